// Stand-in for WorkManager's NetworkMeteredController (obfuscated as W0.c_2): a_2 judges its constraint.
package W0;

public class c_2 extends a_2 {
    public c_2(X0.f_2<?> tracker) {
        super(tracker, WorkSpec.NETWORK_METERED);
    }
}
