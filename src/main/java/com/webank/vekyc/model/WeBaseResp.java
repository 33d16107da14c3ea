package com.webank.vekyc.model;

/**
 * A server reply's code, message and result; code "0" is success.
 */
public class WeBaseResp<T> {
    private String code;
    private String msg;
    private T result;

    public String getCode() { return code; }
    public String getMsg() { return msg; }
    public T getResult() { return result; }

    public boolean isSuccess() { return "0".equals(code); }
}
