// Stand-in for WorkManager's ConstraintController (obfuscated as W0.b_2): only the members this app calls.
package W0;

import java.util.ArrayList;

public abstract class b_2<T> {
    /** The tracker this controller listens to. */
    public final X0.f_2<T> a;
    /** Work specs that need this controller's constraint. */
    public final ArrayList<WorkSpec> b = new ArrayList<>();
    /** Ids of the specs in {@link #b}. */
    public final ArrayList<String> c = new ArrayList<>();
    /** Latest tracker state, null when unknown. */
    public T d;
    /** Callback told when the constraint is met; Object because AppHelper is the callback. */
    public Object e;

    protected b_2(X0.f_2<T> tracker) {
        this.a = tracker;
        this.d = tracker.getState();
    }

    /** True when the spec requires this controller's constraint. */
    public abstract boolean hasConstraint(WorkSpec spec);

    /** True when {@code value} means the constraint is not met. */
    public abstract boolean b(T value);

    /** Replaces the matching specs, (un)registers with the tracker, then reports to the callback. */
    public void c(Iterable<?> workSpecs) {
        b.clear();
        c.clear();
        for (Object item : workSpecs) {
            if (item instanceof WorkSpec && hasConstraint((WorkSpec) item)) {
                WorkSpec spec = (WorkSpec) item;
                b.add(spec);
                c.add(spec.id);
            }
        }
        if (b.isEmpty()) {
            a.b(this);
        } else {
            a.a(this);
        }
        d(e, d);
    }

    /** Tells the callback the matching ids when the constraint is met for {@code value}. */
    public void d(Object callback, T value) {
        if (b.isEmpty() || callback == null) {
            return;
        }
        if (value != null && !b(value) && callback instanceof app.sharedui.AppHelper) {
            ((app.sharedui.AppHelper) callback).notifyWorkSpecs(new ArrayList<>(c));
        }
    }
}
