// Stand-in for Glide's InputStreamRewinder (obfuscated as h_2): buffers a stream so it can be rewound to its start.
package com.bumptech.glide.load.data;

import java.io.InputStream;

public class h_2 {
    private static final int MARK_LIMIT = 5 * 1024 * 1024;

    /** The buffered stream; reset() returns to where the wrapped stream started. */
    public final K1.y_2 b;

    public h_2(InputStream is, E1.f_2 arrayPool) {
        b = new K1.y_2(is, arrayPool);
        b.mark(MARK_LIMIT);
    }
}
