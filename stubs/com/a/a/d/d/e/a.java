package com.a.a.d.d.e;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper;

/** Stand-in: Glide 3.7.0's GifBitmapWrapper. */
public class a extends GifBitmapWrapper {
    public a(Resource<Bitmap> bitmapResource, Resource<GifDrawable> gifResource) {
        super(bitmapResource, gifResource);
    }
}
