/*
 * Builds the params object sent back to JavaScript, with a status flag, an optional message and
 * optional data.
 */
package com.webank.ctcooperation.hybrid;

import com.webank.ctcooperation.utils.CTLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class CTHybridResponse {

    /**
     * Left null by every factory; callers set it so the page can match the reply to its request.
     */
    public String callbackId;
    public String handlerName;
    public JSONObject params;
    public CTLogger logger = new CTLogger("WBCHybridResponse");

    public static CTHybridResponse success(JSONObject data) {
        return new CTHybridResponse("1", null, data);
    }

    public static CTHybridResponse ok() {
        return new CTHybridResponse("1", null, null);
    }

    public static CTHybridResponse fail() {
        return new CTHybridResponse("0", null, null);
    }

    public static CTHybridResponse failWithMessage(String message) {
        return new CTHybridResponse("0", message, null);
    }

    /**
     * Status is "1" for success and "0" for failure; putOpt skips a null message, so ok() yields
     * only {"status":"1"}.
     */
    public CTHybridResponse(String status, String message, JSONObject data) {
        this.params = new JSONObject();
        try {
            this.params.putOpt("status", status);
            this.params.putOpt("msg", message);
            if (data != null) {
                this.params.putOpt("data", data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            logger.error();
        }
    }

    public class WBCHybridResponseStatusCode {

    }
}
