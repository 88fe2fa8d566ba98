// Stand-in for ConstraintLayout's SolverVariable (named solver.Variable here): a name and its nine goal strengths.
package solver;

public class Variable {
    public final String name;
    public final float[] strengths = new float[9];

    public Variable(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
