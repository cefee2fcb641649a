package com.elvevan.android.push_lite;

/**
 * Result of a request run off the caller's thread.
 */
public interface RequestCallback<T, E extends Exception> {

    void onSuccess(T result);

    void onError(E error);
}
