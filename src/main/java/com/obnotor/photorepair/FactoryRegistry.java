/*
 * Maps data classes to Value factories and wraps a given object in a Value from the best match.
 * Lookup tries the exact runtime class first, then any registered factory whose class is a
 * supertype, and finally a default that wraps the object unchanged. Registration and lookup are
 * both synchronized on the registry.
 */
package com.obnotor.photorepair;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;
import com.obnotor.photorepair.Value.Factory;

import java.util.HashMap;
import java.util.Map;

public class FactoryRegistry {
    public static final Factory<?> DEFAULT_FACTORY = new Factory<Object>() {
        @NonNull
        @Override
        public Value<Object> build(@NonNull Object data) {
            return new ValueFactory(data);
        }

        @NonNull
        @Override
        public Class<Object> getDataClass() {
            // Registering this default would throw here, because register reads the data class.
            throw new UnsupportedOperationException("Not implemented");
        }
    };

    public final Map<Class<?>, Factory<?>> factories = new HashMap<>();

    public synchronized void register(@NonNull Factory<?> factory) {
        // A second factory for the same class replaces the first.
        factories.put(factory.getDataClass(), factory);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @NonNull
    public synchronized <T> Value<T> getFactoryFor(@NonNull T data) {
        Preconditions.checkNotNull(data);
        Factory result = factories.get(data.getClass());
        if (result == null) {
            // HashMap order is unspecified, so when several supertypes match, which factory wins
            // is not fixed.
            for (Factory<?> possibleResult : factories.values()) {
                if (possibleResult.getDataClass().isAssignableFrom(data.getClass())) {
                    result = possibleResult;
                    break;
                }
            }
        }

        if (result == null) {
            //noinspection unchecked
            result = DEFAULT_FACTORY;
        }

        //noinspection unchecked
        return result.build(data);
    }

    public static final class ValueFactory implements Value<Object> {
        public final Object data;

        public ValueFactory(@NonNull Object data) {
            this.data = data;
        }

        @NonNull
        @Override
        public Object get() {
            return data;
        }

        @Override
        public void recycle() {
            // Do nothing.
        }
    }
}
