// Stand-in for the Tencent Turing SDK's TuringSDK (private SDK, not served; used by the project's own pri_mini files): the SDK configuration built by createConf(...).channel(...).hostUrl(...).build(); init() starts nothing.
package com.tencent.turingfd.sdk.pri_mini;

import android.content.Context;

public final class TuringSDK {
    private final Builder config;

    private TuringSDK(Builder config) { this.config = config; }

    public static Builder createConf(Context context, ITuringPrivacyPolicy privacyPolicy) {
        return new Builder(context, privacyPolicy);
    }

    /** There is no Turing service to start; returns the same error code as TuringRiskService. */
    public int init() {
        return TuringRiskService.ERROR_NOT_AVAILABLE;
    }

    public static final class Builder {
        final Context context;
        final ITuringPrivacyPolicy privacyPolicy;
        int channel;
        String hostUrl;

        Builder(Context context, ITuringPrivacyPolicy privacyPolicy) {
            this.context = context;
            this.privacyPolicy = privacyPolicy;
        }

        public Builder channel(int channel) { this.channel = channel; return this; }
        public Builder hostUrl(String hostUrl) { this.hostUrl = hostUrl; return this; }
        public TuringSDK build() { return new TuringSDK(this); }
    }
}
