/*
 * Reports an asynchronous outcome: a value on success, or a ResultException on failure.
 */
package com.webank.mbank.commons;

/**
 * 异步调用的返回结果
 */
public interface ResultCallback<T> {

    void onSuccess(T result);

    void onFailed(ResultException throwable);

}
