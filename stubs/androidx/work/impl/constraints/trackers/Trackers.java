// Stand-in for WorkManager's Trackers: the four constraint trackers.
package androidx.work.impl.constraints.trackers;

import androidx.work.impl.constraints.NetworkState;

public class Trackers {
    private final ConstraintTracker<Boolean> batteryChargingTracker;
    private final BatteryNotLowTracker batteryNotLowTracker;
    private final ConstraintTracker<NetworkState> networkStateTracker;
    private final ConstraintTracker<Boolean> storageNotLowTracker;

    /**
     * Unlike WorkManager's Trackers, this takes no context or task executor, and every tracker
     * must be passed in.
     */
    public Trackers(ConstraintTracker<Boolean> batteryChargingTracker, BatteryNotLowTracker batteryNotLowTracker,
                    ConstraintTracker<NetworkState> networkStateTracker, ConstraintTracker<Boolean> storageNotLowTracker) {
        this.batteryChargingTracker = batteryChargingTracker;
        this.batteryNotLowTracker = batteryNotLowTracker;
        this.networkStateTracker = networkStateTracker;
        this.storageNotLowTracker = storageNotLowTracker;
    }

    public ConstraintTracker<Boolean> getBatteryChargingTracker() {
        return batteryChargingTracker;
    }

    public BatteryNotLowTracker getBatteryNotLowTracker() {
        return batteryNotLowTracker;
    }

    public ConstraintTracker<NetworkState> getNetworkStateTracker() {
        return networkStateTracker;
    }

    public ConstraintTracker<Boolean> getStorageNotLowTracker() {
        return storageNotLowTracker;
    }
}
