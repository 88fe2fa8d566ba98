// Stand-in for Glide's FactoryPools.Factory (obfuscated as Y1.a_2): creates a new instance.
package Y1;

public interface a_2<T> {
    T create();
}
