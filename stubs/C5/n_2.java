// Stand-in for Glide's BitmapBytesTranscoder (obfuscated as C5.n_2): encodes a bitmap as PNG bytes.
package C5;

import android.graphics.Bitmap;
import java.io.ByteArrayOutputStream;

public class n_2 implements P1.a_2<Bitmap, byte[]> {
    public n_2() {
    }

    /** PNG bytes of the bitmap, or null when there is no bitmap or it can't be compressed. */
    @Override
    public D1.C_2<byte[]> d(D1.C_2<Bitmap> resource, B1.i options) {
        Bitmap bitmap = resource == null ? null : resource.get();
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
            return null;
        }
        return new D1.SimpleResource<>(out.toByteArray());
    }
}
