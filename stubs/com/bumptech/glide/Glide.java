// Stand-in for Glide, whose calls here use names that no served Glide version has: with(...)
// takes the context, a(uri) starts a request for the image that the Uri names.
package com.bumptech.glide;

import android.app.Fragment;
import android.content.Context;
import android.net.Uri;

public class Glide {
    private final Context context;

    private Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Fragment fragment) {
        return new Glide(fragment.getActivity());
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    public DrawableRequestBuilder a(Uri uri) {
        return new DrawableRequestBuilder(context, uri);
    }
}
