/*
 * Source that hands its result to the observer passed to subscribe.
 */
package com.obnotor.photorepair;

public interface SingleSource<T> {
    void subscribe(SingleObserver<? super T> observer);
}
