package com.a.a.d.c;

import com.bumptech.glide.load.model.ModelLoader;

/** Stand-in: Glide 3.7.0's ModelLoader. */
public interface l<T, Y> extends ModelLoader<T, Y> {
}
