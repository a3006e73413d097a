package com.a.a.d.c.a.d;

import android.os.ParcelFileDescriptor;
import com.a.a.d.c.m;

/** Stand-in: Glide 3.7.0's FileDescriptorStringLoader.Factory. */
public class a extends com.bumptech.glide.load.model.file_descriptor.FileDescriptorStringLoader.Factory implements m<String, ParcelFileDescriptor> {
}
