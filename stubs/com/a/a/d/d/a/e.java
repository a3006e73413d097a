package com.a.a.d.d.a;

import com.a.a.d.b.a.c;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Stand-in: Glide 3.7.0's CenterCrop. */
public class e extends CenterCrop {
    public e(c bitmapPool) {
        super(bitmapPool);
    }
}
