/*
 * Polls the server during a call with check operations for the current session id, and publishes
 * one final result when the call ends, the server rejects a check, or the last check requested
 * through checkLastOnce replies. Scheduling runs on a main-thread Handler: the task sends a check
 * and reschedules itself 3 s later, and each reply that keeps polling clears the queue and
 * schedules the next run 2 s later instead. The finish and paused flags are shared between the
 * task and the network callbacks and decide whether a reply is acted on. Every intermediate reply
 * is only logged; statusEndData receives a value only when polling stops.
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
 * 查询坐席状态并进行轮循
 */
public class CallStatusPollingViewModel extends ViewModel {
    private static final String TAG = "CallStatusPollingVM";
    private static final long CHECK_INTERNAL = 3000L;
    private static final long CHECK_INTERNAL_2 = 2000L;
    private boolean finish = false;
    private boolean paused = false;
    private MutableLiveData<ViewModelResult<OpResp>> statusEndData = new MutableLiveData<>();

    private Handler pollingHandlerInMain = new Handler(Looper.getMainLooper());
    /**
     * While paused, the task returns without rescheduling, so the chain stops until resumePolling
     * posts it again.
     */
    private Runnable pollingTaskInMain = new Runnable() {
        @Override
        public void run() {
            if (paused) {
                return;
            }
            check(false);
            if (!finish) {
                WeLogger.d(TAG, "continue polling");
                pollingHandlerInMain.postDelayed(this, CHECK_INTERNAL);
            }
        }

    };

    /**
     * Resets finish so polling can restart after an earlier end.
     */
    public void checkCallStatus() {
        this.finish = false;
        pollingHandlerInMain.post(pollingTaskInMain);
    }

    /**
     * Removes every pending polling run, then sends a single check marked as last, whose reply
     * always ends polling, even while paused.
     */
    public void checkLastOnce() {
        pollingHandlerInMain.removeCallbacksAndMessages(null);
        pollingHandlerInMain.post(new Runnable() {
            @Override
            public void run() {
                check(true);
            }
        });
    }

    public LiveData<ViewModelResult<OpResp>> callEndLiveData() {
        return statusEndData;
    }

    /**
     * Posts the task only if polling was paused, so a resume without a prior pause does not start
     * a second chain.
     */
    public void resumePolling() {
        boolean startPollNow = paused;
        paused = false;
        if (startPollNow) {
            WeLogger.d(TAG, "resume polling task");
            pollingHandlerInMain.post(pollingTaskInMain);
        }
    }

    /**
     * Only sets the flag: queued runs still fire but return at once, and replies that arrive
     * meanwhile are dropped unless they belong to the last check.
     */
    public void pausePolling() {
        WeLogger.d(TAG, "pause polling");
        paused = true;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // finish makes any reply still in flight return early, and clearing the handler stops
        // queued runs.
        finish = true;
        pollingHandlerInMain.removeCallbacksAndMessages(null);
    }

    private void check(boolean isLastPoll) {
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
                        // A last check is still handled while paused; ordinary replies are
                        // dropped.
                        if (paused && !isLastPoll) {
                            WeLogger.d(TAG, "check onSuccess,paused, ignore rolling message");
                            return;
                        }
                        // A server-side rejection ends polling and posts the server code and
                        // message.
                        if (!resp.isSuccess()) {
                            finish = true;
                            ViewModelResult<OpResp> result = new ViewModelResult<>();
                            result.setServerErr(resp.getCode(), resp.getMsg());
                            statusEndData.postValue(result);
                        } else {
                            // Example: a last check answered with status "2" still sets finish, so
                            // a result with success false is posted and polling stops.
                            if (isLastPoll) {
                                finish = true;
                            }
                            boolean isCallEnd = false;
                            OpResp opResp = resp.getResult();
                            String status = opResp.getStatus();
                            if (Constants.OP_RESP_STATUS_CALL.equals(status)) {
                                WeLogger.d(TAG, "call status polling: normal");
                            } else if (Constants.OP_RESP_STATUS_CALL_END.equals(status)) {
                                isCallEnd = true;
                                finish = true;
                            } else {
                                WeLogger.e(TAG, "error status :" + status);
                            }
                            ViewModelResult<OpResp> result = new ViewModelResult<>();
                            result.setSuccess(isCallEnd);
                            result.setResult(opResp);
                            // Only final outcomes are posted; otherwise the next check is
                            // scheduled 2 s after this reply.
                            if (finish) {
                                statusEndData.postValue(result);
                            } else {
                                postPollingTaskNow();
                            }
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        if (finish) {
                            WeLogger.d(TAG, "check onFailed,finished, ignore rolling message");
                            return;
                        }
                        // A failed last check posts a failure carrying only the message; a failed
                        // ordinary check retries in 2 s unless paused.
                        if (isLastPoll) {
                            finish = true;
                            ViewModelResult<OpResp> result = new ViewModelResult<>();
                            result.setSuccess(false);
                            result.setMsg(errorMsg);
                            statusEndData.postValue(result);
                        } else {
                            if (paused) {
                                WeLogger.d(TAG, "check onFailed,paused, ignore rolling message");
                                return;
                            }
                            postPollingTaskNow();
                        }
                    }
                });
    }

    private void postPollingTaskNow() {
        WeLogger.d(TAG, "polling request come back, start next polling now.");
        // Clearing the queue first drops the 3 s run the task scheduled, so only one polling chain
        // stays pending.
        pollingHandlerInMain.removeCallbacksAndMessages(null);
        pollingHandlerInMain.postDelayed(pollingTaskInMain, CHECK_INTERNAL_2);
    }
}
