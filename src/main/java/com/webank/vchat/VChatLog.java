/*
 * Static logging front end that sends every level through one replaceable proxy. The default proxy
 * writes to android.util.Log.
 */
package com.webank.vchat;

import android.util.Log;

public class VChatLog {

    public static void setProxy(Proxy proxy) {
        // A null argument is ignored, so the current proxy stays in place.
        if (proxy == null) {
            return;
        }
        VChatLog.proxy = proxy;
    }

    public static void w(String tag, String msg) {
        proxy.log(Log.WARN, tag, msg);
    }

    public static void i(String tag, String msg) {
        proxy.log(Log.INFO, tag, msg);
    }

    public static void e(String tag, String msg) {
        proxy.log(Log.ERROR, tag, msg);
    }

    public static void d(String tag, String msg) {
        proxy.log(Log.DEBUG, tag, msg);
    }

    /**
     * Default proxy, used until setProxy is given a non-null proxy.
     */
    private static Proxy proxy = new Proxy() {
        @Override
        public void log(int level, String tag, String msg) {
            Log.println(level, tag, msg);
        }
    };

    public interface Proxy {
        void log(int level, String tag, String msg);
    }
}
