// Stand-in for Glide's Resource (obfuscated as D1.C_2): only get().
package D1;

public interface C_2<T> {
    T get();
}
