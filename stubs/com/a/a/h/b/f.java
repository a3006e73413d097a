package com.a.a.h.b;

import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTargetFactory;

/** Stand-in: Glide 3.7.0's ImageViewTargetFactory. */
public class f extends ImageViewTargetFactory {
    public <Z> j<Z> a(ImageView view, Class<Z> clazz) {
        return new j<>(buildTarget(view, clazz));
    }
}
