// Stand-in for WorkManager's NetworkMeteredController (obfuscated as W0.c_2): only the members this app calls.
package W0;

public class c_2 extends b_2<Object> {
    @SuppressWarnings("unchecked")
    public c_2(X0.f_2<?> tracker) {
        super((X0.f_2<Object>) tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec spec) {
        return spec.hasConstraint(WorkSpec.NETWORK_METERED);
    }

    @Override
    public boolean b(Object value) {
        X0.NetworkState state = (X0.NetworkState) value;
        return !state.connected || !state.metered;
    }
}
