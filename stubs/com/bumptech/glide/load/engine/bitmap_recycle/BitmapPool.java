// Stand-in for Glide's BitmapPool: type only.
package com.bumptech.glide.load.engine.bitmap_recycle;

public class BitmapPool {
}
