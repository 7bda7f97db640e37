package com.quasalor.wr1.callback;

/**
 * Result of an asynchronous request that is not a camera command.
 */
public interface CallBack<T> {
    void onError(Exception e);

    void onSuccess(T t);
}
