package com.obnotor.photorepair;

import androidx.annotation.NonNull;

/**
 * A value built by a {@link Factory} for one piece of data; recycle releases it when done.
 */
public interface Value<T> {
    @NonNull
    T get();

    void recycle();

    interface Factory<T> {
        @NonNull
        Value<T> build(@NonNull T data);

        @NonNull
        Class<T> getDataClass();
    }
}
