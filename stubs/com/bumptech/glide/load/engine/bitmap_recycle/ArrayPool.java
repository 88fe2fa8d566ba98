// Stand-in for Glide's ArrayPool: type only.
package com.bumptech.glide.load.engine.bitmap_recycle;

public class ArrayPool {
}
