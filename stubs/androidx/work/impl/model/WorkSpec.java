// Stand-in for WorkManager's WorkSpec (never named in the app code): an id plus the constraint kinds it requires.
package androidx.work.impl.model;

import java.util.HashSet;
import java.util.Set;

public final class WorkSpec {
    public static final int BATTERY_CHARGING = 0;
    public static final int BATTERY_NOT_LOW = 1;
    public static final int NETWORK_CONNECTED = 2;
    public static final int NETWORK_UNMETERED = 3;
    public static final int STORAGE_NOT_LOW = 4;
    public static final int NETWORK_NOT_ROAMING = 5;
    public static final int NETWORK_METERED = 6;

    public final String id;
    /**
     * WorkManager keeps these in a Constraints object instead.
     */
    public final Set<Integer> constraints = new HashSet<>();

    public WorkSpec(String id, int... constraints) {
        this.id = id;
        for (int kind : constraints) {
            this.constraints.add(kind);
        }
    }

    public boolean hasConstraint(int kind) {
        return constraints.contains(kind);
    }
}
