package com.a.a.g;

import com.bumptech.glide.provider.DataLoadProvider;
import com.bumptech.glide.provider.DataLoadProviderRegistry;

/** Stand-in: Glide 3.7.0's DataLoadProviderRegistry. */
@SuppressWarnings("unchecked")
public class c extends DataLoadProviderRegistry {
    public <T, Z> void a(Class<T> dataClass, Class<Z> resourceClass, b<T, Z> provider) {
        register(dataClass, resourceClass, (DataLoadProvider<T, Z>) provider);
    }

    public <T, Z> b<T, Z> a(Class<T> dataClass, Class<Z> resourceClass) {
        return (b<T, Z>) get(dataClass, resourceClass);
    }
}
