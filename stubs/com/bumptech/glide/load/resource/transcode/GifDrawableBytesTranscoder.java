// Stand-in for Glide's GifDrawableBytesTranscoder: returns a GIF drawable's raw bytes.
package com.bumptech.glide.load.resource.transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
    @Override
    public Resource<byte[]> transcode(Resource<GifDrawable> toTranscode, Options options) {
        // Wraps the stored bytes in a SimpleResource, where Glide returns a BytesResource.
        return new SimpleResource<>(toTranscode.get().getData());
    }
}
