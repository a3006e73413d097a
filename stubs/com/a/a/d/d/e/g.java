package com.a.a.d.d.e;

import com.a.a.d.d.a.n;
import com.a.a.d.d.d.c;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.gifbitmap.ImageVideoGifDrawableLoadProvider;

/** Stand-in: Glide 3.7.0's ImageVideoGifDrawableLoadProvider. */
public class g extends ImageVideoGifDrawableLoadProvider implements com.a.a.g.b<com.a.a.d.c.g, a> {
    public g(n bitmapProvider, c gifProvider, BitmapPool bitmapPool) {
        super(bitmapProvider, gifProvider, bitmapPool);
    }
}
