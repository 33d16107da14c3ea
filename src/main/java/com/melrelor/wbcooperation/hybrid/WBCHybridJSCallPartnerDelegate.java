package com.melrelor.wbcooperation.hybrid;

import android.webkit.ValueCallback;

import org.json.JSONObject;

/**
 * 调用Partner方法的协议
 */
public interface WBCHybridJSCallPartnerDelegate {
    /**
     * 处理来自WebView JS的方法调用
     * @param messageContent    消息内容
     * @param callback          返回与双方事先约定的错误码和错误信息，和封装数据
     */
    void handlePartnerMessage(JSONObject messageContent, ValueCallback<WBCHybridResponse> callback);
}
