/*
 * Network layer that the host app implements and gives to VideoCall.netApi; each request reports
 * to a Callback either the parsed response or an error code and message.
 */
package com.webank.vekyc;

import com.webank.vekyc.model.OpReq;
import com.webank.vekyc.model.OpResp;
import com.webank.vekyc.model.SessionCreateReq;
import com.webank.vekyc.model.SessionCreateResp;
import com.webank.vekyc.model.WeBaseResp;

public interface VideoCallNetApi {
    interface Callback<T> {
        int ERR_NETWORK = -1;
        int ERR_LOCAL = -2;
        void onSuccess(T resp);
        void onFailed(int errCode, String err);
    }

    void opRequest(OpReq opReq, Callback<WeBaseResp<OpResp>> callback);

    void sessionCreateRequest(SessionCreateReq req, Callback<WeBaseResp<SessionCreateResp>> callback);
}
