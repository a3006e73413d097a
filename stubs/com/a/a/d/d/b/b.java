package com.a.a.d.d.b;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

/** Stand-in: Glide 3.7.0's GlideDrawable. */
public abstract class b extends GlideDrawable {
}
