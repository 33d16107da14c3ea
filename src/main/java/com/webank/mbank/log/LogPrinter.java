package com.webank.mbank.log;

/**
 * log printer
 */

public class LogPrinter {


    private Settings settings = new Settings();


    /**
     * get printer settings
     *
     * @return {@link Settings}
     */
    Settings settings() {
        return settings;
    }

    /**
     * log
     *
     * @param level     level, example {@link Log#ERROR}
     * @param tag       tag
     * @param throwable throwable
     * @param msg       log message
     * @param args      args
     */
    void log(int level, String tag, Throwable throwable, String msg, Object... args) {
        // When logging is closed, records are dropped before any formatting.
        if (!settings.isOpenLog()) return;
        tag = tag(settings.rootTag(), tag);
        msg = message(msg, args);
        // When a proxy is set, it receives the undecorated message and the throwable, and
        // pipelines are skipped.
        if (!logProxy(level, tag, msg, throwable)) {
            msg = logDecoration(level, tag, msg);
            settings.runPipelines(level, tag, msg, throwable);
        }
    }

    /**
     * Root "WB" with tag "net" gives "WB-net". An empty root gives "net", and a null or empty tag
     * gives just the root.
     */
    private String tag(String rootTag, String tag) {
        if (rootTag == null) rootTag = "";
        if (tag == null) {
            tag = "";
        } else if (!tag.equals("") && !rootTag.equals("")) {
            tag = "-" + tag;
        }
        return rootTag + tag;
    }

    /**
     * A null message becomes "". Formatting happens only with args, so a literal '%' survives.
     */
    private String message(String msg, Object... args) {
        if (msg == null) {
            return "";
        }
        if (args != null && args.length != 0) {
            msg = String.format(msg, args);
        }
        return msg;
    }

    private String logDecoration(int level, String tag, String msg) {
        LogDecoration logDecoration = settings.getLogDecoration(level);
        if (logDecoration != null) {
            msg = logDecoration.process(level, tag, msg);
        }
        return msg;
    }

    private boolean logProxy(int level, String tag, String msg, Throwable throwable) {
        LogProxy2 logProxy = settings.getLogProxy();
        boolean hasLogProxy = logProxy != null;
        if (hasLogProxy) {
            if (!(msg == null)) {
                logProxy.log(level, tag, msg, throwable);
            }
        }
        return hasLogProxy;
    }
    
}
