// Stand-in for Retrofit's Call: the app only passes calls on.
package retrofit2;

/**
 * This has no methods, unlike Retrofit's Call with execute and enqueue.
 */
public interface Call<T> {
}
