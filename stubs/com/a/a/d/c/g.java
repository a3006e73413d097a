package com.a.a.d.c;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.model.ImageVideoWrapper;

import java.io.InputStream;

/** Stand-in: Glide 3.7.0's ImageVideoWrapper. */
public class g extends ImageVideoWrapper {
    public g(InputStream stream, ParcelFileDescriptor fileDescriptor) {
        super(stream, fileDescriptor);
    }
}
