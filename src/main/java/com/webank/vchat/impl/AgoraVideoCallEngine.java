/*
 * Runs a one-to-one video call on the Agora RtcEngine. init creates the engine with the configured
 * app id and event handler, then sets up video encoding. joinRoom records the JoinConfig, reports
 * START, creates the local view and joins the channel. SDK callbacks are posted to the main
 * thread. There the first remote user to join becomes the paired user and the stage moves to ING,
 * and remote views are created and reported to the VideoStatusListener. The remote user going
 * offline, endCall or destroy all end the call through leaveChannel, which reports END at most
 * once. init must succeed before any other call, and joinRoom before view or stage work.
 */
package com.webank.vchat.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;

import com.webank.vchat.CallStage;
import com.webank.vchat.CallStageListener;
import com.webank.vchat.CallStatus;
import com.webank.vchat.ChatConfig;
import com.webank.vchat.JoinConfig;
import com.webank.vchat.Size;
import com.webank.vchat.VChatLog;
import com.webank.vchat.VideoCallEngine;
import com.webank.vchat.VideoStatusListener;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class AgoraVideoCallEngine implements VideoCallEngine {

    private RtcEngine mRtcEngine;
    private Context mContext;
    private SurfaceView mLocalView;
    private SurfaceView mRemoteView;
    /**
     * 0 means no remote user is paired yet. It is assigned only in toCallStageIng and then stays
     * fixed, so callbacks for other uids are dropped.
     */
    private int remoteUser;
    private ChatConfig mChatConfig;
    /**
     * Moves SDK callbacks onto the main thread, where remoteUser and the views are read and
     * written.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    // 通话阶段
    private CallStage callStage;
    // 加入房间配置
    private JoinConfig mJoinConfig;
    private static final String TAG = "AgoraCallEngine";
    // 本地视频是否已关闭
    private boolean localVideoMuted = false;

    @Override
    public boolean init(Context context, ChatConfig config) {
        this.mContext = context;
        this.mChatConfig = config;
        // Returns false when engine creation throws; the engine field then stays unset.
        return initEngine();
    }

    @Override
    public void joinRoom(JoinConfig config) {
        // config must be non-null; it is dereferenced here before anything else.
        VChatLog.i(TAG, "start join Room " + config.getRoomId()+",uid="+config.getUserId());
        this.mJoinConfig = config;
        // 进入房间状态
        callStatusChanged(CallStage.START);
        // The local view is created and handed out before joining, so it exists before any remote
        // event arrives.
        setupLocalVideo(config);
        joinChannel(config);
    }

    private void callStatusChanged(CallStage stage) {
        // The stage is stored before listeners run, so a listener that calls endCall sees the new
        // stage.
        callStage = stage;
        CallStageListener callStageListener = mJoinConfig.getCallStageListener();
        if (callStageListener != null) {
            callStageListener.onCallStageChanged(stage);
        }
    }

    @Override
    public void endCall() {
        leaveChannel("userHangUp");
    }

    @Override
    public void destroy() {
        leaveChannel("pageExit");
        RtcEngine.destroy();
    }

    private void leaveChannel(String reason) {
        // Only the first end request takes effect. For example, if the remote user leaves and then
        // the user hangs up, the second request only logs a warning. Before joinRoom the stage is
        // null, which also logs a warning.
        if (callStage != null && callStage != CallStage.END) {
            callStatusChanged(CallStage.END);
            // Logged as a bare key, for example "n.endCall(pageExit)".
            CallStatus.status("endCall", reason);
            mRtcEngine.leaveChannel();
        } else {
            VChatLog.w(TAG, "call stage already end:" + reason);
        }
    }

    @Override
    public void switchCamera() {
        mRtcEngine.switchCamera();
    }

    @Override
    public void operate(int operation, Bundle bundle) {
        // Only operation 1 is handled; bundle is unused, and other codes are ignored.
        if (operation == 1) {
            // 打开摄像头 or 静音
            localVideoMuted = !localVideoMuted;
            mRtcEngine.muteLocalVideoStream(localVideoMuted);
        }
    }

    @Override
    public void switchView(boolean isLargeRemote) {
        // With isLargeRemote true, only the remote surface is marked as the media overlay.
        // mLocalView exists only after joinRoom, and mRemoteView only after remote video starts,
        // which is why only the remote view is null-checked.
        mLocalView.setZOrderMediaOverlay(!isLargeRemote);
        mLocalView.setClipToOutline(!isLargeRemote);
        if (mRemoteView != null) {
            mRemoteView.setZOrderMediaOverlay(isLargeRemote);
            mRemoteView.setClipToOutline(isLargeRemote);
        }
    }

    private boolean initEngine() {
        if (!initializeEngine()) {
            return false;
        }
        // Video settings need a created engine, so they are skipped when creation fails.
        setupVideoConfig();
        return true;
    }


    /**
     * Callbacks that touch remoteUser or the views post their work to mMainHandler instead of
     * running it in place.
     */
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            String userId = mJoinConfig.getUserId();
            // A non-numeric user id throws NumberFormatException; joinChannel parses the same id
            // and fails on it first.
            if (!TextUtils.isEmpty(userId) && Integer.parseInt(userId) == uid) {
                VChatLog.i(TAG, "onJoinChannelSuccess: current user join room");
            } else {
                VChatLog.d(TAG, "other localUser onJoinChannelSuccess:" + channel + ",uid=" + uid);
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            // 远端用户加入 -----> 接通状态
            VChatLog.i(TAG, "onRemoteUser joined:" + uid);
            // elapsed becomes a bare key, for example "n.joinChannel(1200)".
            CallStatus.status("joinChannel", elapsed);
            toCallStageIng(uid, elapsed);
        }


        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
            // The numeric state and reason pairs are matched as given: state 1 starts remote
            // video, state 2 with reason 4 or 6 resumes it, and state 0 with reason 3 or 5 stops
            // it. Every other combination is only logged.
            switch (state) {
                case 1:
                    VChatLog.i(TAG, "onFirstRemoteVideoDecoded:" + uid);
                    // 第一次开始播放远程用户视频流
                    // setup remote video
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // This runs for any uid, not only the paired one, and the latest view
                            // replaces mRemoteView. The view is created before START is reported
                            // so the listener gets the new surface.
                            setupRemoteVideo(uid);
                            onRemoteVideoStarted(uid);
                        }
                    });
                    break;
                case 2:
                    if (reason == 4 || reason == 6) {
                        VChatLog.i(TAG, "onVideoStreamResumed");
                        mMainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Drops resume events from any uid other than the paired remote
                                // user.
                                if (remoteUser != uid) {
                                    VChatLog.w(TAG, "remoteUser not paired");
                                    return;
                                }
                                onRemoteVideoResumed(uid);
                            }
                        });
                    } else {
                        VChatLog.i(TAG, "videoStateDecoding:" + uid + ":" + state + "(" + reason + ")," + elapsed);
                    }
                    break;
                case 0:
                    if (reason == 3 || reason == 5) {
                        // 远端视频停止发送时
                        VChatLog.i(TAG, "onVideoStreamStopped");
                        mMainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (remoteUser != uid) {
                                    VChatLog.d(TAG, "remoteUser not paired:" + uid);
                                    return;
                                }
                                onRemoteVideoStopped(uid);
                            }
                        });
                    } else {
                        VChatLog.i(TAG, "videoStateStopped:" + uid + ":" + state + "(" + reason + ")," + elapsed);
                    }
                    break;

                default:
                    VChatLog.d(TAG, "onRemoteVideoStateChanged: unsupported state:" + state + "(" + reason + ")," + elapsed);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            // 远端离开 通话结束
            VChatLog.i(TAG, "onUserOffline: uid=" + uid + ",reason=" + reason);
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Only the paired user's departure ends the call; other uids leaving are
                    // ignored.
                    if (remoteUser != uid) {
                        VChatLog.w(TAG, "remoteUser not paired");
                        return;
                    }
                    onRemoteUserLeft(uid, reason);
                }
            });
        }
    };


    private boolean initializeEngine() {
        try {
            // Creation errors are caught here and turned into a false result from init.
            mRtcEngine = RtcEngine.create(mContext, mChatConfig.getVideoChatSdkAppId(), mRtcEventHandler);
            mRtcEngine.setLogFilter(2063);
            VChatLog.i(TAG, "init rtcEngine ok");
            return true;
        } catch (Exception e) {
            VChatLog.e(TAG, Log.getStackTraceString(e));
            return false;
        }
    }

    private void setupVideoConfig() {
        mRtcEngine.enableVideo();
        Size size = mChatConfig.getVideoResolution();
        VideoEncoderConfiguration.VideoDimensions videoDimensions;
        if (size != null) {
            // The configured size is used when set; otherwise the encoder falls back to 640x480.
            // Frame rate is fixed at 15 fps in portrait.
            videoDimensions = new VideoEncoderConfiguration.VideoDimensions(size.getWidth(), size.getHeight());
        } else {
            videoDimensions = VideoEncoderConfiguration.VD_640x480;
        }
        mRtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                videoDimensions, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, 0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));

        // 低质量视频流 (以较差的网络质量接收视频)
        mRtcEngine.enableDualStreamMode(true);
        mRtcEngine.setLocalPublishFallbackOption(1);
        mRtcEngine.setRemoteSubscribeFallbackOption(1);

        VChatLog.i(TAG, "setupVideoConfig ok");
    }


    private void toCallStageIng(final int uid, final int elapsed) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Only the first remote user pairs. A second joiner is logged and ignored, and the
                // stage stays ING.
                if (remoteUser != 0) {
                    VChatLog.w(TAG, "remote user already exists:" + remoteUser);
                    return;
                }
                remoteUser = uid;
                callStatusChanged(CallStage.ING);
                // For uid 1001 joining after 350 ms, this logs both values as bare keys, for
                // example "n.callConnected(1001, 350)".
                CallStatus.status("callConnected", remoteUser, elapsed);
            }
        });
    }

    private void onRemoteVideoStarted(int uid) {
        // Requires a non-null VideoStatusListener in the JoinConfig; the same holds for the two
        // callbacks below.
        mJoinConfig.getVideoStatusListener().
                onRemoteVideoChanged(mRemoteView, VideoStatusListener.TYPE_START, String.valueOf(uid));
    }

    private void onRemoteVideoResumed(int uid) {
        mJoinConfig.getVideoStatusListener().
                onRemoteVideoChanged(mRemoteView, VideoStatusListener.TYPE_RESUMED, String.valueOf(uid));
    }

    private void onRemoteVideoStopped(int uid) {
        mJoinConfig.getVideoStatusListener().
                onRemoteVideoChanged(mRemoteView, VideoStatusListener.TYPE_PAUSED, String.valueOf(uid));
    }

    private void onRemoteUserLeft(int uid, int reason) {
        // TYPE_LEAVE is reported before the channel is left.
        mJoinConfig.getVideoStatusListener().
                onRemoteVideoChanged(mRemoteView, VideoStatusListener.TYPE_LEAVE, String.valueOf(uid));
        String leaveReason;
        // Maps the SDK's offline reason code to a log label. For example, reason 1 ends the call
        // and logs "n.endCall(remoteDropped)".
        switch (reason) {
            case 0:
                leaveReason = "remoteQuit";
                break;
            case 1:
                leaveReason = "remoteDropped";
                break;
            case 2:
                leaveReason = "remoteBecomeAudience";
                break;
            default:
                leaveReason = "remoteOtherReason";
        }
        leaveChannel(leaveReason);
    }

    private void joinChannel(JoinConfig joinConfig) {
        String accessToken = joinConfig.getToken();
        // An empty token is passed to the SDK as null.
        if (TextUtils.isEmpty(accessToken)) {
            VChatLog.i(TAG, "not set access token,use null");
            accessToken = null;
        }

        // 0 is sent when no user id is set; the log line says the SDK default applies in that
        // case.
        int uid = 0;
        String strUserId = joinConfig.getUserId();

        if (!TextUtils.isEmpty(strUserId)) {
            // A non-numeric id throws NumberFormatException out of joinRoom, after START has
            // already been reported.
            uid = Integer.parseInt(strUserId);
        } else {
            VChatLog.i(TAG, "not set userId,use agora default");
        }
        mRtcEngine.joinChannel(accessToken, joinConfig.getRoomId(), "", uid);
        CallStatus.status("enterRoom", joinConfig.getRoomId());
    }

    private void setupRemoteVideo(int uid) {
        // 远端
        SurfaceView surfaceView = RtcEngine.CreateRendererView(mContext);
        // The remote surface starts as the media overlay; switchView can change this later.
        surfaceView.setZOrderMediaOverlay(true);
        mRtcEngine.setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        VChatLog.i(TAG, "set remote video:uid=" + uid);
        mRemoteView = surfaceView;
        // TYPE_CREATE is sent only after the canvas is bound, so the listener gets a view that is
        // already wired to the stream.
        mJoinConfig.getVideoStatusListener().onRemoteVideoChanged(surfaceView, VideoStatusListener.TYPE_CREATE, String.valueOf(uid));
    }

    private void setupLocalVideo(JoinConfig joinConfig) {
        mLocalView = RtcEngine.CreateRendererView(mContext);
        mRtcEngine.setupLocalVideo(new VideoCanvas(mLocalView, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        // 回调提供小窗
        joinConfig.getVideoStatusListener().onLocalVideoChanged(mLocalView, VideoStatusListener.TYPE_CREATE);
    }

}
