package com.a.a.d.c.b.c;

import com.a.a.d.c.m;
import java.io.File;
import java.io.InputStream;

/** Stand-in: Glide 3.7.0's StreamFileLoader.Factory. */
public class a extends com.bumptech.glide.load.model.stream.StreamFileLoader.Factory implements m<File, InputStream> {
}
