package com.a.a.d;

import com.bumptech.glide.load.DecodeFormat;

/** Stand-in: Glide 3.7.0's DecodeFormat (an enum); holds Glide's. */
public final class a_2 {
    public final DecodeFormat a;

    public a_2(DecodeFormat decodeFormat) {
        a = decodeFormat;
    }
}
