// Stand-in for WorkManager's BatteryNotLowController.
package androidx.work.impl.constraints.controllers;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public class BatteryNotLowController extends ConstraintController<Boolean> {
    public BatteryNotLowController(ConstraintTracker<Boolean> tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.hasConstraint(WorkSpec.BATTERY_NOT_LOW);
    }

    @Override
    public boolean isConstrained(Boolean value) {
        return !value;
    }
}
