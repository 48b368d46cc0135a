package com.obnotor.photorepair;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Strategy for turning a JSON number token into a Number.
 */
public interface NumberReader {

    /**
     * Read number.
     *
     * @param in JSON reader
     * @return Number
     * @throws IOException IO exception
     */
    Number readNumber(JsonReader in) throws IOException;
}
