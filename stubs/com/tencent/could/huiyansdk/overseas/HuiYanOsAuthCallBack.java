// Stand-in for Tencent HuiYan face SDK's HuiYanOsAuthCallBack (private SDK, not served).
package com.tencent.could.huiyansdk.overseas;

import com.tencent.could.huiyansdk.entity.HuiYanOsAuthResult;

public interface HuiYanOsAuthCallBack {
    void onSuccess(HuiYanOsAuthResult result);

    void onFail(int code, String error, String errorInfo);
}
