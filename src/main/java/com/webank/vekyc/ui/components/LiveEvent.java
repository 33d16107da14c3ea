/*
 * Extends MutableLiveData so postDelayed delivers data through postValue after delay milliseconds,
 * using a Handler on the looper of the thread that built the instance.
 */
package com.webank.vekyc.ui.components;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

public class LiveEvent<T> extends MutableLiveData<T> {

    private Handler handler = new Handler();
    public void postDelayed(final T data, long delay){
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                postValue(data);
            }
        }, delay);
    }
}
