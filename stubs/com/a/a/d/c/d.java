package com.a.a.d.c;

import com.bumptech.glide.load.model.GlideUrl;

/** Stand-in: Glide 3.7.0's GlideUrl. */
public class d extends GlideUrl {
    public d(String url) {
        super(url);
    }
}
