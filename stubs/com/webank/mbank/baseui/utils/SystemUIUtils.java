// Stand-in for the WeBank mbank SDK's SystemUIUtils (private SDK class missing from src): sets the status bar colour and light-icon flag from the activity's config.
package com.webank.mbank.baseui.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import com.webank.mbank.baseui.BaseActivityConfig;

public final class SystemUIUtils {
    private SystemUIUtils() { }

    public static void initStatusBar(Activity activity, BaseActivityConfig config) {
        if (activity == null || config == null) return;
        Window window = activity.getWindow();
        if (window == null) return;
        window.setStatusBarColor(config.getColorStatus());
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (config.isLightStatusBar()) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
