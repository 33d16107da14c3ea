package com.melrelor.wbcooperation.hybrid;

/**
 * webView 错误回调
 */
public interface WBCWebViewDelegate {
    /**
     * webView出现错误
     *
     * @param code        错误代码
     * @param description 错误描述
     */
    void onError(String code, String description);
}
