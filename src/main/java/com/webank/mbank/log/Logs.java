/*
 * Per-tag logger instances, each owning a separate LogPrinter and therefore a separate Settings.
 * Instances are cached in a static map, so repeated get(tag) calls with the same tag return the
 * same object. get() and get(null) return a default instance whose root tag is "WB". The level
 * methods mirror Logger, but act on this instance's printer.
 */
package com.webank.mbank.log;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 日志工具类
 */
public class Logs {
    /**
     * A plain HashMap, accessed only inside the synchronized get(String).
     */
    private static Map<String, Logs> logMap = new HashMap<>();
    private static final String DEFAULT_TAG = "WB";
    /**
     * The default instance is never put in logMap, so get("WB") creates a second, distinct
     * instance even though get(null) also has root tag "WB".
     */
    private static final Logs DEFAULT_LOGS = new Logs(DEFAULT_TAG);

    public static Logs get() {
        return get(null);
    }

    /**
     * Synchronized so that two threads asking for a new tag at once cannot each create and store
     * their own instance.
     */
    public static synchronized Logs get(String tag) {
        if (tag == null) {
            return DEFAULT_LOGS;
        }

        Logs logs = logMap.get(tag);
        if (logs == null) {
            logs = new Logs(tag);
            logMap.put(tag, logs);
        }

        return logs;
    }

    /**
     * Each instance has its own printer, so settings changed here do not affect other Logs
     * instances or the static Logger.
     */
    private LogPrinter printer = new LogPrinter();

    /**
     * The constructor is public; calling it directly bypasses the cache and yields an instance
     * that get(tag) will never return.
     */
    public Logs(String tag) {
        printer.settings().rootTag(tag);
    }

    public Settings settings() {
        return printer.settings();
    }

    /**
     * Changing the root tag later does not re-key the cache: get(oldTag) still returns this
     * instance, which now logs under the new tag.
     */
    public Settings rootTag(String tag) {
        return settings().rootTag(tag);
    }

    public void log(int priority, String tag, Throwable t, String msg, Object... args) {
        printer.log(priority, tag, t, msg, args);
    }

    public void v(String tag, String msg, Object... args) {
        printer.log(Log.VERBOSE, tag, null, msg, args);
    }

    public void d(String tag, String msg, Object... args) {
        printer.log(Log.DEBUG, tag, null, msg, args);
    }

    public void i(String tag, String msg, Object... args) {
        printer.log(Log.INFO, tag, null, msg, args);
    }

    public void w(String tag, String msg, Object... args) {
        printer.log(Log.WARN, tag, null, msg, args);
    }

    public void e(String tag, String msg, Object... args) {
        printer.log(Log.ERROR, tag, null, msg, args);
    }

    public void wtf(String tag, String msg, Object... args) {
        printer.log(Log.ASSERT, tag, null, msg, args);
    }

    public void v(String msg, Object... args) {
        printer.log(Log.VERBOSE, null, null, msg, args);
    }

    public void d(String msg, Object... args) {
        printer.log(Log.DEBUG, null, null, msg, args);
    }

    public void i(String msg, Object... args) {
        printer.log(Log.INFO, null, null, msg, args);
    }

    public void w(String msg, Object... args) {
        printer.log(Log.WARN, null, null, msg, args);
    }

    public void e(String msg, Object... args) {
        printer.log(Log.ERROR, null, null, msg, args);
    }

    public void wtf(String msg, Object... args) {
        printer.log(Log.ASSERT, null, null, msg, args);
    }

    public void v(String tag, Throwable t, String msg, Object... args) {
        printer.log(Log.VERBOSE, tag, t, msg, args);
    }

    public void d(String tag, Throwable t, String msg, Object... args) {
        printer.log(Log.DEBUG, tag, t, msg, args);
    }

    public void i(String tag, Throwable t, String msg, Object... args) {
        printer.log(Log.INFO, tag, t, msg, args);
    }

    public void w(String tag, Throwable t, String msg, Object... args) {
        printer.log(Log.WARN, tag, t, msg, args);
    }

    public void e(String tag, Throwable t, String msg, Object... args) {
        printer.log(Log.ERROR, tag, t, msg, args);
    }

    public void wtf(String tag, Throwable t, String msg, Object... args) {
        printer.log(Log.ASSERT, tag, t, msg, args);
    }
}
