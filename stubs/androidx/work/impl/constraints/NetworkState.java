// Stand-in for WorkManager's NetworkState (never named in the app code): the network tracker's state value.
package androidx.work.impl.constraints;

public final class NetworkState {
    public final boolean connected;
    public final boolean metered;
    /**
     * WorkManager keeps a not-roaming flag and a validated flag instead.
     */
    public final boolean roaming;

    public NetworkState(boolean connected, boolean metered, boolean roaming) {
        this.connected = connected;
        this.metered = metered;
        this.roaming = roaming;
    }
}
