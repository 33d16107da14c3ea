/*
 * Single-method interface that hands one result of type T to a caller.
 */
package com.webank.mbank.commons;

/**
 * 接口回调
 */
public interface Callback<T> {

    void callback(T result);
}
