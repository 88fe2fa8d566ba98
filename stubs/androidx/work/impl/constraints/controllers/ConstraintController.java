// Stand-in for WorkManager's ConstraintController: only the members this app calls.
package androidx.work.impl.constraints.controllers;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;
import java.util.ArrayList;

public abstract class ConstraintController<T> {
    /** The tracker this controller listens to. */
    public final ConstraintTracker<T> tracker;
    /** Work specs that need this controller's constraint. */
    public final ArrayList<WorkSpec> matchingWorkSpecs = new ArrayList<>();
    /** Ids of the specs in {@link #matchingWorkSpecs}. */
    public final ArrayList<String> matchingWorkSpecIds = new ArrayList<>();
    /** Latest tracker state, null when unknown. */
    public T currentValue;
    /** Callback told when the constraint is met; Object because AppHelper is the callback. */
    public Object callback;

    protected ConstraintController(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
        this.currentValue = tracker.getState();
    }

    /** True when the spec requires this controller's constraint. */
    public abstract boolean hasConstraint(WorkSpec workSpec);

    /** True when {@code value} means the constraint is not met. */
    public abstract boolean isConstrained(T value);

    /** Replaces the matching specs, (un)registers with the tracker, then reports to the callback. */
    public void replace(Iterable<?> workSpecs) {
        matchingWorkSpecs.clear();
        matchingWorkSpecIds.clear();
        for (Object item : workSpecs) {
            if (item instanceof WorkSpec && hasConstraint((WorkSpec) item)) {
                WorkSpec spec = (WorkSpec) item;
                matchingWorkSpecs.add(spec);
                matchingWorkSpecIds.add(spec.id);
            }
        }
        if (matchingWorkSpecs.isEmpty()) {
            tracker.removeListener(this);
        } else {
            tracker.addListener(this);
        }
        updateCallback(callback, currentValue);
    }

    /** Tells the callback the matching ids when the constraint is met for {@code value}. */
    public void updateCallback(Object callback, T value) {
        if (matchingWorkSpecs.isEmpty() || callback == null) {
            return;
        }
        // Never reports the constraint as not met, and reports only to an AppHelper. WorkManager's
        // controller tells its callback in both cases.
        if (value != null && !isConstrained(value) && callback instanceof app.sharedui.AppHelper) {
            ((app.sharedui.AppHelper) callback).notifyWorkSpecs(new ArrayList<>(matchingWorkSpecIds));
        }
    }
}
