package com.obnotor.photorepair;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

/**
 * Writes resource data to disk.
 *
 * @param <DataType> The type of data contained by the resource.
 */
public class DataEncoder<DataType> implements DiskCache.Writer {
    public final Encoder<DataType> encoder;
    public final DataType data;
    public final Options options;

    /**
     * Holds the data and options until the disk cache calls write with the target file.
     */
    public DataEncoder(Encoder<DataType> encoder, DataType data, Options options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }

    @Override
    public boolean write(@NonNull File file) {
        // The encoder's result is passed through; false tells the cache the write did not succeed.
        return encoder.encode(data, file, options);
    }
}
