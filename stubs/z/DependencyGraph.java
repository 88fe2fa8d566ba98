// Stand-in for ConstraintLayout's DependencyGraph (never named in the app code): only the rebuild flag.
package z;

public class DependencyGraph {
    /** True when the graph must be rebuilt before the next layout. */
    public boolean b = true;
}
