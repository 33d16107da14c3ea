/*
 * Settings applied once when an engine is initialized: the encoder resolution, and the app id used
 * to create the SDK engine.
 */
package com.webank.vchat;

/**
 * 会话通用配置
 */
public class ChatConfig {
    /**
     * 视频分辨率
     */
    private Size videoResolution;
    /**
     * Passed to RtcEngine.create by AgoraVideoCallEngine.
     */
    private String videoChatSdkAppId;

    public Size getVideoResolution() {
        return videoResolution;
    }

    public void setVideoResolution(Size videoResolution) {
        this.videoResolution = videoResolution;
    }

    public String getVideoChatSdkAppId() {
        return videoChatSdkAppId;
    }

    public void setVideoChatSdkAppId(String videoChatSdkAppId) {
        this.videoChatSdkAppId = videoChatSdkAppId;
    }
}
