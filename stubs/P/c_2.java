// Stand-in for androidx Pools.Pool (obfuscated as P.c_2): release / acquire.
package P;

public interface c_2<T> {
    /** Release: returns whether the pool kept the instance. */
    boolean a(T instance);

    /** Acquire: a pooled instance, or null when the pool is empty. */
    T b();
}
