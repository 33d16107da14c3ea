/*
 * Sends each per-level callback from LogProxy.log to the android.util.Log method of the same
 * level, passing the throwable so the platform adds its stack trace. Levels that reach
 * LogProxy.print produce no output, because print is not overridden here and keeps its empty body.
 */
package com.webank.mbank.log;

import android.util.Log;

/**
 * Android 日志代理
 * 调用系统的日志打印
 */
public class AndroidLogProxy extends LogProxy {

    @Override
    public void v(String tag, String message, Throwable throwable) {
        Log.v(tag, message, throwable);
    }

    @Override
    public void d(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }

    @Override
    public void i(String tag, String message, Throwable throwable) {
        Log.i(tag, message, throwable);
    }

    @Override
    public void w(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    @Override
    public void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    @Override
    public void wtf(String tag, String message, Throwable throwable) {
        Log.wtf(tag, message, throwable);
    }

}
