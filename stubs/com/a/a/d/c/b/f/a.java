package com.a.a.d.c.b.f;

import com.a.a.d.c.m;
import java.io.InputStream;

/** Stand-in: Glide 3.7.0's StreamStringLoader.Factory. */
public class a extends com.bumptech.glide.load.model.stream.StreamStringLoader.Factory implements m<String, InputStream> {
}
