// Stand-in for WorkManager's battery, storage and network ConstraintControllers, merged (obfuscated as W0.a_2); c_2 and d_2 are two of its kinds.
package W0;

public class a_2 extends b_2<Object> {
    /** Constraint kind, see the WorkSpec constants (0 to 6). */
    private final int type;

    @SuppressWarnings("unchecked")
    public a_2(X0.f_2<?> tracker, int type) {
        super((X0.f_2<Object>) tracker);
        this.type = type;
    }

    @Override
    public boolean hasConstraint(WorkSpec spec) {
        return spec.hasConstraint(type);
    }

    @Override
    public boolean b(Object value) {
        switch (type) {
            case WorkSpec.NETWORK_CONNECTED:
                return !((X0.NetworkState) value).connected;
            case WorkSpec.NETWORK_UNMETERED: {
                X0.NetworkState state = (X0.NetworkState) value;
                return !state.connected || state.metered;
            }
            case WorkSpec.NETWORK_NOT_ROAMING: {
                X0.NetworkState state = (X0.NetworkState) value;
                return !state.connected || state.roaming;
            }
            case WorkSpec.NETWORK_METERED: {
                X0.NetworkState state = (X0.NetworkState) value;
                return !state.connected || !state.metered;
            }
            default:
                return !((Boolean) value);
        }
    }
}
