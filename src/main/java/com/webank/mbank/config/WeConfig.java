/*
 * Typed facade over Config's property map for an SDK's name, version, description, debug, logging,
 * HTTP logging, certificate checking, host and environment. Switches are Boolean properties read
 * through isOpen, and levels are Integer properties that default to 8 when unset. The name is a
 * plain field rather than a property. The debug and log switches cascade: turning one on or off
 * also sets related switches and levels, as traced at openDebug and closeDebug.
 */
package com.webank.mbank.config;

import java.util.Map;

/**
 * 配置Config类，提供所有配置配置
 */

public class WeConfig extends Config implements IConfig<WeConfig> {
    private static final String TAG = "WeConfig";

    public static final String VERSION = "version";
    public static final String DESCRIPTION = "description";

    public static final String DEBUG = "debug";
    public static final String DEBUG_ONLINE = "debugOnline";
    public static final String HTTP_LOG = "openHttpLog";
    public static final String VERIFY_CERT = "verifyCert";
    public static final String LOG = "openLog";
    public static final String LOG_LEVEL = "logLevel";
    public static final String LOG_FILE = "logFile";
    public static final String LOG_FILE_LEVEL = "logFileLevel";
    public static final String LOG_UPLOAD = "logUpload";
    public static final String ENV = "env";
    public static final String HOST = "host";


    // app name
    private String name = "";

    /**
     * Leaves name empty; SPConfigLoader sets it right after construction.
     */
    public WeConfig() {
        super();
    }

    protected WeConfig(String name, String version) {
        super();
        name(name);
        version(version);
    }

    public String name() {
        return name;
    }

    public WeConfig name(final String name) {
        // isEmpty trims, so a whitespace-only name is rejected too.
        if (isEmpty(name)) {
            throw new IllegalArgumentException("name cannot be empty.");
        }
        this.name = name;
        return this;
    }

    public WeConfig version(final String version) {
        if (isEmpty(version)) {
            throw new IllegalArgumentException("version cannot be empty.");
        }
        // Stored as the "version" property, so it travels with the other properties.
        setProperty(VERSION, version);
        return this;
    }

    public WeConfig description(final String description) {
        setProperty(DESCRIPTION, description);
        return this;
    }

    public String description() {
        return getProperty(DESCRIPTION);
    }

    public String version() {
        return getProperty(VERSION, "unknown");
    }

    public WeConfig logUpload(boolean on) {
        setProperty(LOG_UPLOAD, on);
        return this;
    }

    /**
     * 开关写日志到文件，并设置文件日志等级
     */
    public WeConfig logFile(boolean on, int level) {
        setProperty(LOG_FILE, on);
        setProperty(LOG_FILE_LEVEL, level);
        return this;
    }


    public boolean logFile() {
        return isOpen(LOG_FILE);
    }

    /**
     * 获取等级
     */
    public int logFileLevel() {
        // Unchecked cast to Integer; returns 8 when no file level has been set.
        return getProperty(LOG_FILE_LEVEL, 8);
    }

    public boolean logUpload() {
        return isOpen(LOG_UPLOAD);
    }


    /**
     * 是否开启线上调试
     */
    public boolean debugOnLine() {
        return isOpen(DEBUG_ONLINE);
    }

    public WeConfig debugOnLine(boolean on) {
        setProperty(DEBUG_ONLINE, on);
        return this;
    }

    public WeConfig debug(boolean on) {
        if (on) {
            openDebug();
        } else {
            closeDebug();
        }
        return this;
    }


    public WeConfig log(boolean on) {
        if (on) {
            openLog();
        } else {
            closeLog();
        }
        return this;
    }


    public WeConfig logLevel(int level) {
        setProperty(LOG_LEVEL, level);
        return this;
    }

    public WeConfig httpLog(boolean on) {
        if (on) {
            openHttpLog();
        } else {
            closeHttpLog();
        }
        return this;
    }

    public WeConfig verifyCert(boolean on) {
        if (on) {
            openVerifyCert();
        } else {
            closeVerifyCert();
        }
        return this;
    }

    public WeConfig host(String host) {
        setProperty(HOST, host);
        return this;
    }

    public WeConfig env(String env) {
        setProperty(ENV, env);
        return this;
    }


    /**
     * Turns on DEBUG and then calls openLog, which gives LOG on, logLevel 3 and file logging on at
     * level 3. HTTP logging and certificate checking are left as they were.
     */
    public void openDebug() {
        open(DEBUG);
        openLog();
    }

    public void openLog() {
        open(LOG);
        logLevel(3);
        logFile(true, 3);
    }

    public void openLog(int level, int fileLevel) {
        open(LOG);
        logLevel(level);
        logFile(true, fileLevel);
    }

    public void openHttpLog() {
        open(HTTP_LOG);
    }

    public void openVerifyCert() {
        open(VERIFY_CERT);
    }

    /**
     * Turns off DEBUG, then closeLog turns off LOG and HTTP logging and sets file logging off at
     * level 8. Certificate checking is switched on last, and logLevel keeps its last value.
     */
    public void closeDebug() {
        close(DEBUG);
        closeLog();
        // 关闭调试时开启证书校验
        openVerifyCert();
    }

    public void closeLog() {
        close(LOG);
        closeHttpLog();
        logFile(false, 8);
    }

    public void closeHttpLog() {
        close(HTTP_LOG);
    }

    public void closeVerifyCert() {
        close(VERIFY_CERT);
    }


    public String host() {
        return getProperty(HOST);
    }

    public String env() {
        return getProperty(ENV);
    }

    public boolean isDebug() {
        return isOpen(DEBUG);
    }

    public boolean isOpenLog() {
        return isOpen(LOG);
    }

    public int logLevel() {
        // Returns 8 when unset; a stored value that is not an Integer fails when unboxed.
        return getProperty(LOG_LEVEL, 8);
    }

    public boolean isOpenHttpLog() {
        return isOpen(HTTP_LOG);
    }

    public boolean isVerifyCert() {
        return isOpen(VERIFY_CERT);
    }

    public static boolean isEmpty(String s) {
        return null == s || "".equals(s.trim());
    }

    public String print() {
        StringBuilder stringBuilder = new StringBuilder();
        Map<String, Object> properties = properties();
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            // Key and value are tab-separated, but entries run together with no separator between
            // them.
            stringBuilder.append(entry.getKey() + ":\t" + entry.getValue());
        }
        return stringBuilder.toString();
    }

    @Override
    public String toString() {
        // Name and version are joined directly; for example, name "app" with version "1.0" gives
        // "Config(app1.0)".
        return "Config(" + name + version() + ")";
    }
}
