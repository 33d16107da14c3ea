// Stand-in for the WeBank vchat SDK's JoinConfig (private SDK class missing from src): what joining a video room needs.
package com.webank.vchat;

public class JoinConfig {
    private String roomId;
    private String token;
    private String userId;
    private VideoStatusListener videoStatusListener;
    private CallStageListener callStageListener;

    public String getRoomId() { return roomId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public VideoStatusListener getVideoStatusListener() { return videoStatusListener; }
    public void setVideoStatusListener(VideoStatusListener listener) { this.videoStatusListener = listener; }
    public CallStageListener getCallStageListener() { return callStageListener; }
    public void setCallStageListener(CallStageListener listener) { this.callStageListener = listener; }
}
