// Stand-in for Retrofit's Response (obfuscated as u6.M_2): a = the raw HTTP reply, b = the body,
// c = the error body.
package u6;

public final class M_2<T> {
    public final RawResponse a;
    public final T b;
    public final Object c;

    public M_2(RawResponse a, T b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
