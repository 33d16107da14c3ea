// Stand-in for the WeBank video-KYC SDK's WeBaseResp (private SDK class missing from src): a server reply's code, message and result; code "0" is success.
package com.webank.vekyc.model;

public class WeBaseResp<T> {
    private String code;
    private String msg;
    private T result;

    public String getCode() { return code; }
    public String getMsg() { return msg; }
    public T getResult() { return result; }

    public boolean isSuccess() { return "0".equals(code); }
}
