/*
 * Counts the seconds of an active call and publishes them as a "minutes:seconds" label through
 * LiveData. When the stage becomes ING it publishes the current count at once, then schedules a
 * task on a single named thread that adds one second and posts a new label every second. When the
 * stage becomes END it shuts that thread down.
 */
package com.webank.vekyc.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.webank.vchat.CallStage;
import com.webank.vchat.CallStageListener;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class VideoCallTimingListener implements CallStageListener {

    /**
     * Written with setValue at start, which needs the main thread, and with postValue from the
     * timer thread.
     */
    private MutableLiveData<String> callDuration = new MutableLiveData<>();
    private ScheduledExecutorService executorService;
    /**
     * Elapsed whole seconds. After the start it is changed only by the timer task.
     */
    private int duration;

    public VideoCallTimingListener() {
        executorService = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r);
                t.setName("VideoCallTimingThread");
                return t;
            }
        });
    }

    @Override
    public void onCallStageChanged(CallStage callStage) {
        if (callStage == CallStage.ING) {// 开始计时,1秒为单位展示通话时长
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    // Example: at 75 seconds, minute is 1 and second is 15, giving "01:15".
                    // Minutes are not capped, so 6000 seconds gives "100:00".
                    duration++;
                    int minute = duration / 60;
                    int second = duration % 60;
                    String minuteText = (minute < 10 ? "0" + minute : minute) + "";
                    String secondText = (second < 10 ? "0" + second : second) + "";
                    String label = minuteText + ":" + secondText;
                    callDuration.postValue(label);
                }
            };
            // The first tick comes after one second, so the label set right away shows the
            // starting count, "00:00".
            executorService.scheduleAtFixedRate(task, 1000, 1000, TimeUnit.MILLISECONDS);
            callDuration.setValue(getDurationLabel(duration));

        } else if (callStage == CallStage.END) {
            // Stops future ticks. The last posted label stays in the LiveData.
            executorService.shutdown();// 通话结束，关闭线程
        }
    }

    /**
     * Uses the same formatting as the timer task, for the label shown when counting starts.
     */
    private String getDurationLabel(int duration) {
        int minute = duration / 60;
        int second = duration % 60;
        String minuteText = (minute < 10 ? "0" + minute : minute) + "";
        String secondText = (second < 10 ? "0" + second : second) + "";
        return minuteText + ":" + secondText;
    }

    public LiveData<String> getDuration() {
        return callDuration;
    }
}
