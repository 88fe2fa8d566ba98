// Stand-in for Glide's StateVerifier: holds whether a pooled object is currently released.
package Y1;

public class StateVerifier {
    /** True while the object sits in a pool (released). */
    public boolean a;
}
