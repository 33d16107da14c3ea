/*
 * Creates a server session from the app id, scene and SDK entry time held in CallSession, stores
 * the returned session id back into CallSession, which moves it to queue status, and posts the
 * outcome to the LiveData returned by sessionResult. CallSession.init and onEnterSdk need to run
 * first, or those request fields go out as null. The queue and call-status pollers later read the
 * session id stored here.
 */
package com.webank.vekyc.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.webank.vekyc.VideoCall;
import com.webank.vekyc.VideoCallNetApi;
import com.webank.vekyc.model.SessionCreateReq;
import com.webank.vekyc.model.SessionCreateResp;
import com.webank.vekyc.model.WeBaseResp;

public class SessionViewModel extends ViewModel {

    private MutableLiveData<ViewModelResult<SessionCreateResp>> liveData = new MutableLiveData<>();
    /**
     * Fetched once when the view model is constructed.
     */
    private VideoCallNetApi net = VideoCall.get().net();

    public void createSession() {
        SessionCreateReq req = new SessionCreateReq();
        req.setAppId(CallSession.get().getAppId());
        req.setScene(CallSession.get().getScene());
        // Device info is sent as this fixed string.
        req.setDeviceInfo("deviceInfo");
        req.setEnterSDKTime(CallSession.get().getEnterSdkTime());
        net.sessionCreateRequest(req, new VideoCallNetApi.Callback<WeBaseResp<SessionCreateResp>>() {
            @Override
            public void onSuccess(WeBaseResp<SessionCreateResp> resp) {
                if (resp.isSuccess()) {
                    ViewModelResult<SessionCreateResp> success = new ViewModelResult<>();
                    success.setSuccess(true);
                    success.setResult(resp.getResult());
                    // CallSession is updated before the result is posted, so observers reacting to
                    // success already find the session id in place.
                    CallSession.get().onSessionCreated(resp.getResult().getSessionId());
                    liveData.postValue(success);
                } else {
                    ViewModelResult<SessionCreateResp> error = new ViewModelResult<>();
                    error.setSuccess(false);
                    // The first setCode argument is 1 in this server-error branch and 0 in
                    // onFailed, where the numeric local code is turned into a string.
                    error.setCode(1, resp.getCode());
                    error.setMsg(resp.getMsg());
                    liveData.postValue(error);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                ViewModelResult<SessionCreateResp> error = new ViewModelResult<>();
                error.setSuccess(false);
                error.setCode(0, "" + errorCode);
                error.setMsg(errorMsg);
                liveData.postValue(error);
            }
        });
    }

    public LiveData<ViewModelResult<SessionCreateResp>> sessionResult() {
        return liveData;
    }
}
