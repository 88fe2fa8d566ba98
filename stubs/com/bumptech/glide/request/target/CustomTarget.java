// Stand-in for Glide's CustomTarget: receives the loaded resource or the failure.
package com.bumptech.glide.request.target;

public abstract class CustomTarget<T> {
    /**
     * Takes no transition here, unlike Glide's two-argument onResourceReady.
     */
    public abstract void onResourceReady(T resource);

    public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {}
}
