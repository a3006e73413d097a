package com.a.a.d.d.a;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

/** Stand-in: Glide 3.7.0's GlideBitmapDrawable. */
public class j extends GlideBitmapDrawable {
    public j(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }
}
