/*
 * Declares one method that returns a name string.
 */
package com.obnotor.photorepair;

public interface Nameable {
    public String getName();
}
