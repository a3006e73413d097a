package com.a.a.d.d.d;

import android.content.Context;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.gif.GifDrawableLoadProvider;

import java.io.InputStream;

/** Stand-in: Glide 3.7.0's GifDrawableLoadProvider. */
public class c extends GifDrawableLoadProvider implements com.a.a.g.b<InputStream, b> {
    public c(Context context, BitmapPool bitmapPool) {
        super(context, bitmapPool);
    }
}
