// Stand-in for WorkManager's Trackers (obfuscated as g2.l_2): the four constraint trackers.
package g2;

public class l_2 {
    /** Battery charging. */
    public final X0.f_2<Boolean> b;
    /** Battery not low. */
    public final X0.a_2 c;
    /** Network state. */
    public final X0.f_2<X0.NetworkState> d;
    /** Storage not low. */
    public final X0.f_2<Boolean> e;

    public l_2(X0.f_2<Boolean> batteryCharging, X0.a_2 batteryNotLow,
               X0.f_2<X0.NetworkState> network, X0.f_2<Boolean> storageNotLow) {
        this.b = batteryCharging;
        this.c = batteryNotLow;
        this.d = network;
        this.e = storageNotLow;
    }
}
