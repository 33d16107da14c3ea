/*
 * Carries the fields of a session-creation request as plain properties, each with a getter and
 * setter. All start null and nothing is checked or converted, so whatever a caller sets is what
 * the object holds.
 */
package com.webank.vekyc.model;

/**
 * The request that creates a video-KYC session.
 */
public class SessionCreateReq {
    private String opType;
    private String sessionId;
    private String appId;
    private String scene;
    private String deviceInfo;
    /**
     * Kept as a string, so this class imposes no time format.
     */
    private String enterSDKTime;
    /**
     * An opaque string payload that this class gives no structure.
     */
    private String data;

    public String getOpType() { return opType; }
    public void setOpType(String opType) { this.opType = opType; }
    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getScene() { return scene; }
    public void setScene(String scene) { this.scene = scene; }
    public String getDeviceInfo() { return deviceInfo; }
    public void setDeviceInfo(String deviceInfo) { this.deviceInfo = deviceInfo; }
    public String getEnterSDKTime() { return enterSDKTime; }
    public void setEnterSDKTime(String enterSDKTime) { this.enterSDKTime = enterSDKTime; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
}
