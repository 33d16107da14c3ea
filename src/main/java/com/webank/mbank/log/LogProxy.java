package com.webank.mbank.log;

import android.util.Log;

/**
 * 日志代理，默认提供按级别打印的代理，也可以同统一打印代理
 */
public abstract class LogProxy implements LogProxy2 {


    /**
     * log method
     *
     * @param level level， {@link Log#ERROR}
     * @param tag   tag
     * @param msg   msg
     * @param t     throwable
     */
    @Override
    public void log(int level, String tag, String msg, Throwable t) {
        // Each standard level (VERBOSE 2 to ASSERT 7) goes to its own method. d, i, w and e must
        // be implemented. v, wtf and print do nothing unless overridden, so those records are
        // dropped silently by default.
        switch (level) {
            case Log.VERBOSE: {
                v(tag, msg, t);
                break;
            }
            case Log.DEBUG: {
                d(tag, msg, t);
                break;
            }
            case Log.INFO: {
                i(tag, msg, t);
                break;
            }
            case Log.WARN: {
                w(tag, msg, t);
                break;
            }
            case Log.ERROR: {
                e(tag, msg, t);
                break;
            }
            case Log.ASSERT: {
                wtf(tag, msg, t);
                break;
            }
            // Levels outside 2..7 reach print(), which is empty unless a subclass overrides it.
            default:
                print(level, tag, msg, t);
        }
    }

    /**
     * 打印 print 类型的日志
     *
     * @param level level， {@link Log#VERBOSE}
     * @param tag   tag
     * @param msg   msg
     * @param t     throwable
     */
    public void print(int level, String tag, String msg, Throwable t) {

    }

    /**
     * 打印 verbose 类型的日志
     *
     * @param tag tag
     * @param msg msg
     * @param t   throwable
     */
    public void v(String tag, String msg, Throwable t) {

    }

    /**
     * 打印 debug 日志
     *
     * @param tag tag
     * @param msg msg
     * @param t   throwable
     */
    public abstract void d(String tag, String msg, Throwable t);

    /**
     * 打印 info 日志
     *
     * @param tag tag
     * @param msg msg
     * @param t   throwable
     */
    public abstract void i(String tag, String msg, Throwable t);

    /**
     * 打印 warn 日志
     *
     * @param tag tag
     * @param msg msg
     * @param t   throwable
     */
    public abstract void w(String tag, String msg, Throwable t);

    /**
     * 打印 error 日志
     *
     * @param tag tag
     * @param msg msg
     * @param t   throwable
     */
    public abstract void e(String tag, String msg, Throwable t);

    /**
     * 打印 wtf 类型的日志
     *
     * @param tag tag
     * @param msg msg
     * @param t   throwable
     */
    public void wtf(String tag, String msg, Throwable t) {

    }

}
