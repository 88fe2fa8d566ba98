// Stand-in for a view binding marker interface (like androidx.viewbinding's ViewBinding).
package binding;

public interface Binding {
}
