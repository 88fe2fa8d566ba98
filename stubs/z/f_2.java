// Stand-in for ConstraintLayout's ConstraintWidget (obfuscated as z.f_2): only the members this app calls.
package z;

public class f_2 {
    /** Horizontal and vertical dimension behaviours. */
    public e_2[] T = {e_2.FIXED, e_2.FIXED};
    /** Dimension ratio, 0 when none. */
    public float X;
    /** Resolved match-constraint defaults per axis (4 = ratio resolved). */
    public int[] s = new int[2];
    /** Whether the widget has a baseline. */
    public boolean D;

    private int width;
    private int height;
    private int baselineDistance;

    public f_2() {
    }

    public int p() {
        return width;
    }

    public int m() {
        return height;
    }

    public void L(int width) {
        this.width = width;
    }

    public void I(int height) {
        this.height = height;
    }

    public void F(int baselineDistance) {
        this.baselineDistance = baselineDistance;
    }

    public int getBaselineDistance() {
        return baselineDistance;
    }
}
