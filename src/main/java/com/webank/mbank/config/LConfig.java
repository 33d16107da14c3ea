/*
 * Process-wide registry of WeConfig objects. init creates a new singleton whose own app config
 * becomes the default, and addConfig registers further named configs. setDefault switches which
 * config the static shortcuts below read and write. The static accessors other than init and get
 * dereference sLConfig or sAppConfig, so init must run first or they throw NullPointerException.
 */
package com.webank.mbank.config;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 基础配置信息，app级别的
 * - init方法，初始化信息，以单例的方式保存
 * - LConfig.config(sdkName) 获取不同sdk的config
 * - LConfig.config() 获取当前默认的config
 */

public class LConfig extends BaseConfig<WeConfig> {

    public static final String APP = "_app";

    private static WeConfig sAppConfig;

    private static LConfig sLConfig;

    public static WeConfig init(Context context) {
        String version = WeInfo.appVersion(context, "unknown");
        return init(LConfig.APP, version);
    }

    /**
     * Each call builds a fresh registry, dropping any configs added before.
     */
    public static WeConfig init(String name, String version) {
        if (TextUtils.isEmpty(name)) {
            name = "app";
        }
        sLConfig = new LConfig(version);
        sAppConfig = sLConfig.appConfig;
        // The constructor registers the app config under "_default", and renaming it here does not
        // change that map key.
        sAppConfig.name(name);
        return sAppConfig;
    }

    public static LConfig get() {
        return sLConfig;
    }

    public static WeConfig config() {
        return sLConfig.appConfig;
    }

    public static WeConfig config(String name) {
        // An empty name looks up the BaseConfig APP key, not "_default".
        return sLConfig.getConfig(name);
    }

    public static WeConfig addConfig(String name, String version) {
        // For a known name this returns the existing config and ignores version. A new config
        // needs a non-empty name and version, or WeConfig throws IllegalArgumentException.
        WeConfig config = sLConfig.getConfig(name);
        if (config == null) {
            config = new WeConfig(name, version);
            sLConfig.addConfig(name, config);
        }
        return config;
    }

    public static WeConfig setDefault(String name) {
        WeConfig config = sLConfig.getConfig(name);
        if (config == null) {
            throw new IllegalStateException("not found config:" + name);
        }
        // Both references must change together, because the instance config() reads appConfig
        // while the static shortcuts read sAppConfig.
        sLConfig.appConfig = config;
        sAppConfig = config;
        return config;
    }

    public static WeConfig debug(boolean enable) {
        return sAppConfig.debug(enable);
    }

    public static WeConfig log(boolean enable) {
        return sAppConfig.log(enable);
    }

    public static WeConfig logLevel(int level) {
        return sAppConfig.logLevel(level);
    }

    public static WeConfig httpLog(boolean enable) {
        return sAppConfig.httpLog(enable);
    }

    public static WeConfig verifyCert(boolean enable) {
        return sAppConfig.verifyCert(enable);
    }

    public static WeConfig host(String host) {
        return sAppConfig.host(host);
    }

    public static WeConfig env(String env) {
        return sAppConfig.env(env);
    }

    public static boolean isDebug() {
        return sAppConfig.isDebug();
    }

    public static boolean isOpenLog() {
        return sAppConfig.isOpenLog();
    }

    public static int logLevel() {
        return sAppConfig.logLevel();
    }

    public static boolean isOpenHttpLog() {
        return sAppConfig.isOpenHttpLog();
    }

    public static boolean isVerifyCert() {
        return sAppConfig.isVerifyCert();
    }

    public static String host() {
        return sAppConfig.host();
    }

    public static String env() {
        return sAppConfig.env();
    }

    private WeConfig appConfig;

    private LConfig(String version) {
        appConfig = new WeConfig(APP, version);
        addConfig("_default", appConfig);
    }

    // 返回各个sdk的版本
    public Map<String, String> versions() {
        Map<String, String> ret = new HashMap<>();
        // Keyed by each config's name, so two configs sharing a name leave one entry, the last one
        // iterated.
        for (WeConfig config : mConfigMap.values()) {
            ret.put(config.name(), config.version());
        }
        return ret;
    }
}
