// Stand-in for Glide's RecyclableBufferedInputStream (obfuscated as K1.y_2): a BufferedInputStream exposing buffer and mark limit.
package K1;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class y_2 extends BufferedInputStream {
    public y_2(InputStream in, E1.f_2 arrayPool) {
        super(in);
    }

    /** The internal buffer (Kotlin: {@code is.a}). */
    public byte[] getA() {
        return buf;
    }

    /** The mark limit (Kotlin: {@code is.c}). */
    public int getC() {
        return marklimit;
    }

    public void setC(int markLimit) {
        marklimit = markLimit;
    }
}
