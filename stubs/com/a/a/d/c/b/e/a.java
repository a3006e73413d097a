package com.a.a.d.c.b.e;

import com.a.a.d.c.m;
import java.io.InputStream;

/** Stand-in: Glide 3.7.0's StreamResourceLoader.Factory. */
public class a extends com.bumptech.glide.load.model.stream.StreamResourceLoader.Factory implements m<Integer, InputStream> {
}
