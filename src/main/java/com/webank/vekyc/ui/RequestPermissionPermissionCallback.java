/*
 * Links the permission request made when GuideFragment opens to that fragment's auto-check
 * methods. A grant or a denial is only logged. The tip case proceeds at once, and the settings
 * case returns true without a dialog.
 */
package com.webank.vekyc.ui;

import com.webank.mbank.permission_request.PermissionUtils;

public class RequestPermissionPermissionCallback implements PermissionUtils.PermissionCallback {
    private GuideFragment mContext;

    public RequestPermissionPermissionCallback(GuideFragment guideFragment) {
        this.mContext = guideFragment;
    }

    @Override
    public void permissionGranted(String[] permissions) {
        mContext.requestPermission();
    }

    @Override
    public boolean permissionDenyed(String[] permissions, int[] resultGrant) {
        mContext.autoCheckPermissionDenied();
        // Returns false, while the start-call callback returns true after its denial toast.
        return false;
    }

    @Override
    public boolean shouldTipUser(String[] permissions, int[] resultGrant, PermissionUtils.PermissionRequest request) {
        return mContext.autoCheckPermissionNeedTip(request);
    }

    @Override
    public boolean shouldToSetting(String[] permissions, int[] resultGrant, PermissionUtils.PermissionRequest request) {
        return mContext.autoCheckPermissionToSettings(permissions, resultGrant, request);
    }
}
