// Stand-in for WorkManager's NetworkConnectedController.
package androidx.work.impl.constraints.controllers;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public class NetworkConnectedController extends ConstraintController<NetworkState> {
    public NetworkConnectedController(ConstraintTracker<NetworkState> tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.hasConstraint(WorkSpec.NETWORK_CONNECTED);
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        // Ignores network validation, which WorkManager also requires from API 26.
        return !value.connected;
    }
}
