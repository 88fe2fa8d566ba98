// Stand-in for ConstraintLayout's BasicMeasure: the measure request and result, and the measurer.
package androidx.constraintlayout.core.widgets.analyzer;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public class BasicMeasure {
    public static class Measure {
        public static int SELF_DIMENSIONS = 0;

        public ConstraintWidget.DimensionBehaviour horizontalBehavior;
        public ConstraintWidget.DimensionBehaviour verticalBehavior;
        /** Requested width and height. */
        public int horizontalDimension;
        public int verticalDimension;
        public int measuredWidth;
        public int measuredHeight;
        public int measuredBaseline;
        public boolean measuredHasBaseline;
        public boolean measuredNeedsSolverPass;
        public int measureStrategy;
    }

    /**
     * ConstraintLayout's Measurer also declares didMeasures; this stub declares only measure.
     */
    public interface Measurer {
        void measure(ConstraintWidget widget, Measure measure);
    }
}
