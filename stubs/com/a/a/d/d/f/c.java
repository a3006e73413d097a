package com.a.a.d.d.f;

/**
 * Stand-in: Glide 3.7.0's ResourceTranscoder. It can't extend Glide's, whose
 * type arguments are Glide's classes, not the stand-ins; each implementer is a Glide transcoder.
 */
public interface c<Z, R> {
}
