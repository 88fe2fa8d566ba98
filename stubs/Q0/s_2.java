// Stand-in for Glide's ImageHeaderParserUtils (obfuscated as Q0.s_2): orientation and type lookup over a parser list.
package Q0;

import com.bumptech.glide.load.ImageHeaderParser;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class s_2 {
    private static final int MARK_LIMIT = 5 * 1024 * 1024;

    private s_2() {
    }

    /** First orientation != -1 reported by the parsers (stream rewound before each), else -1. */
    public static int g(E1.f_2 arrayPool, InputStream is, List<ImageHeaderParser> parsers) throws IOException {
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
    public static ImageHeaderParser.ImageType i(E1.f_2 arrayPool, InputStream is, List<ImageHeaderParser> parsers)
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
    private static InputStream rewindable(InputStream is, E1.f_2 arrayPool) {
        if (is.markSupported()) {
            return is;
        }
        InputStream wrapped = new K1.y_2(is, arrayPool);
        wrapped.mark(MARK_LIMIT);
        return wrapped;
    }
}
