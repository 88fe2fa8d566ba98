// Stand-in for ConstraintLayout's ConstraintWidget: only the members this app calls.
package androidx.constraintlayout.core.widgets;

public class ConstraintWidget {
    public enum DimensionBehaviour {
        FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT
    }

    public static final int MATCH_CONSTRAINT_RATIO_RESOLVED = 4;

    /** Horizontal and vertical dimension behaviours. */
    public DimensionBehaviour[] mListDimensionBehaviors = {DimensionBehaviour.FIXED, DimensionBehaviour.FIXED};
    /** Dimension ratio, 0 when none. */
    public float mDimensionRatio;
    /** Resolved match-constraint defaults per axis. */
    public int[] mResolvedMatchConstraintDefault = new int[2];

    private boolean hasBaseline;
    private int width;
    private int height;
    private int baselineDistance;

    public ConstraintWidget() {
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int w) {
        this.width = w;
    }

    public void setHeight(int h) {
        this.height = h;
    }

    public boolean getHasBaseline() {
        return hasBaseline;
    }

    public void setHasBaseline(boolean hasBaseline) {
        this.hasBaseline = hasBaseline;
    }

    /**
     * Stores the distance only; ConstraintLayout's version also sets hasBaseline to baseline > 0,
     * which this stub does not.
     */
    public void setBaselineDistance(int baseline) {
        this.baselineDistance = baseline;
    }
}
