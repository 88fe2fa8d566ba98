// Stand-in for Glide's Options: type only.
package com.bumptech.glide.load;

public class Options {
}
