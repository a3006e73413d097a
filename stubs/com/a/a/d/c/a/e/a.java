package com.a.a.d.c.a.e;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import com.a.a.d.c.m;

/** Stand-in: Glide 3.7.0's FileDescriptorUriLoader.Factory. */
public class a extends com.bumptech.glide.load.model.file_descriptor.FileDescriptorUriLoader.Factory implements m<Uri, ParcelFileDescriptor> {
}
