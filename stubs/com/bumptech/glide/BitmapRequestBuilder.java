// Stand-in for Glide's RequestBuilder<Bitmap>: loads a URL into a Bitmap off the main thread and delivers it on the main looper.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.util.Preconditions;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BitmapRequestBuilder {
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "bitmap-loader");
        t.setDaemon(true);
        return t;
    });

    private String url;

    public BitmapRequestBuilder load(String url) {
        this.url = url;
        return this;
    }

    /**
     * Opens the URL (file: or http(s):) and decodes it on a background thread, then calls
     * target.onResourceReady(bitmap) on the main looper, or target.onLoadFailed(null) when the
     * URL is null, can't be read or doesn't decode.
     */
    public CustomTarget<Bitmap> into(CustomTarget<Bitmap> target) {
        Preconditions.checkNotNull(target, "You must pass in a non null Target");
        final String source = url;
        final Handler main = new Handler(Looper.getMainLooper());
        // Uses one background thread with no cache and no resizing, unlike Glide.
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            if (source != null) {
                try (InputStream in = new URL(source).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    bitmap = null;
                }
            }
            final Bitmap result = bitmap;
            main.post(() -> {
                if (result != null) {
                    target.onResourceReady(result);
                } else {
                    target.onLoadFailed(null);
                }
            });
        });
        return target;
    }
}
