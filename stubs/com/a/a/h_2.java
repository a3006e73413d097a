package com.a.a;

import android.widget.ImageView;

import com.bumptech.glide.RequestManager;

/** Stand-in: Glide 3.7.0's RequestManager. */
public class h_2 {
    private final RequestManager a;

    public h_2(RequestManager requestManager) {
        a = requestManager;
    }

    /** The request for the URL; its a(ImageView) loads the URL into the view. */
    public a a(String url) {
        return a.load(url)::into;
    }

    public interface a {
        void a(ImageView view);
    }
}
