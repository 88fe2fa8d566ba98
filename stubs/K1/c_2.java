// Stand-in for Glide's BitmapResource (obfuscated as K1.c_2): wraps a Bitmap as a resource.
package K1;

import android.graphics.Bitmap;

public class c_2 implements D1.C_2<Bitmap> {
    private final Bitmap bitmap;
    private final E1.a_2 bitmapPool;

    private c_2(Bitmap bitmap, E1.a_2 bitmapPool) {
        this.bitmap = bitmap;
        this.bitmapPool = bitmapPool;
    }

    /** Returns a resource for the bitmap, or null when the bitmap is null. */
    public static c_2 e(E1.a_2 bitmapPool, Bitmap bitmap) {
        return bitmap == null ? null : new c_2(bitmap, X1.h_2.c(bitmapPool, "BitmapPool must not be null"));
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }
}
