/*
 * SSAIProxy calls exactly one of the two methods for each request.
 */
package com.brightcove.ssai.data.source;

/**
 * The answer of an asynchronous SSAI request, given on the main thread.
 */
public interface SSAICallback<T> {

    void onSuccess(T result);

    void onError(Throwable throwable);
}
