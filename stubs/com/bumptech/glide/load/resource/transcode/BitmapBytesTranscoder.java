// Stand-in for Glide's BitmapBytesTranscoder: encodes a bitmap as PNG bytes.
package com.bumptech.glide.load.resource.transcode;

import android.graphics.Bitmap;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import java.io.ByteArrayOutputStream;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public BitmapBytesTranscoder() {
    }

    /** PNG bytes of the bitmap, or null when there is no bitmap or it can't be compressed. */
    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
        Bitmap bitmap = toTranscode == null ? null : toTranscode.get();
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Always PNG here; Glide's no-argument transcoder uses JPEG at quality 100.
        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
            return null;
        }
        return new SimpleResource<>(out.toByteArray());
    }
}
