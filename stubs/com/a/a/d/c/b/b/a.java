package com.a.a.d.c.b.b;

import com.a.a.d.c.m;
import java.io.InputStream;

/** Stand-in: Glide 3.7.0's StreamByteArrayLoader.Factory. */
public class a extends com.bumptech.glide.load.model.stream.StreamByteArrayLoader.Factory implements m<byte[], InputStream> {
}
