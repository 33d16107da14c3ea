/*
 * Runs a two-party video call screen. On create it builds an AgoraVideoCallEngine and requests
 * audio, camera and storage permissions, and it initializes the engine only once they are granted.
 * When the view is created it wires the buttons, observes the polling view model's end result, and
 * joins the room with listeners that place the local and remote video into a main container and a
 * small window container. Stage changes arrive as LiveData, and END either triggers one last
 * server check or the end-of-call UI, which then finishes the activity with a result. mEndType and
 * mIsWindowShowRemote are the shared state that decide the ending message and which container
 * holds which video.
 */
package com.webank.vekyc.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.webank.mbank.baseui.BaseFragment;
import com.webank.mbank.baseui.BaseFragmentConfig;
import com.webank.mbank.config.WeLogger;
import com.webank.mbank.permission_request.PermissionUtils;
import com.webank.vchat.CallStage;
import com.webank.vchat.ChatConfig;
import com.webank.vchat.JoinConfig;
import com.webank.vchat.Size;
import com.webank.vchat.VideoCallEngine;
import com.webank.vchat.VideoStatusListener;
import com.webank.vchat.WeCallStageListener;
import com.webank.vchat.impl.AgoraVideoCallEngine;
import com.webank.vekyc.R;
import com.webank.vekyc.VideoCallConfig;
import com.webank.vekyc.VideoCallResult;
import com.webank.vekyc.model.OpResp;
import com.webank.vekyc.ui.components.ConfirmDialog;
import com.webank.vekyc.ui.components.LinearShaderBgDrawable;
import com.webank.vekyc.ui.components.LiveEvent;
import com.webank.vekyc.ui.components.OnBackPressed;
import com.webank.vekyc.ui.components.Toasts;
import com.webank.vekyc.vm.CallSession;
import com.webank.vekyc.vm.CallStatusPollingViewModel;
import com.webank.vekyc.vm.ViewModelResult;

public class VideoCallFragment extends BaseFragment implements OnBackPressed {

    private static final String TAG = "VideoChatFragment";
    /**
     * How the call ended. It is set by endCall and read when the END stage arrives, to choose
     * between the alert, the end text and the activity result. UNSET means no end reason is known
     * yet.
     */
    public static final int END_TYPE_UNSET = 0;
    private static final int END_TYPE_NORMAL = 1;
    private static final int END_TYPE_TOAST = 2;
    private static final int END_TYPE_ALERT = 3;

    /**
     * These match the status codes passed to onRemoteVideoChanged. Status 3 has no constant and is
     * handled the same as ING.
     */
    private static final int REMOTE_VIDEO_STATUS_INIT = 0;
    private static final int REMOTE_VIDEO_STATUS_ING = 1;
    private static final int REMOTE_VIDEO_STATUS_PAUSED = 2;

    private ViewGroup mMainContainer;
    private ViewGroup mWindowContainer;
    private View mLocalView;
    private View mRemoteView;

    /**
     * Reset in onViewCreated. Any value other than NORMAL makes finishCallActivity report
     * callCancel.
     */
    private int mEndType = END_TYPE_UNSET;
    /**
     * True means the remote video sits in the small window container and the local video in the
     * main container. switchView flips it.
     */
    private boolean mIsWindowShowRemote = true;
    private ImageView mRemoteMainPlaceHolder;
    private ImageView mRemoteWindowPlaceHolder;
    private TextView tipCallEnd;
    private TextView tipConnecting;
    private TextView callDurationTv;
    /**
     * The last stage seen from the LiveData listener. It is null until the first change, and since
     * the click guards only compare against END, a null value lets the actions through.
     */
    private CallStage mCallStage;
    private View callBgArea;
    private View endCallDialog;
    private Toolbar toolbar;

    /**
     * Observed in joinRoom and fired by onCallEnd4UI, so the activity is finished later instead of
     * at once.
     */
    private LiveEvent<Void> closeEvent;

    private PermissionUtils initVideoChatPermissionUtil;

    /**
     * Tracks whether the remote stream is not started, playing or paused, so that switchView can
     * restore the right placeholder after moving views.
     */
    private int mRemoteVideoStatus = REMOTE_VIDEO_STATUS_INIT;
    private VideoCallEngine videoCallEngine;


    public static VideoCallFragment newInstance() {
        return new VideoCallFragment();
    }

    @Override
    protected void config(BaseFragmentConfig config) {
        super.config(config);
        config.log(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host is an Activity. Masking out only the light-status-bar bit
        // keeps every other system UI flag as it was.
        Window window = ((Activity) context).getWindow();
        // 清除状态栏浅色模式标志
        View decorView = window.getDecorView();
        int oldVis = decorView.getSystemUiVisibility();
        int newVis = oldVis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(newVis);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The engine must exist before the permission request, because a grant leads to
        // initVideoChat, which calls videoCallEngine.init.
        videoCallEngine = new AgoraVideoCallEngine();
        initVideoChatWithCheck();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wekyc_video_call, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cleared on every new view, so a rebuilt view does not reuse an old end reason.
        mEndType = END_TYPE_UNSET;
        initUI(view);
        // The end-result observer is registered before joining, so a status result that arrives
        // early is not lost.
        initViewModel();
        joinRoom();
        CallStatusPollingViewModel viewModel = ViewModelProviders.of(this)
                .get(CallStatusPollingViewModel.class);
        // 每次进入页面需要立即更新状态
        viewModel.checkCallStatus();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Polling runs only while the fragment is started and is paused again in onStop.
        ViewModelProviders.of(this)
                .get(CallStatusPollingViewModel.class)
                .resumePolling();
    }

    @Override
    public void onStop() {
        super.onStop();
        ViewModelProviders.of(this)
                .get(CallStatusPollingViewModel.class)
                .pausePolling();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the engine together with the view that shows its video.
        videoCallEngine.destroy();
    }

    private void initUI(View view) {
        mMainContainer = view.findViewById(R.id.mainView);
        mWindowContainer = view.findViewById(R.id.windowView);
        mRemoteMainPlaceHolder = view.findViewById(R.id.remoteMainPlaceHolder);
        mRemoteWindowPlaceHolder = view.findViewById(R.id.remoteWindowPlaceHolder);
        tipCallEnd = view.findViewById(R.id.tipCallEnd);
        tipConnecting = view.findViewById(R.id.tipConnecting);
        ImageView iconEndCall = view.findViewById(R.id.btnEndCall);
        ImageView btnSwitchCamera = view.findViewById(R.id.btnSwitchCamera);
        callDurationTv = view.findViewById(R.id.callDurationTv);
        // Camera switching and the window swap are ignored once the call has reached END.
        btnSwitchCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallStage != CallStage.END) {
                    videoCallEngine.switchCamera();
                }
            }
        });
        mWindowContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallStage != CallStage.END) {
                    switchView();
                }
            }
        });



        callBgArea = view.findViewById(R.id.callBgArea);
        // A vertical black gradient that darkens in steps: transparent at 0, about 10% at a third,
        // 30% at two thirds and 50% at the bottom.
        callBgArea.setBackground(new LinearShaderBgDrawable(
                new int[]{Color.TRANSPARENT, 0x1A000000, 0x4D000000, 0x80000000},
                new float[]{0f, 0.33f, 0.67f, 1f}));

        endCallDialog = view.findViewById(R.id.endCallDialogArea);
        endCallDialog.setBackground(new LinearShaderBgDrawable(
                new int[]{Color.TRANSPARENT, 0x4D000000, 0xA7000000, 0xE6000000},
                new float[]{0f, 0.3f, 0.6f, 1f}));

        // Cancel undoes showExitDialog by bringing back the call controls and hiding the confirm
        // area.
        endCallDialog.findViewById(R.id.btnConfirmCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBgArea.setVisibility(View.VISIBLE);
                endCallDialog.setVisibility(View.GONE);
            }
        });

        // Confirming the exit is the user's own hang-up, so the result reported is callEnd.
        endCallDialog.findViewById(R.id.btnConfirmOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                endCall(END_TYPE_NORMAL);
            }
        });
        // Both the end button and the toolbar back arrow only open the confirm dialog, and they do
        // nothing after END.
        iconEndCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallStage != CallStage.END) {
                    showExitDialog(endCallDialog);
                }
            }
        });

        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallStage != CallStage.END) {
                    showExitDialog(endCallDialog);
                }
            }
        });
    }

    private void initViewModel() {
        CallStatusPollingViewModel viewModel = ViewModelProviders.of(this).get
                (CallStatusPollingViewModel.class);
        viewModel.callEndLiveData().observe(this, new Observer<ViewModelResult<OpResp>>() {
            @Override
            public void onChanged(ViewModelResult<OpResp> result) {
                onCallEndLiveDataChanged(result);
            }
        });
    }

    /**
     * 后台交易状态改变处理
     */
    private void onCallEndLiveDataChanged(ViewModelResult<OpResp> result) {
        // Maps the server result code to an ending style. Codes 1 and 3 are a normal end, 2, 5 and
        // 6 a toast end, and 4 an alert. Any other code falls through to a toast end as well.
        if (result.isSuccess()) {
            switch (result.getResult().getResult()) {
                case 1:
                case 3:
                    // 需要关闭通话
                    endCall(END_TYPE_NORMAL);
                    return;
                case 2:
                case 5:
                case 6:
                    // 需要弹Toast表示关闭通话
                    endCall(END_TYPE_TOAST);
                    return;
                case 4:
                    // 需要弹框提示并关闭通话
                    endCall(END_TYPE_ALERT);
                    return;
                default:
                    break;
            }
            // Reached by unlisted codes.
            endCall(END_TYPE_TOAST);
        } else {
            // A failed status request is treated as a toast end, so the call still closes.
            WeLogger.d(TAG, "");
            endCall(END_TYPE_TOAST);
        }
    }


    /**
     * The end type is recorded before the engine is told to end. That way the END stage that
     * follows reaches onCallEnd4UI with the reason already set. If the stage is already END, for
     * example when the result comes from checkLastOnce after an unexpected end, the end UI is
     * shown directly.
     */
    private void endCall(int endType) {
        mEndType = endType;
        if (mCallStage != CallStage.END) {
            callBgArea.setVisibility(View.VISIBLE);
            endCallDialog.setVisibility(View.GONE);
            videoCallEngine.endCall();
        } else {
            onCallEnd4UI();
        }
    }


    private void joinRoom() {
        // Room id, token and user id all come from the CallSession singleton, so it must be filled
        // before this fragment's view is created.
        JoinConfig joinConfig = new JoinConfig();
        joinConfig.setRoomId(CallSession.get().getRoomId());
        joinConfig.setToken(CallSession.get().getToken());
        joinConfig.setUserId(CallSession.get().getUid());

        joinConfig.setVideoStatusListener(new VideoStatusListener() {
            @Override
            public void onRemoteVideoChanged(View view,
                    int status, String uid) {
                // INIT attaches the remote view, ING and 3 show it, and PAUSED covers it with a
                // placeholder.
                if (status == REMOTE_VIDEO_STATUS_INIT) {
                    onCreateRemoteView(view, uid);
                } else if (status == REMOTE_VIDEO_STATUS_ING) {
                    onRemoteVideoResumed(view);
                } else if (status == REMOTE_VIDEO_STATUS_PAUSED) {
                    onRemoteVideoPaused(view);
                } else if (status == 3) {
                    onRemoteVideoResumed(view);
                }
            }


            @Override
            public void onLocalVideoChanged(View view, int status) {
                // Only status 0 attaches the local preview. Other local statuses are ignored.
                if (status == 0) {
                    onCreateLocalView(view);
                }
            }
        });

        // One stage listener fans each stage change out to the timer and to the LiveData bridge,
        // in the order they are added.
        WeCallStageListener callStageListener = new WeCallStageListener();

        VideoCallTimingListener videoCallTimingListener = new VideoCallTimingListener();
        callStageListener.addCallListener(videoCallTimingListener);

        // The timer posts "mm:ss" labels from its own thread, and this observer shows them on the
        // main thread.
        videoCallTimingListener.getDuration().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String label) {
                callDurationTv.setText(label);
            }
        });

        closeEvent = new LiveEvent<>();
        closeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                finishCallActivity();
            }
        });

        LiveDataCallStageListener liveDataCallStageListener = new LiveDataCallStageListener();
        liveDataCallStageListener.callStatus().observe(this, new Observer<CallStage>() {
            @Override
            public void onChanged(CallStage callStage) {
                // The stage is stored first so that the click guards and endCall see the new value
                // before any UI reaction.
                mCallStage = callStage;
                if (callStage == CallStage.START) {
                    WeLogger.d(TAG, "callStage changed: START");
                } else if (callStage == CallStage.ING) {
                    WeLogger.d(TAG, "callStage changed: ING");
                    // Connected: the duration label replaces the connecting tip, and the user gets
                    // a short toast.
                    callDurationTv.setVisibility(View.VISIBLE);
                    tipConnecting.setVisibility(View.GONE);
                    Toasts.show(getContext(), getString(R.string.wbekyc_connected));
                } else if (callStage == CallStage.END) {
                    WeLogger.d(TAG, "callStage changed: END");
                    onCallStageEnd();
                } else {
                    WeLogger.w(TAG, "abnormal callStage:" + callStage);
                }
            }
        });
        callStageListener.addCallListener(liveDataCallStageListener);
        joinConfig.setCallStageListener(callStageListener);
        joinRoom(joinConfig);
    }


    private void onCreateLocalView(View view) {
        mLocalView = view;
        // The local view goes into the container that the remote view is not using.
        ViewGroup localContainer = mIsWindowShowRemote ? mMainContainer : mWindowContainer;
        localContainer.addView(view);
    }

    private void onCallStageEnd() {
        WeLogger.d(TAG, "onCallStageEnd, endType:" + mEndType);
        // 如果意外进入callStageEnd状态，endType未指定，则开始请求最新状态
        if (mEndType == END_TYPE_UNSET) {
            WeLogger.i(TAG, "receive call end, but endType not set, start request from server");
            // The answer comes back through callEndLiveData to onCallEndLiveDataChanged and
            // endCall. Because the stage is already END, endCall goes straight to onCallEnd4UI
            // with the new type.
            ViewModelProviders.of(this)
                    .get(CallStatusPollingViewModel.class)
                    .checkLastOnce();
        } else {
            onCallEnd4UI();
        }
    }


    private void onCallEnd4UI() {
        Log.d(TAG, "onEndCall:" + mEndType);
        // 异常 弹框显示，确认后结束
        if (mEndType == END_TYPE_ALERT) {
            // Alert end: a dialog without a cancel button, and the activity finishes only when OK
            // is pressed. The end screen below is skipped.
            new ConfirmDialog.Builder().info(getString(R.string.wbekyc_call_end_error))
                    .dismissOnClickOk(true)
                    .noCancel(true).build()
                    .setDialogListener(new ConfirmDialog.DialogListener() {
                        @Override
                        public void onDialogOk(String tag) {
                            finishCallActivity();
                        }

                        @Override
                        public void onDialogCancel(String tag) {

                        }
                    })
                    .show(getChildFragmentManager(), "endCallAlert");
            return;
        }

        tipConnecting.setVisibility(View.GONE);
        // End screen: the video area is cleared, and both views are removed from the containers
        // the current layout put them in.
        mMainContainer.setBackgroundColor(getResources().getColor(R.color.wbekyc_end_call_bg));

        toolbar.setNavigationIcon(null);

        hideRemotePlaceHolder();
        removeLocalView(mIsWindowShowRemote);
        removeRemoteView(mIsWindowShowRemote);

        endCallDialog.setVisibility(View.INVISIBLE);
        tipCallEnd.setVisibility(View.VISIBLE);
        // Only NORMAL shows the plain "call end" text. Toast and other types show the disconnected
        // text here.
        if (mEndType == END_TYPE_NORMAL) {
            tipCallEnd.setText(R.string.wbekyc_call_end);
        } else {
            tipCallEnd.setText(R.string.wbekyc_call_disconnected);
        }
        // Delays the close so the end text stays visible briefly before the observer finishes the
        // activity.
        closeEvent.postDelayed(null, 1000);
    }


    private void finishCallActivity() {
        Intent intent = new Intent();
        // The activity result is always RESULT_OK. The payload tells callEnd (for a NORMAL end)
        // apart from callCancel (for everything else).
        intent.putExtra("result", mEndType == END_TYPE_NORMAL ? VideoCallResult.callEnd()
                : VideoCallResult.callCancel());
        getActivity().setResult(Activity.RESULT_OK, intent);
        // Leaves the session before finishing, so the session state no longer points at this room.
        CallSession.get().onLeaveRoom();
        getActivity().finish();
    }

    /**
     * 权限授予后初始化视频SDK
     */
    public void initVideoChat() {
        ChatConfig config = new ChatConfig();
        VideoCallConfig videoCallConfig = CallSession.get().getVideoCallConfig();
        // A resolution is set only if a config exists and says it is valid. Otherwise ChatConfig
        // is left without one.
        if (videoCallConfig != null && videoCallConfig.isValidVideoResolution()) {
            WeLogger.d(TAG, "videoCallConfig.resolution=" + videoCallConfig.getVideoResolutionWidth() + "x" + videoCallConfig.getVideoResolutionHeight());
            config.setVideoResolution(new Size(videoCallConfig.getVideoResolutionWidth(), videoCallConfig.getVideoResolutionHeight()));
        }
        config.setVideoChatSdkAppId(CallSession.get().getVideoCallSdkAppId());
        boolean initSdkSuccess = videoCallEngine.init(getContext(), config);
        // If init fails, mEndType is still UNSET, so the call is closed with a callCancel result.
        if (!initSdkSuccess) {
            Toasts.show(getActivity(), "init sdk failed");
            finishCallActivity();
        }
    }

    /**
     * 无视频权限，结束当前视频通话流程
     */
    public void permissionDeny() {
        // Without permissions no call is possible, and the result is callCancel because no end
        // type has been set.
        Toast.makeText(getContext(), "permission denied", Toast.LENGTH_SHORT).show();
        finishCallActivity();
    }

    private void joinRoom(JoinConfig joinConfig) {
        videoCallEngine.joinRoom(joinConfig);
    }

    private void onRemoteVideoResumed(View view) {
        mRemoteVideoStatus = REMOTE_VIDEO_STATUS_ING;
        hideRemotePlaceHolder();
    }

    private void onRemoteVideoPaused(View view) {
        mRemoteVideoStatus = REMOTE_VIDEO_STATUS_PAUSED;
        showPlaceHolder(mIsWindowShowRemote);
    }

    private void onCreateRemoteView(View view, String uid) {
        hideRemotePlaceHolder();

        // The remote view goes into whichever container the local view is not in.
        ViewGroup remoteContainer = mIsWindowShowRemote ? mWindowContainer : mMainContainer;
        int count = remoteContainer.getChildCount();
        View topView = null;
        // Every child is scanned for the "remoteUser" tag. If one is found, a remote view is
        // already in place and a repeated INIT is ignored.
        for (int i = 0; i < count; i++) {
            View child = remoteContainer.getChildAt(i);
            if (child.getTag() instanceof String && "remoteUser".equals(child.getTag())) {
                topView = child;
            }
        }
        if (topView != null) {// 已经存在远端加载的视频布局了
            return;
        }
        view.setTag("remoteUser");
        // Index 0 puts the video at the bottom of the drawing order, beneath any other children of
        // that container.
        remoteContainer.addView(view, 0);
        mRemoteView = view;
    }

    /**
     * Swaps which video is in the main area and which is in the small window. For example, going
     * from true to false removes the local view from the main container, adds it to the window,
     * shrinks the window to the local size, and puts the remote view into the main container.
     */
    private void switchView() {
        boolean wasWindowShowRemote = mIsWindowShowRemote;
        mIsWindowShowRemote = !mIsWindowShowRemote;

        // The engine is told about the new layout before the views are moved.
        videoCallEngine.switchView(mIsWindowShowRemote);

        boolean isWindowShowRemote = mIsWindowShowRemote;
        // Views are removed using the old flag, because that flag says which container each one is
        // in now.
        removeRemoteView(wasWindowShowRemote);
        removeLocalView(wasWindowShowRemote);
        if (isWindowShowRemote) {
            mMainContainer.addView(mLocalView);
        } else {
            mWindowContainer.addView(mLocalView);
        }

        // The window is sized for remote video when it shows the remote view, and for local video
        // otherwise.
        if (isWindowShowRemote) {// 本地主窗，远端小窗
            ViewGroup.LayoutParams params = mWindowContainer.getLayoutParams();
            params.width = getResources().getDimensionPixelSize(R.dimen.wbekyc_call_window_width);
            params.height = getResources().getDimensionPixelSize(R.dimen.wbekyc_call_window_height);
            mWindowContainer.setLayoutParams(params);
            Log.d(TAG, "local window width:" + mWindowContainer.getLayoutParams().width
                    + "*" + mWindowContainer.getLayoutParams().height);

        } else {// 远端主窗，本地适当缩小
            ViewGroup.LayoutParams params = mWindowContainer.getLayoutParams();
            params.width = getResources().getDimensionPixelSize(R.dimen.wbekyc_call_window_width_local);
            params.height = getResources().getDimensionPixelSize(R.dimen.wbekyc_call_window_height_local);
            mWindowContainer.setLayoutParams(params);
            Log.d(TAG, "local window width:" + mWindowContainer.getLayoutParams().width
                    + "*" + mWindowContainer.getLayoutParams().height);
        }

        // Before the first INIT there is no remote view, so only the local view and the
        // placeholder move.
        if (mRemoteView != null) {
            if (isWindowShowRemote) {
                mWindowContainer.addView(mRemoteView, 0);
            } else {
                mMainContainer.addView(mRemoteView, 0);
            }
        }
        int remoteVideoStatus = mRemoteVideoStatus;
        WeLogger.d(TAG, "remoteVideoStatus:" + remoteVideoStatus + ",isWindowShowRemote:" + isWindowShowRemote);
        // A remote stream that has not started or is paused gets its placeholder back in its new
        // position. A playing stream is made visible.
        if (remoteVideoStatus == REMOTE_VIDEO_STATUS_INIT
                || remoteVideoStatus == REMOTE_VIDEO_STATUS_PAUSED) {
            showPlaceHolder(isWindowShowRemote);
        } else {
            hideRemotePlaceHolder();
        }
    }

    /**
     * With the remote in the window, the window placeholder is shown and the remote view hidden.
     * In the main case only the main placeholder is shown, and the remote view's visibility is
     * left alone.
     */
    private void showPlaceHolder(boolean isWindowShowRemote) {
        if (isWindowShowRemote) {
            mRemoteWindowPlaceHolder.setVisibility(View.VISIBLE);
            if (mRemoteView != null) {
                mRemoteView.setVisibility(View.INVISIBLE);
            }
            mRemoteMainPlaceHolder.setVisibility(View.GONE);
        } else {
            mRemoteMainPlaceHolder.setVisibility(View.VISIBLE);
            mRemoteWindowPlaceHolder.setVisibility(View.GONE);
        }
    }

    /**
     * Hides both placeholders and makes any remote view visible.
     */
    private void hideRemotePlaceHolder() {
        mRemoteWindowPlaceHolder.setVisibility(View.GONE);
        mRemoteMainPlaceHolder.setVisibility(View.GONE);
        if (mRemoteView != null) {
            WeLogger.d(TAG, "show remote view");
            mRemoteView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The parameter names the layout to remove from, not the new one, so callers pass the old
     * flag.
     */
    private void removeLocalView(boolean isWindowShowRemote) {
        View localView = mLocalView;
        if (isWindowShowRemote) {
            mMainContainer.removeView(localView);
        } else {
            mWindowContainer.removeView(localView);
        }
    }

    private void removeRemoteView(boolean isWindowShowRemote) {
        // The remote view is still null until the first INIT status.
        if (mRemoteView == null) {
            Log.i(TAG, "removeRemoteView:remoteView is null");
            return;
        }
        if (isWindowShowRemote) {
            mWindowContainer.removeView(mRemoteView);
        } else {
            mMainContainer.removeView(mRemoteView);
        }
    }





    /**
     * The confirm area replaces the call controls until Cancel or OK is pressed.
     */
    private void showExitDialog( View dialog) {
        dialog.setVisibility(View.VISIBLE);
        callBgArea.setVisibility(View.GONE);
    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed and opens the confirm area. Unlike the buttons, it has no END
        // check.
        showExitDialog(endCallDialog);
        return true;//捕获back事件
    }

    public void initVideoChatWithCheck() {
        // 权限检测
        initVideoChatPermissionUtil = new PermissionUtils();
        PermissionUtils.PermissionCallback callback = new InitVideoChatPermissionCallback(this);
        initVideoChatPermissionUtil.config().tip("");
        initVideoChatPermissionUtil.config().denyTip("");
        initVideoChatPermissionUtil.config().toSettingTip("");

        // All three permissions are requested together. A grant leads to initVideoChat and a
        // denial to permissionDeny through the callback.
        initVideoChatPermissionUtil.requestPermission(this,
                61114, callback,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded only after onCreate has created the permission helper.
        if (initVideoChatPermissionUtil != null) {
            initVideoChatPermissionUtil.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (initVideoChatPermissionUtil != null) {
            initVideoChatPermissionUtil.onRequestPermissionsResult(this, requestCode, permissions,
                    grantResults);
        }
    }

    /**
     * Passes the permission outcome to the fragment: a grant starts SDK init and a denial closes
     * the call. The tip and settings hooks both answer false.
     */
    public static class InitVideoChatPermissionCallback implements PermissionUtils.PermissionCallback {
        private VideoCallFragment mContext;

        public InitVideoChatPermissionCallback(VideoCallFragment ctx) {
            this.mContext = ctx;
        }

        @Override
        public boolean permissionDenyed(String[] permission, int[] grantResult) {
            mContext.permissionDeny();
            return true;
        }

        @Override
        public void permissionGranted(String[] permission) {
            mContext.initVideoChat();
        }

        @Override
        public boolean shouldTipUser(String[] permission, int[] grantResult, PermissionUtils.PermissionRequest request) {
            return false;
        }

        @Override
        public boolean shouldToSetting(String[] permission, int[] grantResult, PermissionUtils.PermissionRequest request) {
            return false;
        }
    }

}
