package com.webank.ctcooperation.utils;

import android.app.Activity;
import android.os.Build;

import java.io.File;

/**
 * A plain root check (su binaries, test-keys build); a rooted device counts as a dangerous environment.
 */
public class CTSecurity {
    /** Created by CTMainViewFragment before the other CT classes read it. */
    public static CTSecurity instance;

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/su/bin/su"
    };

    public CTSecurity(Activity activity) { }

    public boolean isRooted() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) return true;
        for (String path : SU_PATHS) {
            if (new File(path).exists()) return true;
        }
        return false;
    }

    public boolean isDangerEnvironment() { return isRooted(); }

    public boolean isDangerousEnvironment() { return isRooted(); }
}
