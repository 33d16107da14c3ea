/*
 * Contract for bridge messages named postMessageToPartner, answered by passing a response to the
 * callback.
 */
package com.webank.ctcooperation.hybrid;

import android.webkit.ValueCallback;

import org.json.JSONObject;

public interface CTHybridJSCallPartnerDelegate {
    void didReceivedJSCallPartnerMethod(JSONObject params, ValueCallback<CTHybridResponse> callback);
}
