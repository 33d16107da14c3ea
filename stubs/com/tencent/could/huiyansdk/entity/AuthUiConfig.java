// Stand-in for Tencent HuiYan face SDK's AuthUiConfig (private SDK, not served): the check screen's UI options.
package com.tencent.could.huiyansdk.entity;

public class AuthUiConfig {
    private boolean transparentStatusBar;
    private boolean hideAvatarGuideFrame;
    private boolean useDeepColorStatusBarIcon;
    private int authLayoutResId;

    public void setTransparentStatusBar(boolean value) { transparentStatusBar = value; }
    public void setHideAvatarGuideFrame(boolean value) { hideAvatarGuideFrame = value; }
    public void setUseDeepColorStatusBarIcon(boolean value) { useDeepColorStatusBarIcon = value; }
    public void setAuthLayoutResId(int resId) { authLayoutResId = resId; }
}
