package com.webank.mbank.log;

/**
 * 日志代理，默认提供按级别打印的代理，也可以同统一打印代理
 */
public interface LogProxy2 {

    /**
     * log method
     *
     * @param level level， {@link Log#ERROR}
     * @param tag   tag
     * @param msg   msg
     * @param t     throwable
     */
    void log(int level, String tag, String msg, Throwable t);

}
