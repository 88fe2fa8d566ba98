// Stand-in for ConstraintLayout's PriorityGoalRow: a type only.
package androidx.constraintlayout.core;

public class PriorityGoalRow {
    public PriorityGoalRow() {
    }
}
