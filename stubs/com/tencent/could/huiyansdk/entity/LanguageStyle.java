// Stand-in for Tencent HuiYan face SDK's LanguageStyle (private SDK, not served).
package com.tencent.could.huiyansdk.entity;

public enum LanguageStyle {
    AUTO
}
