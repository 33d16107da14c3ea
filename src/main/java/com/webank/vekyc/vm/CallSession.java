/*
 * Holds the state of one video call in a single process-wide instance reached through get(),
 * filled in stages. init sets the app id and scene, onEnterSdk records the entry time,
 * onSessionCreated moves status to queue and stores the session id, onRoomCreated moves status to
 * call and stores the room details, and onLeaveRoom clears the per-call fields. The class is
 * Parcelable, so a copy can be saved and later copied back into the instance with restoreFrom. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.webank.vekyc.vm;

import android.os.Parcel;
import android.os.Parcelable;

import com.webank.mbank.config.WeLogger;
import com.webank.vekyc.VideoCallConfig;

/**
 * 通话Session相关
 */
public class CallSession implements Parcelable {
    private static final String TAG = "CallSession";

    public static final int STATUS_QUEUE = 1;
    public static final int STATUS_CALL = 2;
    /**
     * Status is 0 before a session exists and after onLeaveRoom, STATUS_QUEUE after
     * onSessionCreated, and STATUS_CALL after onRoomCreated.
     */
    private int status = 0;

    private String appId;
    private String scene;
    private String sessionId;

    private String videoCallSdkAppId;
    private String roomId;
    private String token;
    private String uid;

    private String enterSdkTime;

    private VideoCallConfig videoCallConfig;

    /**
     * Private so that outside code goes through get(); only the Parcel constructor, used by
     * CREATOR, builds other instances.
     */
    private CallSession() {
    }

    /**
     * Order here must match writeToParcel field for field (appId, scene, status, six strings, then
     * config); moving one read or write shifts every value after it.
     */
    protected CallSession(Parcel in) {
        appId = in.readString();
        scene = in.readString();
        status = in.readInt();
        sessionId = in.readString();
        videoCallSdkAppId = in.readString();
        roomId = in.readString();
        token = in.readString();
        uid = in.readString();
        enterSdkTime = in.readString();
        videoCallConfig = in.readParcelable(VideoCallConfig.class.getClassLoader());
    }

    public void init(String appId, String scene) {
        this.appId = appId;
        this.scene = scene;
    }

    public void onEnterSdk(String enterSdkTime) {
        this.enterSdkTime = enterSdkTime;
    }

    public void onSessionCreated(String sessionId) {
        status = STATUS_QUEUE;
        this.sessionId = sessionId;
    }

    public void onRoomCreated(String sdkAppId, String roomId,String uid, String token) {
        status = STATUS_CALL;
        this.videoCallSdkAppId = sdkAppId;
        this.roomId = roomId;
        this.uid = uid;
        this.token = token;
    }

    /**
     * appId, scene and videoCallConfig are left in place, so a later session can reuse them
     * without calling init again.
     */
    public void onLeaveRoom() {
        status = 0;
        this.enterSdkTime = null;
        this.sessionId = null;
        this.videoCallSdkAppId = null;
        this.roomId = null;
        this.token = null;
        this.uid = null;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getStatus() {
        return status;
    }

    public String getAppId() {
        return appId;
    }

    public String getScene() {
        return scene;
    }

    public String getEnterSdkTime() {
        return enterSdkTime;
    }

    public String getVideoCallSdkAppId() {
        return videoCallSdkAppId;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Copies only appId, scene, roomId, status, sessionId and enterSdkTime; videoCallSdkAppId,
     * token, uid and the config keep whatever this instance already holds. A null argument changes
     * nothing.
     */
    public void restoreFrom(CallSession callSession) {
        if (callSession != null) {
            WeLogger.d(TAG, "restore call session");
            this.appId = callSession.appId;
            this.scene = callSession.scene;
            this.roomId = callSession.roomId;
            this.status = callSession.status;
            this.sessionId = callSession.sessionId;
            this.enterSdkTime = callSession.enterSdkTime;
        }
    }

    /**
     * Returns this so the call can be chained, as in get().setVideoCallConfig(config).
     */
    public CallSession setVideoCallConfig(final VideoCallConfig config) {
        this.videoCallConfig = config;
        return this;
    }

    public VideoCallConfig getVideoCallConfig() {
        return videoCallConfig;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(scene);
        dest.writeInt(status);
        dest.writeString(sessionId);
        dest.writeString(videoCallSdkAppId);
        dest.writeString(roomId);
        dest.writeString(token);
        dest.writeString(uid);
        dest.writeString(enterSdkTime);
        dest.writeParcelable(videoCallConfig, flags);
    }

    public static final Parcelable.Creator<CallSession> CREATOR = new Creator<CallSession>() {
        @Override
        public CallSession createFromParcel(Parcel source) {
            return new CallSession(source);
        }

        @Override
        public CallSession[] newArray(int size) {
            return new CallSession[size];
        }
    };

    /**
     * 获取单例
     */
    public static CallSession get() {
        return Inner.CALL_SESSION;
    }

    /**
     * Holder idiom: the JVM initializes Inner only on first access to CALL_SESSION, so the
     * instance is created lazily and exactly once without explicit locking.
     */
    private static class Inner {
        private static final CallSession CALL_SESSION = new CallSession();
    }
}
