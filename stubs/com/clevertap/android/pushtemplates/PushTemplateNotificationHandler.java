// Stand-in for clevertap push-templates' PushTemplateNotificationHandler (not served): renders template pushes with the CleverTap core SDK's standard notification renderer, without templates.
package com.clevertap.android.pushtemplates;

import android.content.Context;
import android.os.Bundle;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.interfaces.NotificationHandler;
import com.clevertap.android.sdk.pushnotification.CoreNotificationRenderer;
import com.clevertap.android.sdk.pushnotification.PushNotificationUtil;

public class PushTemplateNotificationHandler implements NotificationHandler {
    @Override
    public boolean onMessageReceived(Context context, Bundle message, String pushType) {
        if (context == null || message == null) return false;
        CleverTapAPI api = CleverTapAPI.getGlobalInstance(context, PushNotificationUtil.getAccountIdFromNotificationBundle(message));
        if (api == null) return false;
        api.renderPushNotification(new CoreNotificationRenderer(), context, message);
        return true;
    }

    /** Token registration stays with the core SDK. */
    @Override
    public boolean onNewToken(Context context, String token, String pushType) {
        return false;
    }
}
