package com.a.a;

import android.content.Context;

import com.a.a.d.b.a.c;
import com.a.a.d.b.b.h;
import com.a.a.d.b.c_2;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in: Glide 3.7.0's GlideBuilder; a() builds e_2 from Glide's parts. */
public class f_2 extends GlideBuilder {
    private final Context a;

    public f_2(Context context) {
        super(context);
        a = context;
    }

    public e_2 a() {
        MemorySizeCalculator sizes = new MemorySizeCalculator(a);
        h memoryCache = new h(sizes.getMemoryCacheSize());
        ExecutorService executor = Executors.newCachedThreadPool();
        c_2 engine = new c_2(memoryCache, new InternalCacheDiskCacheFactory(a), executor, executor);
        return new e_2(engine, memoryCache, new c(sizes.getBitmapPoolSize()), a, new com.a.a.d.a_2(DecodeFormat.DEFAULT));
    }
}
