// Stand-in for ConstraintLayout's SolverVariable: a name and its goal strengths.
package androidx.constraintlayout.core;

public class SolverVariable {
    public static final int MAX_STRENGTH = 9;

    public final String name;
    public final float[] goalStrengthVector = new float[MAX_STRENGTH];

    public SolverVariable(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
