package com.a.a.d.d.f;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.a.a.d.d.a.j;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.transcode.GlideBitmapDrawableTranscoder;

/** Stand-in: Glide 3.7.0's GlideBitmapDrawableTranscoder. */
public class b extends GlideBitmapDrawableTranscoder implements c<Bitmap, j> {
    public b(Resources resources, BitmapPool bitmapPool) {
        super(resources, bitmapPool);
    }
}
