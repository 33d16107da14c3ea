package com.webank.mbank.config;

import android.util.Log;

/**
 * 日志代理根据日志级别判断是否需要打印日志
 * 未设置自定义日志时调用系统日志打印
 */
public class WeLogger {

    /**
     * 自定义日志接口
     */
    public interface ILog {
        /**
         * 打印日志
         *
         * @param level   日志等级
         * @param tag     tag
         * @param message 日志内容
         * @param throwable
         */
        void log(int level, String tag, Throwable throwable, String message, Object... args);
    }

    /**
     * Formats the message once with its args, then hands it to the method for its level.
     * Subclasses implement only the per-level methods and never receive the args.
     */
    public static abstract class ILog2 implements ILog {

        @Override
        public void log(int level, String tag, Throwable throwable, String message, Object... args) {
            // Formats only when args are present, so a plain message containing a literal '%' is
            // passed through unparsed.
            if (args != null && args.length > 0) {
                message = String.format(message, args);
            }
            switch (level) {
                case Log.VERBOSE:
                    v(tag, throwable, message);
                    break;
                case Log.DEBUG:
                    d(tag, throwable, message);
                    break;
                case Log.INFO:
                    i(tag, throwable, message);
                    break;
                case Log.WARN:
                    w(tag, throwable, message);
                    break;
                case Log.ERROR:
                    e(tag, throwable, message);
                    break;
                case Log.ASSERT:
                    wtf(tag, throwable, message);
                    break;
                // Levels outside VERBOSE..ASSERT are dropped without output.
                default:
                    break;
            }
        }

        /**
         * Verbose output is a no-op by default. Override this to receive it.
         */
        public void v(String tag, Throwable throwable, String message) {

        }

        public abstract void d(String tag, Throwable throwable, String message);

        public abstract void i(String tag, Throwable throwable, String message);

        public abstract void w(String tag, Throwable throwable, String message);

        public abstract void e(String tag, Throwable throwable, String message);

        /**
         * log() calls this with no extra args because the message is already formatted. Like v(),
         * it does nothing unless overridden.
         */
        public void wtf(String tag, Throwable throwable, String message, Object... args) {

        }
    }

    /**
     * There is one shared Config, so every setting applies process-wide to all WeLogger callers.
     */
    public final static Config config() {
        return config;
    }

    private WeLogger() {
    }

    /**
     * Log level.
     */
    private static int logLevel = Log.ERROR;
    /**
     * 日志代理
     */
    private static ILog logger;
    /**
     * 日志配置项
     */
    private static Config config = new Config();

    /**
     * 日志配置
     */
    public final static class Config {

        private Config() {
        }

        /**
         * 设置日志级别
         * 只有当日志级别大于或等于设置的级别时才会打印
         *
         * @param level 日志级别 {@link Log#DEBUG}
         * @return
         */
        public Config logLevel(int level) {
            // Only the built-in path checks this level. Once a proxy is set, it receives every
            // level and must do its own filtering.
            logLevel = level;
            return this;
        }

        /**
         * 代理
         *
         * @param proxy {@link ILog}
         * @return
         */
        public Config proxy(ILog proxy) {
            // Passing null goes back to the built-in android Log path.
            logger = proxy;
            return this;
        }

        /**
         * 关闭日志
         *
         * @return
         */
        public Config closeLog() {
            // 8 is above Log.ASSERT (7), so the check logLevel <= level fails for every standard
            // level. A proxy still receives everything.
            logLevel = 8;
            return this;
        }
    }

    /**
     * Verbose 日志级别
     *
     * @param message 日志内容
     * @param args    参数
     */
    public static void v(String message, Object... args) {
        // The tagless overloads pass a null tag, which getTag turns into the bare root tag "WB".
        log(Log.VERBOSE, null, null, message, args);
    }

    /**
     * Debug 日志级别
     *
     * @param message 日志内容
     * @param args    参数
     */
    public static void d(String message, Object... args) {
        log(Log.DEBUG, null, null, message, args);
    }

    /**
     * Info 日志级别
     *
     * @param message 日志内容
     * @param args    参数
     */
    public static void i(String message, Object... args) {
        log(Log.INFO, null, null, message, args);
    }

    /**
     * Warn 日志级别
     *
     * @param message 日志内容
     * @param args    参数
     */
    public static void w(String message, Object... args) {
        log(Log.WARN, null, null, message, args);
    }

    /**
     * Error 日志级别
     *
     * @param message 日志内容
     * @param args    参数
     */
    public static void e(String message, Object... args) {
        log(Log.ERROR, null, null, message, args);
    }


    /**
     * wtf 日志级别
     *
     * @param message 日志内容
     * @param args    参数
     */
    public static void wtf(String message, Object... args) {
        log(Log.ASSERT, null, null, message, args);
    }

    /**
     * Verbose 日志级别
     *
     * @param tag     自定义tag
     * @param message 日志内容
     * @param args    参数
     */
    public static void v(String tag, String message, Object... args) {
        log(Log.VERBOSE, tag, null, message, args);
    }

    /**
     * Debug 日志级别
     *
     * @param tag     自定义tag
     * @param message 日志内容
     * @param args    参数
     */
    public static void d(String tag, String message, Object... args) {
        log(Log.DEBUG, tag, null, message, args);
    }

    /**
     * Info 日志级别
     *
     * @param tag     自定义tag
     * @param message 日志内容
     * @param args    参数
     */
    public static void i(String tag, String message, Object... args) {
        log(Log.INFO, tag, null, message, args);
    }

    /**
     * Warn 日志级别
     *
     * @param tag     自定义tag
     * @param message 日志内容
     * @param args    参数
     */
    public static void w(String tag, String message, Object... args) {
        log(Log.WARN, tag, null, message, args);
    }

    /**
     * Error 日志级别
     *
     * @param tag     自定义tag
     * @param message 日志内容
     * @param args    参数
     */
    public static void e(String tag, String message, Object... args) {
        log(Log.ERROR, tag, null, message, args);
    }


    /**
     * Wtf 日志级别
     *
     * @param tag     自定义tag
     * @param message 日志内容
     * @param args    参数
     */
    public static void wtf(String tag, String message, Object... args) {
        log(Log.ASSERT, tag, null, message, args);
    }

    /**
     * Verbose 日志级别
     *
     * @param tag       自定义tag
     * @param throwable
     * @param message   日志内容
     * @param args      参数
     */
    public static void v(String tag, Throwable throwable, String message, Object... args) {
        log(Log.VERBOSE, tag, throwable, message, args);
    }

    /**
     * Debug 日志级别
     *
     * @param tag       自定义tag
     * @param throwable
     * @param message   日志内容
     * @param args      参数
     */
    public static void d(String tag, Throwable throwable, String message, Object... args) {
        log(Log.DEBUG, tag, throwable, message, args);
    }

    /**
     * Info 日志级别
     *
     * @param tag       自定义tag
     * @param throwable
     * @param message   日志内容
     * @param args      参数
     */
    public static void i(String tag, Throwable throwable, String message, Object... args) {
        log(Log.INFO, tag, throwable, message, args);
    }

    /**
     * Warn 日志级别
     *
     * @param tag       自定义tag
     * @param throwable
     * @param message   日志内容
     * @param args      参数
     */
    public static void w(String tag, Throwable throwable, String message, Object... args) {
        log(Log.WARN, tag, throwable, message, args);
    }

    /**
     * Error 日志级别
     *
     * @param tag       自定义tag
     * @param throwable
     * @param message   日志内容
     * @param args      参数
     */
    public static void e(String tag, Throwable throwable, String message, Object... args) {
        log(Log.ERROR, tag, throwable, message, args);
    }


    /**
     * Wtf 日志级别
     *
     * @param tag       自定义tag
     * @param throwable
     * @param message   日志内容
     * @param args      参数
     */
    public static void wtf(String tag, Throwable throwable, String message, Object... args) {
        log(Log.ASSERT, tag, throwable, message, args);
    }

    /**
     * 输出日志
     *
     * @param level   日志级别
     * @param tag     tag
     * @param message 日志内容
     */
    public static void log(int level, String tag, String message) {
        // Passes an empty array rather than null, because the built-in path reads args.length.
        log(level, tag, null, message, new Object[]{});
    }

    /**
     * 输出日志
     *
     * @param tag     自定义tag 可以是null
     * @param throwable
     * @param level   日志等级
     * @param message 日志内容
     * @param args    输出日志格式化的参数
     */
    public static void log(int level, String tag, Throwable throwable, String message, Object[] args) {
        // The prefix is added before either branch, so a proxy also sees it. For example, "net"
        // becomes "WB-net".
        tag = getTag(tag);
        // With a proxy set, logLevel is ignored and formatting is left to the proxy.
        if (logger != null) {
            logger.log(level, tag, throwable, message, args);
        } else {
            if (logLevel <= level) {
                // Requires args to be non-null. Formats only when args are present, so a literal
                // '%' survives.
                if (args.length > 0) {
                    println(level, tag, String.format(message, args), throwable);
                } else {
                    println(level, tag, message, throwable);
                }
            }
        }
    }

    private static final String ROOT_TAG_PREFIX = "WB-";
    private static final String ROOT_TAT = "WB";

    private static void println(int level, String tag, String message, Throwable throwable) {
        Log.println(level, tag, throwable == null ? message
                : message + '\n' + Log.getStackTraceString(throwable));
    }

    /**
     * A null tag gives "WB". Any other tag, including an empty one, gets the "WB-" prefix, so ""
     * gives "WB-".
     */
    private static String getTag(String tag) {
        if (tag == null) {
            return ROOT_TAT;
        }
        return ROOT_TAG_PREFIX + tag;
    }

}
