/*
 * Callback for each change of call stage.
 */
package com.webank.vchat;

public interface CallStageListener  {
    void onCallStageChanged(CallStage callStage);
}
