/*
 * Sends one service-time operation request, with no session id, and returns a new LiveData that
 * receives its single result: the response body on success, the server code and message on
 * rejection, or a local error on failure. Each call to request creates its own LiveData and sends
 * its own request.
 */
package com.webank.vekyc.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.webank.vekyc.VideoCall;
import com.webank.vekyc.VideoCallNetApi;
import com.webank.vekyc.model.OpReq;
import com.webank.vekyc.model.OpResp;
import com.webank.vekyc.model.WeBaseResp;

public class ServiceTimeViewModel extends ViewModel {


    public LiveData<ViewModelResult<OpResp>> request() {
        MutableLiveData<ViewModelResult<OpResp>> liveData = new MutableLiveData<>();

        VideoCallNetApi netApi = VideoCall.get().net();
        // Fails before anything is sent if the network layer is absent.
        if (netApi == null) {
            throw new IllegalArgumentException("netApi must not be null");
        }
        OpReq req = new OpReq();
        req.setOpType(Constants.OP_REQ_OP_TYPE_SERVICE_TIME);

        netApi.opRequest(req, new VideoCallNetApi.Callback<WeBaseResp<OpResp>>() {
            @Override
            public void onSuccess(WeBaseResp<OpResp> resp) {
                ViewModelResult<OpResp> result = new ViewModelResult<>();
                if (resp.isSuccess()) {
                    result.setSuccess(resp.getResult());
                } else {
                    result.setServerErr(resp.getCode(),resp.getMsg());
                }
                // LiveData.setValue only works on the main thread, so this relies on the callback
                // arriving there; the other view models use postValue.
                liveData.setValue(result);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                ViewModelResult<OpResp> result = new ViewModelResult<>();
                // The numeric local error code is turned into a string for setLocalErr.
                result.setLocalErr(errorCode + "", errorMsg);
                liveData.setValue(result);
            }
        });
        return liveData;
    }
}
