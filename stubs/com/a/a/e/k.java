package com.a.a.e;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.a.a.h_2;
import com.bumptech.glide.manager.RequestManagerRetriever;

/** Stand-in: Glide 3.7.0's RequestManagerRetriever. */
public class k {
    private static final k a = new k();

    public static k a() {
        return a;
    }

    public h_2 a(FragmentActivity activity) {
        return new h_2(RequestManagerRetriever.get().get(activity));
    }

    public h_2 a(Context context) {
        return new h_2(RequestManagerRetriever.get().get(context));
    }
}
