/*
 * Handles Xiaomi push callbacks. Pass-through messages are turned into notifications through the
 * CleverTap Xiaomi handler. Successful register results store the push token in app preferences
 * under the key "xpushtoken". Two callbacks store the token, onCommandResult and
 * onReceiveRegisterResult, and both write the same key, so the later call overwrites the earlier
 * one with the value it received.
 */
package com.selvifen.broadcasts;

import android.content.Context;

import com.clevertap.android.xps.CTXiaomiMessageHandler;
import com.selvifen.storage.AppPreference;
import com.selvifen.utils.TraceUtils;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class XiaomiMessageReceiver extends PushMessageReceiver {

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        super.onReceivePassThroughMessage(context, message);
        try {
            // A new handler is made for each message and given the application context rather than
            // the receiver's. Any exception is logged and swallowed, so the callback returns
            // normally.
            CTXiaomiMessageHandler pushNotificationHandler = new CTXiaomiMessageHandler();
            pushNotificationHandler.createNotification(context.getApplicationContext(), message);

        } catch (Exception e) {
            TraceUtils.logException(e);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        super.onNotificationMessageArrived(context, message);
        String content = message.getContent();
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        super.onCommandResult(context, message);
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // The argument list may be null or short, so each position is read only when the list is
        // long enough. A missing first argument gives null and skips storage.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);

        if ("register".equals(command)) {
            // A result code of zero marks success. Any other code leaves the stored token
            // unchanged.
            if (message.getResultCode() == 0L) {
                //Register success
                if (cmdArg1 != null) {
                    AppPreference.Companion.getInstance(context).addToStore("xpushtoken", cmdArg1);
                    TraceUtils.Companion.logE("XiaomiReceiver", " onCommandResult token: " + cmdArg1);
                }
            }
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        super.onReceiveRegisterResult(context, miPushCommandMessage);
        String command = miPushCommandMessage.getCommand();
        List<String> arguments = miPushCommandMessage.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        if ("register".equals(command)
                && miPushCommandMessage.getResultCode() == 0L && cmdArg1 != null) {
            AppPreference.Companion.getInstance(context).addToStore("xpushtoken", cmdArg1);
            TraceUtils.Companion.logE("XiaomiReceiver", "Xiaomi onReceiveRegisterResult token: " + cmdArg1);
        }
    }
}
