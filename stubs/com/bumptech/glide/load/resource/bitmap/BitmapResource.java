// Stand-in for Glide's BitmapResource: wraps a Bitmap as a resource.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Preconditions;

public class BitmapResource implements Resource<Bitmap> {
    private final Bitmap bitmap;
    /**
     * Glide's recycle() returns the bitmap to this pool; this stub never does.
     */
    private final BitmapPool bitmapPool;

    private BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
        this.bitmap = bitmap;
        this.bitmapPool = bitmapPool;
    }

    /** Returns a resource for the bitmap, or null when the bitmap is null. */
    public static BitmapResource obtain(Bitmap bitmap, BitmapPool bitmapPool) {
        return bitmap == null ? null : new BitmapResource(bitmap, Preconditions.checkNotNull(bitmapPool, "BitmapPool must not be null"));
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }
}
