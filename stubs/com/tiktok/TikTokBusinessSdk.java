// Stand-in for the TikTok Business SDK (JitPack, not served): keeps the config; no tracking starts.
package com.tiktok;

import android.content.Context;

public final class TikTokBusinessSdk {
    private static TTConfig config;

    private TikTokBusinessSdk() { }

    public static void initializeSdk(TTConfig ttConfig) { config = ttConfig; }

    public static void startTrack() { }

    public static class TTConfig {
        private final Context context;
        private String appId;
        private String ttAppId;

        public TTConfig(Context context) { this.context = context; }

        public TTConfig setAppId(String appId) { this.appId = appId; return this; }

        public TTConfig setTTAppId(String ttAppId) { this.ttAppId = ttAppId; return this; }
    }
}
