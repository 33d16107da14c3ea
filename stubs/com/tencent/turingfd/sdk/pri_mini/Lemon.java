// Stand-in for the Tencent Turing SDK's Lemon (private SDK, not served; used by the project's own pri_mini files): the device token, kept in the app's shared preferences, and the request that fetches it.
package com.tencent.turingfd.sdk.pri_mini;

import android.content.Context;

public final class Lemon {
    /** This stand-in's own command numbers for the token request and its response. */
    public static final int CMD_TOKEN = 1;
    public static final int CMD_TOKEN_RESP = 1;

    private static final String PREFS = "turing_token";
    private static final String KEY = "token";

    private Lemon() { }

    public static String getToken(Context context) {
        if (context == null) return "";
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, "");
    }

    public static void saveToken(Context context, String token) {
        if (context == null) return;
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, token).apply();
    }

    public static Nucleus buildTokenRequest(Context context) {
        Nucleus nucleus = new Nucleus();
        nucleus.cmd = CMD_TOKEN;
        nucleus.respCmd = CMD_TOKEN_RESP;
        nucleus.request = new Cantaloupe();
        nucleus.responseTemplate = new Bagasse();
        return nucleus;
    }
}
