// Stand-in for Glide's ImageHeaderParserUtils: orientation and type lookup over a parser list.
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ImageHeaderParserUtils {
    private static final int MARK_LIMIT = 5 * 1024 * 1024;

    private ImageHeaderParserUtils() {
    }

    /** First orientation != -1 reported by the parsers (stream rewound before each), else -1. */
    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is, ArrayPool arrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        is = rewindable(is, arrayPool);
        for (ImageHeaderParser parser : parsers) {
            is.reset();
            int orientation = parser.getOrientation(is, arrayPool);
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /** First type != UNKNOWN reported by the parsers (stream rewound before each), else UNKNOWN. */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, InputStream is, ArrayPool arrayPool)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        is = rewindable(is, arrayPool);
        for (ImageHeaderParser parser : parsers) {
            is.reset();
            ImageHeaderParser.ImageType type = parser.getType(is);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /** Streams that can't rewind are wrapped and marked at their current position. */
    private static InputStream rewindable(InputStream is, ArrayPool arrayPool) {
        // Glide marks every stream. Here a markable stream is not marked, so reset() returns to
        // the caller's own mark.
        if (is.markSupported()) {
            return is;
        }
        InputStream wrapped = new RecyclableBufferedInputStream(is, arrayPool);
        wrapped.mark(MARK_LIMIT);
        return wrapped;
    }
}
