package com.a.a.d.b.a;

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

/** Stand-in: Glide 3.7.0's BitmapPool, as Glide's LruBitmapPool. */
public class c extends LruBitmapPool {
    public c(int maxSize) {
        super(maxSize);
    }

    public void a() {
        clearMemory();
    }

    public void a(int level) {
        trimMemory(level);
    }
}
