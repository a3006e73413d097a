package com.a.a.d.c.b.g;

import android.net.Uri;
import com.a.a.d.c.m;
import java.io.InputStream;

/** Stand-in: Glide 3.7.0's StreamUriLoader.Factory. */
public class a extends com.bumptech.glide.load.model.stream.StreamUriLoader.Factory implements m<Uri, InputStream> {
}
