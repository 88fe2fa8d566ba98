// Stand-in for Glide's Resource: only get().
package com.bumptech.glide.load.engine;

/**
 * Has no size or recycle(), unlike Glide's Resource.
 */
public interface Resource<Z> {
    Z get();
}
