/*
 * Converts an object into a type it reports supporting through supports.
 */
package com.obnotor.photorepair;

public interface TypeConverter {

    boolean supports(Class<?> type);

    Object convert(Object toBeType);
}
