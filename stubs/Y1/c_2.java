// Stand-in for Glide's FactoryPools.Resetter (obfuscated as Y1.c_2): resets an instance before it is pooled.
package Y1;

public interface c_2<T> {
    void b(T instance);
}
