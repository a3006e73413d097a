package com.a.a.d.d.a;

import com.a.a.d.b.a.c;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

/** Stand-in: Glide 3.7.0's FitCenter. */
public class i extends FitCenter {
    public i(c bitmapPool) {
        super(bitmapPool);
    }
}
