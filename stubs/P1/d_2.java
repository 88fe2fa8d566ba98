// Stand-in for Glide's GifDrawableBytesTranscoder (obfuscated as P1.d_2): returns a GIF drawable's raw bytes.
package P1;

public class d_2 implements a_2<O1.b_2, byte[]> {
    @Override
    public D1.C_2<byte[]> d(D1.C_2<O1.b_2> resource, B1.i options) {
        return new D1.SimpleResource<>(resource.get().getData());
    }
}
