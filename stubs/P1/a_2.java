// Stand-in for Glide's ResourceTranscoder (obfuscated as P1.a_2): transcode(resource, options).
package P1;

public interface a_2<Z, R> {
    /** Converts the resource; may return null when it can't. */
    D1.C_2<R> d(D1.C_2<Z> resource, B1.i options);
}
