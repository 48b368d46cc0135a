/*
 * Receives a subscription handle, then a success value, an error or completion.
 */
package com.obnotor.photorepair;

import io.reactivex.disposables.Disposable;

public interface SingleObserver<T> {
    void onSubscribe(Disposable d);
    void onSuccess(T t);
    void onError(Throwable e);
    void onComplete();
}
