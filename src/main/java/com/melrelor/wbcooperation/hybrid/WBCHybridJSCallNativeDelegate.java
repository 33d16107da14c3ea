package com.melrelor.wbcooperation.hybrid;

import android.webkit.ValueCallback;

import org.json.JSONObject;

/**
 * 调用Native方法的协议
 */
public interface WBCHybridJSCallNativeDelegate {
    /**
     * 响应JS在WebView中调用方法事件
     *
     * @param messageName    消息名
     * @param messageContent 消息内容
     * @param callback       回调
     *                       返回与双方事先约定的错误码和错误信息，和封装数据
     */
    void didReceivedJSCallNativeMethod(String messageName, JSONObject messageContent, ValueCallback<WBCHybridResponse> callback);
}
