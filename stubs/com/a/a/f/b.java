package com.a.a.f;

import android.content.Context;

import com.bumptech.glide.module.ManifestParser;

import java.util.List;

/** Stand-in: Glide 3.7.0's ManifestParser. */
public class b {
    private final ManifestParser a;

    public b(Context context) {
        a = new ManifestParser(context);
    }

    /** The modules that the manifest's meta-data names; each must be an {@link a}. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<a> a() {
        return (List) a.parse();
    }
}
