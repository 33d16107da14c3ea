/*
 * Static logging facade that sends every call to one shared LogPrinter, so all callers use the
 * same Settings. Each v/d/i/w/e/wtf overload fixes the priority to the matching android.util.Log
 * constant. The tag and throwable are passed through, or null where an overload omits them.
 */
package com.webank.mbank.log;

import android.util.Log;

/**
 * 项目默认的log
 */
public class Logger {
    /**
     * The one printer behind every static method; a change made through settings() or rootTag()
     * applies to all later calls from anywhere in the process.
     */
    private static LogPrinter loggerImpl = new LogPrinter();

    /**
     * 更改log配置
     */
    public static Settings settings() {
        return loggerImpl.settings();
    }

    /**
     * 更改log显示标签
     */
    public static Settings rootTag(String tag) {
        // Returns the shared Settings itself, so further configuration calls can be chained onto
        // it.
        return loggerImpl.settings().rootTag(tag);
    }

    /**
     * General entry point that the level-named overloads reduce to; callers choose the priority
     * themselves here.
     */
    public static void log(int priority, String tag, Throwable t, String msg, Object... args) {
        loggerImpl.log(priority, tag, t, msg, args);
    }

    public static void v(String tag, String msg, Object... args) {
        loggerImpl.log(Log.VERBOSE, tag, null, msg, args);
    }

    public static void d(String tag, String msg, Object... args) {
        loggerImpl.log(Log.DEBUG, tag, null, msg, args);
    }

    public static void i(String tag, String msg, Object... args) {
        loggerImpl.log(Log.INFO, tag, null, msg, args);
    }

    public static void w(String tag, String msg, Object... args) {
        loggerImpl.log(Log.WARN, tag, null, msg, args);
    }

    public static void e(String tag, String msg, Object... args) {
        loggerImpl.log(Log.ERROR, tag, null, msg, args);
    }

    public static void wtf(String tag, String msg, Object... args) {
        loggerImpl.log(Log.ASSERT, tag, null, msg, args);
    }

    /**
     * Overloads without a tag pass null; how a null tag is resolved is left to the printer.
     */
    public static void v(String msg, Object... args) {
        loggerImpl.log(Log.VERBOSE, null, null, msg, args);
    }

    public static void d(String msg, Object... args) {
        loggerImpl.log(Log.DEBUG, null, null, msg, args);
    }

    public static void i(String msg, Object... args) {
        loggerImpl.log(Log.INFO, null, null, msg, args);
    }

    public static void w(String msg, Object... args) {
        loggerImpl.log(Log.WARN, null, null, msg, args);
    }

    public static void e(String msg, Object... args) {
        loggerImpl.log(Log.ERROR, null, null, msg, args);
    }

    public static void wtf(String msg, Object... args) {
        loggerImpl.log(Log.ASSERT, null, null, msg, args);
    }

    /**
     * Throwable-carrying overloads forward the exception unchanged, next to the formatted message.
     */
    public static void v(String tag, Throwable t, String msg, Object... args) {
        loggerImpl.log(Log.VERBOSE, tag, t, msg, args);
    }

    public static void d(String tag, Throwable t, String msg, Object... args) {
        loggerImpl.log(Log.DEBUG, tag, t, msg, args);
    }

    public static void i(String tag, Throwable t, String msg, Object... args) {
        loggerImpl.log(Log.INFO, tag, t, msg, args);
    }

    public static void w(String tag, Throwable t, String msg, Object... args) {
        loggerImpl.log(Log.WARN, tag, t, msg, args);
    }

    public static void e(String tag, Throwable t, String msg, Object... args) {
        loggerImpl.log(Log.ERROR, tag, t, msg, args);
    }

    public static void wtf(String tag, Throwable t, String msg, Object... args) {
        loggerImpl.log(Log.ASSERT, tag, t, msg, args);
    }
}
