/*
 * Writes each entry to the Android system log at the entry's own level, with the throwable's stack
 * trace joined into the message text and not passed as a separate argument.
 */
package com.webank.mbank.log;

import android.util.Log;

/**
 * Console 日志管道
 */
public class ConsolePipeLine extends AbstractPipeLine<ConsolePipeLine> {
    @Override
    public void log(int level, String tag, String msg, Throwable t) {
        // A null message becomes empty, so an entry that carries only a throwable still prints its
        // trace.
        String message = msg == null ? "" : msg;
        if (t != null) message += "\n" + Log.getStackTraceString(t);
        logIt(level, tag, message);
    }

    private void logIt(int level, String tag, String message) {
        switch (level) {
            case Log.VERBOSE:
                Log.v(tag, message);
                break;
            case Log.DEBUG:
                Log.d(tag, message);
                break;
            case Log.INFO:
                Log.i(tag, message);
                break;
            case Log.WARN:
                Log.w(tag, message);
                break;
            case Log.ERROR:
                Log.e(tag, message);
                break;
            case Log.ASSERT:
                Log.wtf(tag, message);
                break;
            // Any level outside VERBOSE to ASSERT goes to Log.println with the raw value
            // unchanged.
            default:
                Log.println(level, tag, message);
        }
    }
}
