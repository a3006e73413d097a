package com.a.a.d.d.f;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.transcode.TranscoderRegistry;

/** Stand-in: Glide 3.7.0's TranscoderRegistry. */
@SuppressWarnings("unchecked")
public class d extends TranscoderRegistry {
    public <Z, R> void a(Class<Z> decodedClass, Class<R> transcodedClass, c<Z, R> transcoder) {
        register(decodedClass, transcodedClass, (ResourceTranscoder<Z, R>) transcoder);
    }

    public <Z, R> c<Z, R> a(Class<Z> decodedClass, Class<R> transcodedClass) {
        return (c<Z, R>) get(decodedClass, transcodedClass);
    }
}
