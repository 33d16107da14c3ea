/*
 * Polls the queue state for the current session while the user waits and publishes every reply to
 * queueStatus, until a room is assigned, the server reports an end, or a check is rejected.
 * cancelQueue separately sends an exit operation and reports its outcome on queueCancel.
 * Scheduling matches CallStatusPollingViewModel: the task checks and reschedules in 3 s, each
 * continuing reply reposts it 2 s later, and the finish and paused flags shared with the callbacks
 * decide whether replies count. When a room arrives, its details go into the CallSession singleton
 * through onRoomCreated before polling stops.
 */
package com.webank.vekyc.vm;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.webank.mbank.config.WeLogger;
import com.webank.vekyc.VideoCall;
import com.webank.vekyc.VideoCallNetApi;
import com.webank.vekyc.model.OpReq;
import com.webank.vekyc.model.OpResp;
import com.webank.vekyc.model.WeBaseResp;

/**
 * 查询排队状态并进行轮循
 */
public class QueueViewModel extends ViewModel {
    private static final String TAG = "QueueViewModel";
    private static final long CHECK_INTERNAL = 3000L;
    private static final long CHECK_INTERNAL_2 = 2000L;
    private boolean finish = false;
    private boolean paused = false;
    //状态响应
    private MutableLiveData<ViewModelResult<OpResp>> statusLiveData = new MutableLiveData<>();
    //取消响应
    private MutableLiveData<ViewModelResult<OpResp>> cancelLiveData = new MutableLiveData<>();

    /**
     * Fetched once at construction and used by cancelQueue; check() calls VideoCall.get().net()
     * again on each poll.
     */
    private VideoCallNetApi net = VideoCall.get().net();

    private Handler pollingHandlerInMain = new Handler(Looper.getMainLooper());
    private Runnable pollingTaskInMain = new Runnable() {
        @Override
        public void run() {
            if (paused) {
                return;
            }
            check();
            if (!finish) {
                WeLogger.d(TAG, "continue polling");
                pollingHandlerInMain.postDelayed(this, CHECK_INTERNAL);
            }
        }
    };


    /**
     * Sets finish first so queue replies still in flight are dropped. Pending handler runs are not
     * removed, so a queued run can still send one more check, whose reply is then ignored.
     */
    public void cancelQueue() {
        this.finish = true;
        OpReq opReq = new OpReq();
        opReq.setOpType(Constants.OP_REQ_OP_TYPE_EXIT);
        opReq.setSessionId(CallSession.get().getSessionId());
        net.opRequest(opReq, new VideoCallNetApi.Callback<WeBaseResp<OpResp>>() {
            @Override
            public void onSuccess(WeBaseResp<OpResp> resp) {
                if (resp.isSuccess()) {
                    ViewModelResult<OpResp> success = new ViewModelResult<>();
                    OpResp result = resp.getResult();
                    // Server accepted the exit: the response body is posted as a successful
                    // result.
                    success.setSuccess(result);
                    cancelLiveData.postValue(success);
                } else {
                    ViewModelResult<OpResp> error = new ViewModelResult<>();
                    error.setServerErr(resp.getCode(), resp.getMsg());
                    cancelLiveData.postValue(error);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                ViewModelResult<OpResp> error = new ViewModelResult<>();
                // Local failures carry the numeric code converted to a string.
                error.setLocalErr(String.valueOf(errorCode), errorMsg);
                cancelLiveData.postValue(error);
            }
        });
    }


    public void checkQueueStatus() {
        this.finish = false;
        pollingHandlerInMain.post(pollingTaskInMain);
    }

    /**
     * Only stops polling; unlike cancelQueue, no exit request is sent.
     */
    public void cancel() {
        finish = true;
    }

    private void check() {
        OpReq opReq = new OpReq();
        opReq.setOpType(Constants.OP_REQ_OP_TYPE_CHECK);
        opReq.setSessionId(CallSession.get().getSessionId());
        VideoCall.get()
                .net()
                .opRequest(opReq, new VideoCallNetApi.Callback<WeBaseResp<OpResp>>() {
                    @Override
                    public void onSuccess(WeBaseResp<OpResp> resp) {
                        if (finish) {
                            WeLogger.d(TAG, "check onSuccess,finished, ignore rolling message");
                            return;
                        }
                        // A paused queue poller drops every reply, and the chain resumes only
                        // through resumePolling.
                        if (paused) {
                            WeLogger.d(TAG, "check onSuccess,paused, ignore rolling message");
                            return;
                        }
                        if (!resp.isSuccess()) {
                            finish = true;
                            ViewModelResult<OpResp> error = new ViewModelResult<>();
                            error.setServerErr(resp.getCode(), resp.getMsg());
                            statusLiveData.postValue(error);
                        } else {
                            boolean isEnterCallStage = false;
                            OpResp opResp = resp.getResult();
                            String status = opResp.getStatus();
                            // A room counts as assigned only when status is "2" and a channel name
                            // is present; its details are stored before finish is set.
                            if (Constants.OP_RESP_STATUS_CALL.equals(status) && opResp.getChannelName() != null) {
                                WeLogger.i(TAG, "get channel success");
                                CallSession.get().onRoomCreated(opResp.getAgoraAppId(),
                                        opResp.getChannelName(), opResp.getUid(), opResp.getToken());
                                finish = true;
                                isEnterCallStage = true;
                            } else if (Constants.OP_RESP_STATUS_NONE.equals(status) || Constants.OP_RESP_STATUS_CALL_END.equals(status)) {
                                WeLogger.i(TAG, "queue rolling status abnormal:" + status);
                                finish = true;
                            } else {
                                // Any other status, such as "1" or "2" without a channel name,
                                // marks the result successful and keeps polling.
                                isEnterCallStage = true;
                            }
                            // Example: status "1" posts success true and schedules the next check
                            // in 2 s; status "3" posts success false and stops.
                            ViewModelResult<OpResp> success = new ViewModelResult<>();
                            success.setSuccess(isEnterCallStage);
                            success.setResult(opResp);
                            statusLiveData.postValue(success);
                            if (!finish) {
                                postPollingTaskNow();
                            }
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        if (finish) {
                            WeLogger.i(TAG, "check onFailed,finished, ignore rolling message");
                            return;
                        }
                        if (paused) {
                            WeLogger.i(TAG, "check onFailed,paused, ignore rolling message");
                            return;
                        }
                        // Network failures never end queue polling; the next check is scheduled in
                        // 2 s.
                        WeLogger.i(TAG, "queue rolling local failed:" + errorCode + "," + errorMsg);
                        postPollingTaskNow();
                    }
                });
    }

    private void postPollingTaskNow() {
        WeLogger.d(TAG, "polling request come back, start next polling now.");
        // Clearing the queue first drops the 3 s run the task scheduled, so only one chain stays
        // pending.
        pollingHandlerInMain.removeCallbacksAndMessages(null);
        pollingHandlerInMain.postDelayed(pollingTaskInMain, CHECK_INTERNAL_2);
    }

    public LiveData<ViewModelResult<OpResp>> queueStatus() {
        return statusLiveData;
    }

    public LiveData<ViewModelResult<OpResp>> queueCancel() {
        return cancelLiveData;
    }

    /**
     * Posts the task only if polling was paused, so an extra resume does not start a second chain.
     */
    public void resumePolling() {
        boolean startPollNow = paused;
        paused = false;
        if (startPollNow) {
            WeLogger.d(TAG, "resume polling task");
            pollingHandlerInMain.post(pollingTaskInMain);
        }
    }

    public void pausePolling() {
        WeLogger.d(TAG, "pause polling");
        paused = true;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // finish makes in-flight replies return early, and clearing the handler stops queued runs.
        finish = true;
        pollingHandlerInMain.removeCallbacksAndMessages(null);
    }
}
