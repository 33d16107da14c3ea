/*
 * Turns call-stage callbacks into LiveData. postValue accepts calls from any thread, and observers
 * get the latest posted stage on the main thread.
 */
package com.webank.vekyc.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.webank.vchat.CallStage;
import com.webank.vchat.CallStageListener;

public class LiveDataCallStageListener implements CallStageListener {
    private MutableLiveData<CallStage> liveData = new MutableLiveData<>();

    @Override
    public void onCallStageChanged(CallStage callStage) {
        liveData.postValue(callStage);
    }

    public LiveData<CallStage> callStatus() {
        return liveData;
    }
}
