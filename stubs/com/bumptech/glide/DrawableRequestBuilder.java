// Stand-in for Glide's request: into(view) decodes the image that the Uri names (an app asset for
// file:///android_asset/..., else whatever the content resolver opens) and sets it on the view
// at once. c() crops to the centre; the cache strategy and a() (the fade) change nothing here.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.IOException;
import java.io.InputStream;

public class DrawableRequestBuilder {
    private static final String ASSET_PREFIX = "/android_asset/";

    private final Context context;
    private final Uri uri;
    private boolean centerCrop;

    DrawableRequestBuilder(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public DrawableRequestBuilder c() {
        centerCrop = true;
        return this;
    }

    public DrawableRequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public DrawableRequestBuilder a() {
        return this;
    }

    /**
     * Loads synchronously on the caller's thread, unlike Glide, which decodes in the background.
     */
    public void into(ImageView view) {
        String path = uri.getPath();
        try (InputStream in = "file".equals(uri.getScheme()) && path.startsWith(ASSET_PREFIX)
                ? context.getAssets().open(path.substring(ASSET_PREFIX.length()))
                : context.getContentResolver().openInputStream(uri)) {
            if (centerCrop) {
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            Log.e("Glide", "Load failed for " + uri, e);
        }
    }
}
