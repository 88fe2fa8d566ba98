// Stand-in for Glide's ImageReader: only the members this app calls.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.bumptech.glide.load.ImageHeaderParser;
import java.io.IOException;

public interface ImageReader {
    /** Image orientation (EXIF), or -1 when unknown. */
    int getImageOrientation() throws IOException;

    /** Decodes the image; may return null. */
    Bitmap decodeBitmap(BitmapFactory.Options options);

    /** Stops the underlying buffer from growing any further. */
    void stopGrowingBuffers();

    /** Image format as detected by the header parsers. */
    ImageHeaderParser.ImageType getImageType() throws IOException;
}
