package com.a.a.d.d.e;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapperTransformation;

/** Stand-in: Glide 3.7.0's GifBitmapWrapperTransformation. */
public class f extends GifBitmapWrapperTransformation {
    public f(BitmapPool bitmapPool, Transformation<Bitmap> bitmapTransformation) {
        super(bitmapPool, bitmapTransformation);
    }
}
