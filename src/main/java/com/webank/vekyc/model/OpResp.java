/*
 * Keeps an operation reply as plain mutable fields, each with one getter and setter, so a mapper
 * or caller can fill and read it by property. Nothing is validated or derived. Every field starts
 * null, except result, which starts at 0, until its setter runs.
 */
package com.webank.vekyc.model;

/**
 * The reply to an operation: queue status and position, call result and the video room's credentials.
 */
public class OpResp {
    private String status;
    /**
     * Position and wait time stay strings, so any numeric use needs parsing by the caller.
     */
    private String pos;
    private String waitTime;
    /**
     * The only primitive field: an unset result reads as 0, so it cannot be told apart from an
     * explicit 0.
     */
    private int result;
    private String channelName;
    private String agoraAppId;
    private String uid;
    private String token;
    private String sessionId;
    private String currentTime;

    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getPos() { return pos; }
    public void setPos(String pos) { this.pos = pos; }
    public String getWaitTime() { return waitTime; }
    public void setWaitTime(String waitTime) { this.waitTime = waitTime; }
    public int getResult() { return result; }
    public void setResult(int result) { this.result = result; }
    public String getChannelName() { return channelName; }
    public void setChannelName(String channelName) { this.channelName = channelName; }
    public String getAgoraAppId() { return agoraAppId; }
    public void setAgoraAppId(String agoraAppId) { this.agoraAppId = agoraAppId; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public String getCurrentTime() { return currentTime; }
    public void setCurrentTime(String currentTime) { this.currentTime = currentTime; }
}
