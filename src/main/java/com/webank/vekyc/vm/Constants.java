/*
 * String keys and code values shared by the request and response maps and the polling view models.
 * ModelHelper uses the key names, and the view models compare the opType and status values.
 */
package com.webank.vekyc.vm;

/**
 * 常量
 */
public class Constants {
    public static final String SESSION_REQ_APP_ID = "appId";
    public static final String SESSION_REQ_SCENE = "scene";
    public static final String SESSION_REQ_DEVICE_INFO = "deviceInfo";
    public static final String SESSION_REQ_ENTER_SDK_TIME = "enterSDKTime";
    public static final String SESSION_RESP_SESSION_ID = "sessionId";

    //请求
    public static final String OP_REQ_OP_TYPE = "opType";
    /**
     * CHECK is sent by both pollers, EXIT by QueueViewModel.cancelQueue and SERVICE_TIME by
     * ServiceTimeViewModel.
     */
    public static final String OP_REQ_OP_TYPE_CHECK = "1";
    public static final String OP_REQ_OP_TYPE_EXIT = "2";
    public static final String OP_REQ_OP_TYPE_LOG = "3";
    public static final String OP_REQ_OP_TYPE_SERVICE_TIME = "4";
    public static final String OP_REQ_SESSION_ID = "sessionId";
    public static final String OP_REQ_DATA = "data";

    //响应
    public static final String OP_RESP_STATUS = "status";
    /**
     * IN_TIME and NONE share the value "0"; QueueViewModel compares against NONE and treats "0" as
     * an abnormal end of queueing.
     */
    public static final String OP_RESP_STATUS_IN_TIME = "0";
    public static final String OP_RESP_STATUS_QUEUE = "1";
    /**
     * "2" is the in-call status for the call poller and, with a channel name, the room-assigned
     * signal for the queue poller; "3" ends both.
     */
    public static final String OP_RESP_STATUS_CALL = "2";
    public static final String OP_RESP_STATUS_CALL_END = "3";
    public static final String OP_RESP_STATUS_NONE = "0";
    public static final String OP_RESP_POS = "pos";
    public static final String OP_RESP_CHANNEL_NAME = "channelName";
    public static final String OP_RESP_CHANNEL_TOKEN = "token";
    public static final String OP_RESP_CHANNEL_UID = "uid";
    public static final String OP_RESP_CURRENT_TIME = "currentTime";
    public static final String OP_RESP_SDK_APP_ID = "agoraAppId";
    public static final String OP_RESP_SDK_WAIT_TIME = "waitTime";

    //响应结果Code
    public static final int OP_RESP_RESULT_END_NORMAL = 1;
    public static final int OP_RESP_RESULT_CANCEL = 2;
    public static final int OP_RESP_RESULT_USER_CANCEL = 3;
    public static final int OP_RESP_RESULT_KICK_OUT = 4;
    public static final int OP_RESP_RESULT_TIMEOUT_USER = 5;
    public static final int OP_RESP_RESULT_TIMEOUT_REMOTE = 6;
}
