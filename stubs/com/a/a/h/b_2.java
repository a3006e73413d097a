package com.a.a.h;

import com.bumptech.glide.request.Request;

/** Stand-in: Glide 3.7.0's Request. */
public class b_2 {
    public final Request a;

    public b_2(Request request) {
        a = request;
    }

    public void d() {
        a.clear();
    }
}
