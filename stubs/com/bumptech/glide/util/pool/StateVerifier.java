// Stand-in for Glide's StateVerifier: holds whether a pooled object is currently released.
package com.bumptech.glide.util.pool;

public class StateVerifier {
    private boolean recycled;

    /** True while the object sits in a pool (released). */
    public boolean isRecycled() {
        return recycled;
    }

    public void setRecycled(boolean isRecycled) {
        recycled = isRecycled;
    }
}
