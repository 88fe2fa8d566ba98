// Stand-in for Glide's Glide class (obfuscated as com.bumptech.glide.b_2): only getRetriever(Context).
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    private static final RequestManagerRetriever RETRIEVER = new RequestManagerRetriever();

    private b_2() {
    }

    public static RequestManagerRetriever d(Context context) {
        X1.h_2.c(context, "You cannot start a load on a null Context");
        return RETRIEVER;
    }
}
