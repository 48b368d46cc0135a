/*
 * Callbacks for reporting an inner error and asking for a drain pass.
 */
package com.obnotor.photorepair;

public interface DrainSubscriber {

    void innerError(Throwable err);

    void drain();
}
