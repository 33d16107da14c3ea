/*
 * Links the permission request made when the user taps start to GuideFragment. A grant runs the
 * pre-call checks, and a denial shows a toast. The tip and go-to-settings cases open
 * GuideFragment's confirm dialogs.
 */
package com.webank.vekyc.ui;

import com.webank.mbank.permission_request.PermissionUtils;

public class CheckBeforeStartCallPermissionCallback implements PermissionUtils.PermissionCallback {
    private GuideFragment mContext;

    public CheckBeforeStartCallPermissionCallback(GuideFragment guideFragment) {
        this.mContext = guideFragment;
    }

    @Override
    public void permissionGranted(String[] permissions) {
        mContext.checkBeforeStartCall();
    }

    @Override
    public boolean permissionDenyed(String[] permissions, int[] resultGrant) {
        // Returns true after the fragment's toast, while the page-open callback returns false on
        // denial.
        mContext.beforeStartPermissionDenied();
        return true;
    }

    @Override
    public boolean shouldTipUser(String[] permissions, int[] resultGrant, PermissionUtils.PermissionRequest request) {
        return mContext.beforeStartPermissionNeedTip(permissions, resultGrant, request);
    }

    @Override
    public boolean shouldToSetting(String[] permissions, int[] resultGrant, PermissionUtils.PermissionRequest request) {
        return mContext.beforeStartPermissionToSettings(permissions, resultGrant, request);
    }
}
