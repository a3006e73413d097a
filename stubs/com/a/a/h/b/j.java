package com.a.a.h.b;

import com.a.a.h.b_2;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.Target;

/** Stand-in: Glide 3.7.0's Target. */
public class j<R> {
    private final Target<R> a;

    public j(Target<R> target) {
        a = target;
    }

    public b_2 c() {
        Request request = a.getRequest();
        return request == null ? null : new b_2(request);
    }

    public void a(b_2 request) {
        a.setRequest(request == null ? null : request.a);
    }
}
