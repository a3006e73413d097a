package com.a.a.d.c.a.c;

import android.os.ParcelFileDescriptor;
import com.a.a.d.c.m;

/** Stand-in: Glide 3.7.0's FileDescriptorResourceLoader.Factory. */
public class a extends com.bumptech.glide.load.model.file_descriptor.FileDescriptorResourceLoader.Factory implements m<Integer, ParcelFileDescriptor> {
}
