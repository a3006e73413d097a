package com.a.a.d.c.b.h;

import com.a.a.d.c.m;
import java.io.InputStream;
import java.net.URL;

/** Stand-in: Glide 3.7.0's StreamUrlLoader.Factory. */
public class a extends com.bumptech.glide.load.model.stream.StreamUrlLoader.Factory implements m<URL, InputStream> {
}
