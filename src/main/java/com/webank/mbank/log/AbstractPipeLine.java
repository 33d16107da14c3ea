package com.webank.mbank.log;

import android.util.Log;

/**
 * T is the concrete subclass, so the fluent setters return it directly and calls can be chained.
 */
public abstract class AbstractPipeLine<T extends AbstractPipeLine> implements PipeLine {

    /**
     * log level
     */
    protected int level = Log.DEBUG;

    /**
     * log proxy
     */
    protected LogProxy2 logProxy;

    /**
     * pipeline 的日志级别，该管道只打印级别大于或等于当前级别的日志
     *
     * @param level
     * @return {@code T extends AbstractPipeLine}
     */
    public T level(int level) {
        this.level = level;
        return (T) this;
    }

    /**
     * 关闭管道
     */
    public T close() {
        // ASSERT + 1 is above every standard level, so pipeline() drops everything until level()
        // is called again.
        this.level = Log.ASSERT + 1;
        return (T) this;
    }

    /**
     * 设置日志代理
     *
     * @param logProxy 日志代理
     * @return
     */
    public T setLogProxy(LogProxy2 logProxy) {
        this.logProxy = logProxy;
        return (T) this;
    }

    @Override
    public void pipeline(int level, String tag, String msg, Throwable t) {
        // Filtering happens before the proxy check, so a proxy only sees records at or above this
        // level.
        if (level < this.level) return;
        // A proxy replaces the subclass output entirely; log() is not called.
        if (logProxy != null) {
            logProxy.log(level, tag, msg, t);
        } else {
            log(level, tag, msg, t);
        }
    }

    /**
     * 打印日志的具体实现由子类实现
     *
     * @param level 日志级别
     * @param tag   tag
     * @param msg   msg
     * @param t     throwable
     */
    protected abstract void log(int level, String tag, String msg, Throwable t);
}
