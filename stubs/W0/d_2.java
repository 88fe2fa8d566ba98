// Stand-in for WorkManager's NetworkNotRoamingController (obfuscated as W0.d_2): a_2 judges its constraint.
package W0;

public class d_2 extends a_2 {
    public d_2(X0.f_2<?> tracker) {
        super(tracker, WorkSpec.NETWORK_NOT_ROAMING);
    }
}
