package com.a.a.j;

import com.bumptech.glide.util.Util;

/** Stand-in: Glide 3.7.0's Util. */
public final class h {
    public static void a() {
        Util.assertMainThread();
    }
}
