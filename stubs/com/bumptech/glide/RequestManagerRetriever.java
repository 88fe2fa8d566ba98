// Stand-in for Glide's RequestManagerRetriever: hands out a RequestManager for a Context.
package com.bumptech.glide;

import android.content.Context;

public class RequestManagerRetriever {
    public RequestManager f(Context context) {
        X1.h_2.c(context, "You cannot start a load on a null Context");
        return new RequestManager();
    }
}
