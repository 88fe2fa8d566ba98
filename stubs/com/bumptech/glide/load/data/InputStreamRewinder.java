// Stand-in for Glide's InputStreamRewinder: buffers a stream so it can be rewound to its start.
package com.bumptech.glide.load.data;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import java.io.InputStream;

public class InputStreamRewinder {
    private static final int MARK_LIMIT = 5 * 1024 * 1024;

    /** The buffered stream; reset() returns to where the wrapped stream started. */
    public final RecyclableBufferedInputStream bufferedStream;

    public InputStreamRewinder(InputStream is, ArrayPool byteArrayPool) {
        bufferedStream = new RecyclableBufferedInputStream(is, byteArrayPool);
        bufferedStream.mark(MARK_LIMIT);
    }
}
