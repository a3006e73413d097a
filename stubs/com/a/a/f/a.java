package com.a.a.f;

import android.content.Context;

import com.a.a.e_2;
import com.a.a.f_2;
import com.bumptech.glide.module.GlideModule;

/** Stand-in: Glide 3.7.0's GlideModule. */
public interface a extends GlideModule {
    void a(Context context, f_2 builder);

    void a(Context context, e_2 glide);
}
