// Stand-in for ConstraintLayout's DependencyGraph (never named in the app code): only the rebuild flag.
package androidx.constraintlayout.core.widgets.analyzer;

public class DependencyGraph {
    /** True when the graph must be rebuilt before the next layout. */
    public boolean mNeedBuildGraph = true;
}
