// Stand-in for Glide's ImageHeaderParser: only the members this app calls.
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import java.io.IOException;
import java.io.InputStream;

public interface ImageHeaderParser {
    enum ImageType { GIF, JPEG, PNG_A, PNG, WEBP_A, WEBP, UNKNOWN }

    ImageType getType(InputStream is) throws IOException;

    /** EXIF orientation, or -1 when unknown. */
    int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException;
}
