package com.a.a.d.b.b;

import com.bumptech.glide.load.engine.cache.LruResourceCache;

/** Stand-in: Glide 3.7.0's MemoryCache, as Glide's LruResourceCache. */
public class h extends LruResourceCache {
    public h(int size) {
        super(size);
    }

    public void a() {
        clearMemory();
    }

    public void a(int level) {
        trimMemory(level);
    }
}
