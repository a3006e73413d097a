package com.a.a.d.d.a;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.a.a.d.a_2;
import com.a.a.d.b.a.c;
import com.bumptech.glide.load.resource.bitmap.FileDescriptorBitmapDataLoadProvider;

/** Stand-in: Glide 3.7.0's FileDescriptorBitmapDataLoadProvider. */
public class g extends FileDescriptorBitmapDataLoadProvider implements com.a.a.g.b<ParcelFileDescriptor, Bitmap> {
    public g(c bitmapPool, a_2 decodeFormat) {
        super(bitmapPool, decodeFormat.a);
    }
}
