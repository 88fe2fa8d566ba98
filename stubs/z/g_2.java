// Stand-in for ConstraintLayout's ConstraintWidgetContainer (obfuscated as z.g_2): only the members this app calls.
package z;

import java.util.ArrayList;

public class g_2 extends f_2 {
    /** Minimum width and height. */
    public int c0;
    public int d0;
    /** Layout pass / orientation. */
    public int v0;
    /** Children. */
    public ArrayList<f_2> s0 = new ArrayList<>();
    public DependencyGraph u0 = new DependencyGraph();

    @Override
    public void L(int width) {
        super.L(Math.max(width, c0));
    }

    @Override
    public void I(int height) {
        super.I(Math.max(height, d0));
    }

    /** Lays out: stretches MATCH_CONSTRAINT children to the container's size on that axis. */
    public void R() {
        u0.b = false;
        for (f_2 child : s0) {
            if (child.T[0] == e_2.MATCH_CONSTRAINT) {
                child.L(p());
            }
            if (child.T[1] == e_2.MATCH_CONSTRAINT) {
                child.I(m());
            }
        }
    }
}
