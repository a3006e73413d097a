package com.a.a.d.d.a;

import android.graphics.Bitmap;

import com.a.a.d.a_2;
import com.a.a.d.b.a.c;
import com.bumptech.glide.load.resource.bitmap.StreamBitmapDataLoadProvider;

import java.io.InputStream;

/** Stand-in: Glide 3.7.0's StreamBitmapDataLoadProvider. */
public class p extends StreamBitmapDataLoadProvider implements com.a.a.g.b<InputStream, Bitmap> {
    public p(c bitmapPool, a_2 decodeFormat) {
        super(bitmapPool, decodeFormat.a);
    }
}
