// Stand-in for ConstraintLayout's BasicMeasure.Measure (obfuscated as A.b_2): the measure request and result.
package A;

public class b_2 {
    /** Horizontal and vertical behaviour. */
    public z.e_2 a;
    public z.e_2 b;
    /** Requested width and height. */
    public int c;
    public int d;
    /** Measured width, height and baseline. */
    public int e;
    public int f;
    public int g;
    /** Measured has baseline. */
    public boolean h;
    /** Needs another solver pass. */
    public boolean i;
    /** Measure strategy. */
    public int j;
}
