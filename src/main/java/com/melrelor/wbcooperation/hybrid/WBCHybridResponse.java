/*
 * Builds the reply sent to the page: a params JSON object holding a status string ("1" from the
 * success factories, "0" from the failure ones), an optional msg and optional data. Callers set
 * handlerName or callbackId afterwards, and sendResponse reads them to route the message.
 */
package com.melrelor.wbcooperation.hybrid;

import com.melrelor.wbcooperation.utils.WBCLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 方法调用回调，用于返回与双方事先约定的错误码、错误信息、封装数据
 */
public class WBCHybridResponse {

    public class WBCHybridResponseStatusCode {
    }

    public String handlerName;
    public String callbackId;
    public JSONObject params;
    public WBCLogger logger = new WBCLogger("WBCHybridResponse");

    public WBCHybridResponse(String status, String msg, JSONObject data) {
        params = new JSONObject();
        try {
            // putOpt skips null values, so a null msg leaves no "msg" key; for example, success()
            // yields {"status":"1"}.
            params.putOpt("status", status);
            params.putOpt("msg", msg);
            if (data != null) {
                params.putOpt("data", data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            logger.logDebug();
        }
    }

    /**
     * 成功返回，带有返回数据
     *
     * @param data 数据内容
     * @return 交互事先约定的错误码、错误信息、和封装数据
     */
    public static WBCHybridResponse successWithData(JSONObject data) {
        return new WBCHybridResponse("1", null, data);
    }

    /**
     * 成功返回，不带数据
     *
     * @return 交互事先约定的错误码、错误信息、和封装数据
     */
    public static WBCHybridResponse success() {
        return new WBCHybridResponse("1", null, null);
    }

    /**
     * 失败返回
     *
     * @return 交互事先约定的错误码、错误信息、和封装数据
     */
    public static WBCHybridResponse failure() {
        return new WBCHybridResponse("0", null, null);
    }

    /**
     * 失败返回，并携带msg内容
     * @param msg 错误原因
     *
     * @return 交互事先约定的错误码、错误信息、和封装数据
     */
    public static WBCHybridResponse failureWithMessage(String msg) {
        return new WBCHybridResponse("0", msg, null);
    }


}
