// Stand-in for Glide's RecyclableBufferedInputStream: a BufferedInputStream exposing buffer and mark limit.
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import java.io.BufferedInputStream;
import java.io.InputStream;

public class RecyclableBufferedInputStream extends BufferedInputStream {
    public RecyclableBufferedInputStream(InputStream in, ArrayPool byteArrayPool) {
        // The pool is ignored here; Glide's stream takes its buffer from it.
        super(in);
    }

    /** The internal buffer. */
    public byte[] getBuf() {
        return buf;
    }

    /** The mark limit. */
    public int getMarklimit() {
        return marklimit;
    }

    public void setMarklimit(int markLimit) {
        marklimit = markLimit;
    }
}
