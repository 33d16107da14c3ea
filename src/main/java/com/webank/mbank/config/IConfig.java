/*
 * Fluent setters that return T, with matching getters, for debug, logging, certificate checking,
 * host and environment settings.
 */
package com.webank.mbank.config;

/**
 * 基础的指定宿主环境后的模型
 */

public interface IConfig<T> {
    T debug(boolean enable);

    T log(boolean enable);

    T logLevel(int level);

    T httpLog(boolean enable);

    T verifyCert(boolean enable);

    T host(String host);

    String host();

    T env(String env);

    String env();

    boolean isDebug();

    boolean isOpenLog();

    int logLevel();

    boolean isOpenHttpLog();

    boolean isVerifyCert();
}
