/*
 * Holds a single handle method that takes an integer id.
 */
package com.obnotor.photorepair;

public class StubHandler {

    public void handle(int id) {
        throw null;
    }
}
