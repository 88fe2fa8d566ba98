// Stand-in for Glide's SimpleResource: a resource that just holds a non-null value.
package com.bumptech.glide.load.resource;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public class SimpleResource<T> implements Resource<T> {
    private final T data;

    public SimpleResource(T data) {
        this.data = Preconditions.checkNotNull(data, "Argument must not be null");
    }

    @Override
    public T get() {
        return data;
    }
}
