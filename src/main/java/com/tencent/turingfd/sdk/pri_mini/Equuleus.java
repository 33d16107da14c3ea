/*
 * Turns any object into text. Null stays null, strings pass through unchanged, a Throwable becomes
 * its full printed stack trace, and anything else uses toString.
 */
package com.tencent.turingfd.sdk.pri_mini;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class Equuleus {
    public static String toText(Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof Throwable) {
            return stackTraceToString((Throwable) obj);
        }
        return obj.toString();
    }

    public static String stackTraceToString(Throwable th) {
        if (th == null) {
            // A null Throwable gives a fixed placeholder string rather than null.
            return "(Null stack trace)";
        }
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        th.printStackTrace(printWriter);
        printWriter.flush();
        String stackTrace = stringWriter.toString();
        printWriter.close();
        return stackTrace;
    }
}
