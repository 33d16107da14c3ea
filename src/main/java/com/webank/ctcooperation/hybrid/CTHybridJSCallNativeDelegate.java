/*
 * Contract the session calls for any JavaScript bridge message it routes to native code, answered
 * through the callback.
 */
package com.webank.ctcooperation.hybrid;

import android.webkit.ValueCallback;

import org.json.JSONObject;

public interface CTHybridJSCallNativeDelegate {

    void didReceivedJSCallNativeMethod(String handlerName, JSONObject params, ValueCallback<CTHybridResponse> responseCallback);

}
