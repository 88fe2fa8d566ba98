// Stand-in for ConstraintLayout's ConstraintWidgetContainer: only the members this app calls.
package androidx.constraintlayout.core.widgets;

import androidx.constraintlayout.core.widgets.analyzer.DependencyGraph;
import java.util.ArrayList;

public class ConstraintWidgetContainer extends ConstraintWidget {
    /** Minimum width and height. */
    public int mMinWidth;
    public int mMinHeight;
    /** Layout pass. */
    public int mPass;
    /** Children. */
    public ArrayList<ConstraintWidget> mChildren = new ArrayList<>();
    public DependencyGraph mDependencyGraph = new DependencyGraph();

    @Override
    public void setWidth(int w) {
        super.setWidth(Math.max(w, mMinWidth));
    }

    @Override
    public void setHeight(int h) {
        super.setHeight(Math.max(h, mMinHeight));
    }

    /** Lays out: stretches MATCH_CONSTRAINT children to the container's size on that axis. */
    public void layout() {
        mDependencyGraph.mNeedBuildGraph = false;
        // No constraint solver runs, unlike the library, so positions and other constraints are
        // ignored.
        for (ConstraintWidget child : mChildren) {
            if (child.mListDimensionBehaviors[0] == DimensionBehaviour.MATCH_CONSTRAINT) {
                child.setWidth(getWidth());
            }
            if (child.mListDimensionBehaviors[1] == DimensionBehaviour.MATCH_CONSTRAINT) {
                child.setHeight(getHeight());
            }
        }
    }
}
