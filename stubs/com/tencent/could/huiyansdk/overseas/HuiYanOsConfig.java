// Stand-in for Tencent HuiYan face SDK's HuiYanOsConfig (private SDK, not served): the check's options.
package com.tencent.could.huiyansdk.overseas;

import com.tencent.could.huiyansdk.entity.AuthUiConfig;
import com.tencent.could.huiyansdk.entity.LanguageStyle;

public class HuiYanOsConfig {
    private String authLicense;
    private LanguageStyle languageStyle;
    private boolean showGuidePage;
    private int authTimeOutMs;
    private AuthUiConfig authUiConfig;

    public void setAuthLicense(String license) { authLicense = license; }
    public void setLanguageStyle(LanguageStyle style) { languageStyle = style; }
    public void setShowGuidePage(boolean show) { showGuidePage = show; }
    public void setAuthTimeOutMs(int timeoutMs) { authTimeOutMs = timeoutMs; }
    public void setAuthUiConfig(AuthUiConfig config) { authUiConfig = config; }
}
