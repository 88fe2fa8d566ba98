// Stand-in for WorkManager's NetworkNotRoamingController.
package androidx.work.impl.constraints.controllers;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public class NetworkNotRoamingController extends ConstraintController<NetworkState> {
    public NetworkNotRoamingController(ConstraintTracker<NetworkState> tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.hasConstraint(WorkSpec.NETWORK_NOT_ROAMING);
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        // Unlike WorkManager, roaming is checked below API 24 too.
        return !value.connected || value.roaming;
    }
}
