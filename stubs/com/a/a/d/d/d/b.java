package com.a.a.d.d.d;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/** Stand-in: Glide 3.7.0's GifDrawable. */
public class b extends GifDrawable {
    public b(GifDrawable other, Bitmap firstFrame, Transformation<Bitmap> frameTransformation) {
        super(other, firstFrame, frameTransformation);
    }
}
