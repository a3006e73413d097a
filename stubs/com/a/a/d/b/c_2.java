package com.a.a.d.b;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;

import java.util.concurrent.ExecutorService;

/** Stand-in: Glide 3.7.0's Engine. */
public class c_2 extends Engine {
    public c_2(MemoryCache memoryCache, DiskCache.Factory diskCacheFactory, ExecutorService resizeService,
               ExecutorService diskCacheService) {
        super(memoryCache, diskCacheFactory, resizeService, diskCacheService);
    }
}
