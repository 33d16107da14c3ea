/*
 * Runs a face liveness check through HuiYanOsApi and reports the outcome as JSON to a
 * ValueCallback. The constructor initializes the API with a context and stores the app id.
 * startLiveness then stores the callback, builds the SDK and UI configuration, and starts
 * authentication. Both the success and failure paths go through notifyResult, which delivers the
 * result and then releases the API.
 */
package com.webank.ctcooperation.lib;

import android.content.Context;
import android.webkit.ValueCallback;

import com.tencent.could.huiyansdk.entity.AuthUiConfig;
import com.tencent.could.huiyansdk.entity.HuiYanOsAuthResult;
import com.tencent.could.huiyansdk.entity.LanguageStyle;
import com.tencent.could.huiyansdk.overseas.HuiYanOsApi;
import com.tencent.could.huiyansdk.overseas.HuiYanOsAuthCallBack;
import com.tencent.could.huiyansdk.overseas.HuiYanOsConfig;
import com.webank.ctcooperation.R;

import org.json.JSONObject;

public class CTHYLivenessVerify {
    public ValueCallback<JSONObject> callback;

    public String appId = "YOUR_APP_ID";


    public CTHYLivenessVerify(Context context, String appId) {
        HuiYanOsApi.init(context);
        this.appId = appId;
    }

    public void startLiveness(ValueCallback<JSONObject> callback) {
        this.callback = callback;
        HuiYanOsConfig config = new HuiYanOsConfig();
        config.setAuthLicense("HYFaceSDK.license");
        config.setLanguageStyle(LanguageStyle.AUTO);
        config.setShowGuidePage(false);
        // Timeout in milliseconds: 60 * 1000 = 60000, one minute.
        config.setAuthTimeOutMs(60 * 1000);
        AuthUiConfig uiConfig = new AuthUiConfig();
        uiConfig.setTransparentStatusBar(true);
        uiConfig.setHideAvatarGuideFrame(true);
        uiConfig.setUseDeepColorStatusBarIcon(true);
        uiConfig.setAuthLayoutResId(R.layout.ct_huiyan_fragment_authing);
        config.setAuthUiConfig(uiConfig);

        HuiYanOsApi.startHuiYanAuth(appId, config, new HuiYanOsAuthCallBack() {
            @Override
            public void onSuccess(HuiYanOsAuthResult authResult) {
                String livenessId = authResult.token;

                JSONObject result = new JSONObject();

                // A null token is reported as an empty livenessId rather than leaving the key out.
                livenessId = (livenessId == null ? "" : livenessId);

                try {
                    result.put("livenessId", livenessId);

                    notifyResult(true, "", result);
                } catch (Exception exception) {
                    notifyResult(false, "fail_reason_result_error", result);
                }
            }

            @Override
            public void onFail(int code, String error, String error_info) {
                String errorInfo = "活体失败 code: " + code + " msg: " + error;
                notifyResult(false, errorInfo, null);
            }
        });
    }

    /**
     * Builds {"ret_code": "1" or "0", "status": message, "ret_data": data} and leaves out ret_data
     * when it is null. A failed put is ignored, so the callback still gets whatever was built.
     */
    public void notifyResult(Boolean ret_code, String ret_msg, final JSONObject ret_data) {

        JSONObject result = new JSONObject();

        try {
            result.put("ret_code", ret_code ? "1" : "0");
            result.put("status", ret_msg);
            if (ret_data != null) {
                result.put("ret_data", ret_data);
            }
        } catch (Exception e) {
        }

        if (callback != null) {
            callback.onReceiveValue(result);
        }
        // Release runs even when no callback is set.
        HuiYanOsApi.release();
    }
}
