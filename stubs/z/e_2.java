// Stand-in for ConstraintLayout's ConstraintWidget.DimensionBehaviour (obfuscated as z.e_2).
package z;

public enum e_2 {
    FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT
}
