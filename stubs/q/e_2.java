// Stand-in for Custom Tabs' callback wrapper stub (obfuscated as q.e_2): holds the app's callback.
package q;

public class e_2 {
    public final a_2 callback;

    public e_2(a_2 callback) {
        this.callback = callback;
    }
}
