package com.a.a.d.c.b.a;

import android.content.Context;

import com.a.a.d.c.d;
import com.a.a.d.c.m;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.HttpUrlGlideUrlLoader;

import java.io.InputStream;

/** Stand-in: Glide 3.7.0's HttpUrlGlideUrlLoader.Factory, for its GlideUrl d. */
public class a_2 implements m<d, InputStream> {
    private final HttpUrlGlideUrlLoader.Factory a = new HttpUrlGlideUrlLoader.Factory();

    @Override
    public ModelLoader<d, InputStream> build(Context context, GenericLoaderFactory factories) {
        return a.build(context, factories)::getResourceFetcher;
    }

    @Override
    public void teardown() {
        a.teardown();
    }
}
