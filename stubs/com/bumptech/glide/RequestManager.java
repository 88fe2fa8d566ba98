// Stand-in for Glide's RequestManager: only asBitmap().
package com.bumptech.glide;

public class RequestManager {
    public BitmapRequestBuilder asBitmap() {
        return new BitmapRequestBuilder();
    }
}
