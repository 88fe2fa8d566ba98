// Stand-in for WorkManager's BatteryNotLowTracker: a Boolean constraint tracker.
package androidx.work.impl.constraints.trackers;

public class BatteryNotLowTracker extends ConstraintTracker<Boolean> {
    /**
     * The state is only what callers set; WorkManager's tracker reads the battery broadcast.
     */
    public BatteryNotLowTracker(Boolean initialState) {
        super(initialState);
    }
}
