/*
 * Converts session-create and operation models to and from string-keyed maps, using the key names
 * in Constants. Each direction carries the same subset of fields: the session id for the session
 * response, four fields for the session request, and three each for the operation request and
 * response. Map values are cast to String, so a value of another type fails with
 * ClassCastException.
 */
package com.webank.vekyc.vm;

import com.webank.vekyc.model.OpReq;
import com.webank.vekyc.model.OpResp;
import com.webank.vekyc.model.SessionCreateReq;
import com.webank.vekyc.model.SessionCreateResp;

import java.util.HashMap;
import java.util.Map;

/**
 * session 相关请求和响应转化
 */
public class ModelHelper {
    /**
     * No null check here, unlike the request converters, so a null map throws
     * NullPointerException.
     */
    public static SessionCreateResp sessionResp(Map<String, Object> map) {
        SessionCreateResp sessionCreateResp = new SessionCreateResp();
        sessionCreateResp.setSessionId((String) map.get(Constants.SESSION_RESP_SESSION_ID));
        return sessionCreateResp;
    }

    /**
     * A null or empty map yields a request with no fields set.
     */
    public static SessionCreateReq sessionReq(Map<String, Object> map) {
        SessionCreateReq request = new SessionCreateReq();
        if (map != null && !map.isEmpty()) {
            request.setAppId((String) map.get(Constants.SESSION_REQ_APP_ID));
            request.setScene((String) map.get(Constants.SESSION_REQ_SCENE));
            request.setDeviceInfo((String) map.get(Constants.SESSION_REQ_DEVICE_INFO));
            request.setEnterSDKTime((String) map.get(Constants.SESSION_REQ_ENTER_SDK_TIME));
        }
        return request;
    }

    /**
     * A null or empty map yields an OpReq with opType, session id and data left unset.
     */
    public static OpReq opReq(Map<String, Object> map) {
        OpReq request = new OpReq();
        if (map != null && !map.isEmpty()) {
            request.setOpType((String) map.get(Constants.OP_REQ_OP_TYPE));
            request.setSessionId((String) map.get(Constants.OP_REQ_SESSION_ID));
            request.setData((String) map.get(Constants.OP_REQ_DATA));
        }
        return request;
    }

    /**
     * Copies only status, pos and channel name; token, uid and other response fields are not read.
     * The map must not be null.
     */
    public static OpResp opResp(Map<String, Object> map) {
        OpResp response = new OpResp();
        response.setStatus((String) map.get(Constants.OP_RESP_STATUS));
        response.setPos((String) map.get(Constants.OP_RESP_POS));
        response.setChannelName((String) map.get(Constants.OP_RESP_CHANNEL_NAME));
        return response;
    }


    public static Map<String, Object> toMap(SessionCreateResp resp) {
        // Capacities match the number of entries put; null field values are stored as null
        // entries, which HashMap allows.
        Map<String, Object> sessionResp = new HashMap<>(1);
        sessionResp.put(Constants.SESSION_RESP_SESSION_ID, resp.getSessionId());
        return sessionResp;
    }

    public static Map<String, Object> toMap(SessionCreateReq req) {
        Map<String, Object> sessionReq = new HashMap<>(4);
        sessionReq.put(Constants.SESSION_REQ_APP_ID, req.getAppId());
        sessionReq.put(Constants.SESSION_REQ_SCENE, req.getScene());
        sessionReq.put(Constants.SESSION_REQ_DEVICE_INFO, req.getDeviceInfo());
        sessionReq.put(Constants.SESSION_REQ_ENTER_SDK_TIME, req.getEnterSDKTime());
        return sessionReq;
    }

    public static Map<String, Object> toMap(OpReq req) {
        Map<String, Object> opReq = new HashMap<>(3);
        opReq.put(Constants.OP_REQ_OP_TYPE, req.getOpType());
        opReq.put(Constants.OP_REQ_SESSION_ID, req.getSessionId());
        opReq.put(Constants.OP_REQ_DATA, req.getData());
        return opReq;
    }

    /**
     * Mirrors opResp, so a round trip keeps status, pos and channel name and nothing else.
     */
    public static Map<String, Object> toMap(OpResp resp) {
        Map<String, Object> opResp = new HashMap<>(3);
        opResp.put(Constants.OP_RESP_STATUS, resp.getStatus());
        opResp.put(Constants.OP_RESP_POS, resp.getPos());
        opResp.put(Constants.OP_RESP_CHANNEL_NAME, resp.getChannelName());
        return opResp;
    }
}
