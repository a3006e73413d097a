package com.a.a.d.c;

import android.content.Context;

import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;

/** Stand-in: Glide 3.7.0's GenericLoaderFactory. */
public class c extends GenericLoaderFactory {
    public c(Context context) {
        super(context);
    }

    /** The loader that the registered factory builds, or null when none is registered. */
    public <T, Y> l<T, Y> a(Class<T> modelClass, Class<Y> dataClass) {
        ModelLoader<T, Y> loader = buildModelLoader(modelClass, dataClass);
        return loader == null ? null : loader::getResourceFetcher;
    }

    /** Registers the factory and gives the one it displaces, if no other model still uses it. */
    public <T, Y> m<T, Y> a(Class<T> modelClass, Class<Y> dataClass, m<T, Y> factory) {
        return (m<T, Y>) register(modelClass, dataClass, factory);
    }
}
