package com.a.a.d.d.a;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.ImageVideoDataLoadProvider;

/** Stand-in: Glide 3.7.0's ImageVideoDataLoadProvider. */
public class n extends ImageVideoDataLoadProvider implements com.a.a.g.b<com.a.a.d.c.g, Bitmap> {
    public n(p streamBitmapProvider, g fileDescriptorBitmapProvider) {
        super(streamBitmapProvider, fileDescriptorBitmapProvider);
    }
}
