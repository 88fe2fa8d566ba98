// Stand-in for Glide's Glide class: only with(Context).
package com.bumptech.glide;

import android.content.Context;
import com.bumptech.glide.util.Preconditions;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        Preconditions.checkNotNull(context, "You cannot start a load on a null Context");
        // A new manager for each call, unlike Glide's cached managers.
        return new RequestManager();
    }
}
