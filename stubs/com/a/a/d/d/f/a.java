package com.a.a.d.d.f;

import com.bumptech.glide.load.resource.transcode.GifBitmapWrapperDrawableTranscoder;

/** Stand-in: Glide 3.7.0's GifBitmapWrapperDrawableTranscoder. */
public class a extends GifBitmapWrapperDrawableTranscoder implements c<com.a.a.d.d.e.a, com.a.a.d.d.b.b> {
    public a(b bitmapDrawableTranscoder) {
        super(bitmapDrawableTranscoder);
    }
}
