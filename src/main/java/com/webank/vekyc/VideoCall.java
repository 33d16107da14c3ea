/*
 * Starts a remote video identity check from a host activity. The host calls init to send the video
 * library's logging to the app logger and to set up the shared CallSession. It then supplies a
 * VideoCallNetApi through netApi and calls launch. launch sends an operation request through that
 * API. Only a successful response records the server time in CallSession and opens
 * VideoCallActivity. Each path through the response handler reports one LaunchResult to the
 * caller's LaunchCallback.
 */
package com.webank.vekyc;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.webank.mbank.config.WeLogger;
import com.webank.mbank.log.Logger;
import com.webank.vchat.VChatLog;
import com.webank.vekyc.model.OpReq;
import com.webank.vekyc.model.OpResp;
import com.webank.vekyc.model.WeBaseResp;
import com.webank.vekyc.ui.VideoCallActivity;
import com.webank.vekyc.ui.components.Toasts;
import com.webank.vekyc.vm.CallSession;

import java.lang.ref.WeakReference;

/**
 * 远程面签认证
 */
public class VideoCall {

    /**
     * Returns the one shared instance; the holder class Inner is loaded, and the instance built,
     * on the first call only.
     */
    public static VideoCall get() {
        return Inner.SDK;
    }

    private VideoCall() {
    }

    /**
     * Key of the Intent extra that carries a VideoCallResult back to the caller; GuideFragment,
     * for example, puts VideoCallResult.guideEnd() under it.
     */
    public static final String EXTRA_RESULT = "result";

    private static class Inner {
        private static final VideoCall SDK = new VideoCall();
    }

    /**
     * Null until netApi is called, and launch throws while it is still null.
     */
    private VideoCallNetApi netApi;

    public VideoCallNetApi net() {
        return this.netApi;
    }

    /**
     * 初始化视频面签
     * @param appId App Id
     * @param sdkAccessToken access token
     */
    public void init(String appId, String sdkAccessToken) {
        // Routes every log line of the video library into Logger, keeping its priority, tag and
        // message.
        VChatLog.setProxy(new VChatLog.Proxy() {
            @Override
            public void log(int priority, String tag, String msg) {
                Logger.log(priority, tag, null, msg);
            }
        });

        CallSession.get().init(appId, sdkAccessToken);
    }

    /**
     * 设置网络请求接口，由业务侧提供
     * @param netApi 由业务侧提供的网络接口实现
     */
    public void netApi(VideoCallNetApi netApi) {
        // Must be set before launch, which throws IllegalArgumentException otherwise; a later call
        // replaces the earlier implementation.
        this.netApi = netApi;
    }

    /**
     * 启动远程面签（外数视频）
     * @param activity 用户发起视频面签的 Activity, Activity.onActivityResult 获取视频面签结果
     * @param requestCode 发起视频面签的请求码, 小于 0 则不获取结果
     * @param callback 错误码回调, 通知发起侧是否调起 SDK
     */
    public void launch(@NonNull final Activity activity, final int requestCode,
            final LaunchCallback callback) {
        // Passes a null config, so no extra_config is attached to the intent.
        launch(activity, requestCode, null, callback);
    }

    /**
     * 启动远程面签（外数视频）
     * @param activity 用户发起视频面签的 Activity, Activity.onActivityResult 获取视频面签结果
     * @param requestCode 发起视频面签的请求码, 小于 0 则不获取结果
     * @param config video call 的配置信息, null 即使用默认配置
     * @param callback 错误码回调, 通知发起侧是否调起 SDK
     */
    public void launch(
            @NonNull final Activity activity,
            final int requestCode,
            final VideoCallConfig config,
            LaunchCallback callback) {

        // Held weakly so the pending network request does not keep the activity alive; each
        // callback reads it again and treats a cleared reference as a failed launch.
        final WeakReference<Activity> activityReference = new WeakReference<>(activity);
        // Checked before any request is sent, so a missing network layer fails at once in the
        // caller rather than through the callback.
        if (this.netApi == null) {
            throw new IllegalArgumentException("netApi must not be null");
        }

        // When the caller gives no callback, the default one toasts failure messages while the
        // activity still exists and ignores success.
        final LaunchCallback finalCallback = callback == null ? new LaunchCallback() {
            @Override
            public void callback(LaunchResult result) {
                final Activity activity = activityReference.get();
                if (!result.isSuccess && activity != null) {
                    Toasts.show(activity, result.getMsg());
                }
            }
        } : callback;

        OpReq opReq = new OpReq();
        opReq.setOpType("4");
        netApi.opRequest(opReq, new VideoCallNetApi.Callback<WeBaseResp<OpResp>>() {
            @Override
            public void onSuccess(WeBaseResp<OpResp> resp) {
                Activity activity = activityReference.get();
                if (activity == null) {
                    WeLogger.i(TAG, "activity is null");
                    // The activity is gone and nothing can be started, so this is a failure with
                    // an empty message.
                    finalCallback.callback(new LaunchResult(false, ""));
                    return;
                }

                // A finishing activity cannot start the next screen, so the server's message is
                // passed on as the failure text.
                if (activity.isFinishing()) {
                    WeLogger.i(TAG, ":current activity is finishing, do nothing");
                    finalCallback.callback(new LaunchResult(false, resp.getMsg()));
                    return;
                }

                if (resp.isSuccess()) {
                    WeLogger.i(TAG, ":start video ekyc activity");
                    // The server time goes to CallSession before the activity opens, and success
                    // is reported only after the start has been issued.
                    CallSession.get().onEnterSdk(resp.getResult().getCurrentTime());
                    startVideoEkyc(activity, requestCode, config);
                    finalCallback.callback(new LaunchResult(true, "ok"));
                } else {
                    finalCallback.callback(new LaunchResult(false, resp.getMsg()));
                }
            }

            @Override
            public void onFailed(int errCode, String err) {
                Activity activity = activityReference.get();
                if (activity == null) {
                    WeLogger.i(TAG, "activity is null");
                    finalCallback.callback(new LaunchResult(false, ""));
                    return;
                }

                WeLogger.i(TAG, "reqServiceTime onFailed:" + errCode + "," + err);
                // Every transport failure becomes the same localized network-error text; errCode
                // and err appear only in the log.
                finalCallback.callback(new LaunchResult(false, activity.getString(R.string.wbekyc_error_network)));
            }
        });
    }

    private static final String TAG = "VideoEkyc";


    /**
     * config travels under "extra_config" only when given. A negative requestCode, such as -1,
     * uses startActivity, so no result comes back; 0 or more uses startActivityForResult.
     */
    private void startVideoEkyc(Activity activity, int requestCode, VideoCallConfig config) {
        Intent intent = new Intent(activity, VideoCallActivity.class);
        if (config != null) {
            intent.putExtra("extra_config", config);
        }
        if (requestCode < 0) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * isSuccess is true only when the video screen was started, and msg is then "ok". Otherwise
     * msg holds the server or error text, or an empty string when the activity was lost.
     */
    public static class LaunchResult {
        private boolean isSuccess;
        private String msg;

        public LaunchResult(boolean isSuccess, String msg) {
            this.isSuccess = isSuccess;
            this.msg = msg;
        }

        public boolean isFailed() {
            return !this.isSuccess;
        }

        public boolean isSuccess() {
            return this.isSuccess;
        }

        public String getMsg() {
            return msg;
        }
    }

    /**
     * Called from inside the VideoCallNetApi callback, so it runs on whatever thread the host's
     * network layer uses.
     */
    public interface LaunchCallback {
        public void callback(LaunchResult result);
    }
}
