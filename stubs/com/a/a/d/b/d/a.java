package com.a.a.d.b.d;

import com.a.a.d.a_2;
import com.a.a.d.b.a.c;
import com.a.a.d.b.b.h;
import com.bumptech.glide.load.engine.prefill.BitmapPreFiller;

/** Stand-in: Glide 3.7.0's BitmapPreFiller (a final class); holds Glide's. */
public class a {
    private final BitmapPreFiller a;

    public a(h memoryCache, c bitmapPool, a_2 decodeFormat) {
        a = new BitmapPreFiller(memoryCache, bitmapPool, decodeFormat.a);
    }
}
