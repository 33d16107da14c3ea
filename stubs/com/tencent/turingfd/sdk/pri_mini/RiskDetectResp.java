// Stand-in for the Tencent Turing SDK's RiskDetectResp (private SDK, not served; used by the project's own pri_mini files): the result of a device-risk request: an error code and the device token.
package com.tencent.turingfd.sdk.pri_mini;

public class RiskDetectResp {
    private final int errorCode;
    private final String deviceToken;

    public RiskDetectResp(int errorCode, String deviceToken) {
        this.errorCode = errorCode;
        this.deviceToken = deviceToken;
    }

    public int getErrorCode() { return errorCode; }
    public String getDeviceToken() { return deviceToken; }
}
