// Stand-in for the store install-referrer client's response codes (com.miui.referrer, not served), which the Branch
// SDK reads by reflection when the stand-in client (../api/GetAppsReferrerClient.kt) reports back.
package com.miui.referrer.annotation;

public final class GetAppsReferrerResponse {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
    }
}
