// Stand-in for Retrofit's Call (obfuscated as u6.c_2).
package u6;

public interface c_2<T> {
}
