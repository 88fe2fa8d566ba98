// Stand-in for WorkManager's StorageNotLowController.
package androidx.work.impl.constraints.controllers;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public class StorageNotLowController extends ConstraintController<Boolean> {
    public StorageNotLowController(ConstraintTracker<Boolean> tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.hasConstraint(WorkSpec.STORAGE_NOT_LOW);
    }

    @Override
    public boolean isConstrained(Boolean value) {
        return !value;
    }
}
