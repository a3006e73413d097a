package com.a.a.d.c;

import com.bumptech.glide.load.model.ModelLoaderFactory;

/** Stand-in: Glide 3.7.0's ModelLoaderFactory. */
public interface m<T, Y> extends ModelLoaderFactory<T, Y> {
    default void a() {
        teardown();
    }
}
