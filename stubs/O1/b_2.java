// Stand-in for Glide's GifDrawable (obfuscated as O1.b_2): a Drawable carrying the GIF's encoded bytes (draws nothing).
package O1;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class b_2 extends Drawable {
    private final byte[] data;

    public b_2(byte[] data) {
        this.data = X1.h_2.c(data, "GIF data must not be null");
    }

    /** The encoded GIF bytes. */
    public byte[] getData() {
        return data;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
