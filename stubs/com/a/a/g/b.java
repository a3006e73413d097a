package com.a.a.g;

/**
 * Stand-in: Glide 3.7.0's DataLoadProvider. It can't extend Glide's, whose
 * type arguments are Glide's classes, not the stand-ins; each implementer is a Glide provider.
 */
public interface b<T, Z> {
}
