package com.a.a.d.d.c;

import com.a.a.g.b;
import com.bumptech.glide.load.resource.file.StreamFileDataLoadProvider;

import java.io.File;
import java.io.InputStream;

/** Stand-in: Glide 3.7.0's StreamFileDataLoadProvider. */
public class d extends StreamFileDataLoadProvider implements b<InputStream, File> {
}
