// Stand-in for WorkManager's BatteryNotLowTracker (obfuscated as X0.a_2): a Boolean constraint tracker.
package X0;

public class a_2 extends f_2<Boolean> {
    public a_2(Boolean initialState) {
        super(initialState);
    }
}
