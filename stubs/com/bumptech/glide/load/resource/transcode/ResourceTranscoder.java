// Stand-in for Glide's ResourceTranscoder: transcode(resource, options).
package com.bumptech.glide.load.resource.transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceTranscoder<Z, R> {
    /** Converts the resource; may return null when it can't. */
    Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
