package com.a.a.d.c.a.a;

import android.os.ParcelFileDescriptor;
import com.a.a.d.c.m;
import java.io.File;

/** Stand-in: Glide 3.7.0's FileDescriptorFileLoader.Factory. */
public class a_2 extends com.bumptech.glide.load.model.file_descriptor.FileDescriptorFileLoader.Factory implements m<File, ParcelFileDescriptor> {
}
