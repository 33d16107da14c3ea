/*
 * Fans one stage change out to every registered listener, in the order they were added.
 */
package com.webank.vchat;

import java.util.ArrayList;
import java.util.List;

public class WeCallStageListener implements CallStageListener {
    private List<CallStageListener> callStageListeners = new ArrayList<>();
    public void addCallListener(CallStageListener callStageListener) {
        // Duplicates are kept, so a listener added twice is notified twice; nulls are ignored.
        if (callStageListener != null) {
            callStageListeners.add(callStageListener);
        }
    }
    public void removeCallListener(CallStageListener callStageListener) {
        if (callStageListener != null) {
            // Removes only the first equal entry.
            callStageListeners.remove(callStageListener);
        }
    }

    @Override
    public void onCallStageChanged(CallStage callStage) {
        if (callStageListeners != null) {
            // A listener that adds or removes listeners during dispatch makes the ArrayList
            // iterator throw ConcurrentModificationException.
            for (CallStageListener itr : callStageListeners)
                itr.onCallStageChanged(callStage);
        }
    }
}
