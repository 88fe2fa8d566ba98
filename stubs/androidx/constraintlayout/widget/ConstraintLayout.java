// Stand-in for androidx ConstraintLayout: a plain FrameLayout so layouts that name it inflate, and
// its widget measurer.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;

/**
 * Lays children out as a FrameLayout and ignores constraint attributes, unlike ConstraintLayout.
 */
public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class Measurer implements BasicMeasure.Measurer {
        /** FIXED sides keep the requested size; other sides measure 0 and are left to the solver. */
        @Override
        public void measure(ConstraintWidget widget, BasicMeasure.Measure m) {
            m.measuredWidth = m.horizontalBehavior == DimensionBehaviour.FIXED ? m.horizontalDimension : 0;
            m.measuredHeight = m.verticalBehavior == DimensionBehaviour.FIXED ? m.verticalDimension : 0;
            m.measuredBaseline = 0;
            m.measuredHasBaseline = false;
            m.measuredNeedsSolverPass = m.horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT
                    || m.verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT;
        }
    }
}
