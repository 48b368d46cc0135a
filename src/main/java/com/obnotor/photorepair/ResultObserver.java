package com.obnotor.photorepair;

/** Receives one result from a check or a picker. */
public interface ResultObserver<T> {
    void onNext(T t);
}
