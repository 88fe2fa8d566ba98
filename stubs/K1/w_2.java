// Stand-in for Glide's ImageReader (obfuscated as K1.w_2): only the members this app calls.
package K1;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.bumptech.glide.load.ImageHeaderParser;
import java.io.IOException;

public interface w_2 {
    /** Image orientation (EXIF), or -1 when unknown. */
    int c() throws IOException;

    /** Decodes the image; may return null. */
    Bitmap f(BitmapFactory.Options options);

    /** Stops the underlying buffer from growing any further. */
    void i();

    /** Image format as detected by the header parsers. */
    ImageHeaderParser.ImageType k() throws IOException;
}
