// Stand-in for Glide's GifDrawable: a Drawable carrying the GIF's encoded bytes (draws nothing).
package com.bumptech.glide.load.resource.gif;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.util.Preconditions;

public class GifDrawable extends Drawable {
    private final byte[] data;

    public GifDrawable(byte[] data) {
        this.data = Preconditions.checkNotNull(data, "GIF data must not be null");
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
