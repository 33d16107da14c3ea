// Stand-in for clevertap-xiaomi-sdk's CTXiaomiMessageHandler (not served): a MiPush message whose JSON content is a CleverTap payload is handed to the CleverTap core SDK to render.
package com.clevertap.android.xps;

import android.content.Context;
import android.os.Bundle;

import com.clevertap.android.sdk.CleverTapAPI;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.json.JSONObject;

import java.util.Iterator;

public class CTXiaomiMessageHandler {
    /** True when the message was CleverTap's and was handed on for rendering. */
    public boolean createNotification(Context context, MiPushMessage message) {
        if (context == null || message == null || message.getContent() == null) return false;
        try {
            JSONObject json = new JSONObject(message.getContent());
            Bundle extras = new Bundle();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extras.putString(key, json.optString(key));
            }
            if (!CleverTapAPI.getNotificationInfo(extras).fromCleverTap) return false;
            CleverTapAPI.createNotification(context, extras);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
