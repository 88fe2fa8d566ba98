// Stand-in for WorkManager's NetworkUnmeteredController.
package androidx.work.impl.constraints.controllers;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public class NetworkUnmeteredController extends ConstraintController<NetworkState> {
    public NetworkUnmeteredController(ConstraintTracker<NetworkState> tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.hasConstraint(WorkSpec.NETWORK_UNMETERED);
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        return !value.connected || value.metered;
    }
}
