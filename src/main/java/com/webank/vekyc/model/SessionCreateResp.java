/*
 * Holds the session-creation reply as four string properties with getters and setters. Nothing is
 * parsed, so pos stays text, and any field never set stays null.
 */
package com.webank.vekyc.model;

/**
 * The reply to session creation.
 */
public class SessionCreateResp {
    private String sessionId;
    private String status;
    private String pos;
    private String channelName;

    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getPos() { return pos; }
    public void setPos(String pos) { this.pos = pos; }
    public String getChannelName() { return channelName; }
    public void setChannelName(String channelName) { this.channelName = channelName; }
}
