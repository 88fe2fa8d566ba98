// Stand-in for ConstraintLayout's PriorityGoalRow (named solver.GoalRow here): a type only.
package solver;

public class GoalRow {
    public GoalRow() {
    }
}
