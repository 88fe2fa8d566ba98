// Stand-in for androidx.viewbinding's ViewBinding: a marker here, since the app reads no root from it.
package androidx.viewbinding;

/**
 * Declares no getRoot(), unlike the androidx ViewBinding.
 */
public interface ViewBinding {
}
