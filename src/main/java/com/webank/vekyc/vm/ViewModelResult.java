/*
 * Collects a view model's outcome in one mutable object. setSuccess(T) marks success with its
 * result. setServerErr and setLocalErr both go through setErr, which clears success and records
 * kind, code and message together.
 */
package com.webank.vekyc.vm;

/**
 * What a view model posts: success flag, result, error kind, code ("0" unless an error set one) and message.
 */
public class ViewModelResult<T> {
    public static final int ERR_LOCAL = 0;
    public static final int ERR_SERVER = 1;

    private boolean success;
    private T result;
    /**
     * ERR_LOCAL and code "0" remain until setErr or setCode replaces them.
     */
    private int errType = ERR_LOCAL;
    private String code = "0";
    private String msg;

    public boolean isSuccess() { return success; }
    /**
     * Setting false here alone leaves code "0" and msg unchanged.
     */
    public void setSuccess(boolean success) { this.success = success; }

    /** Success carrying its result. */
    public void setSuccess(T result) {
        this.success = true;
        this.result = result;
    }

    public T getResult() { return result; }
    public void setResult(T result) { this.result = result; }

    public void setServerErr(String code, String msg) { setErr(ERR_SERVER, code, msg); }
    public void setLocalErr(String code, String msg) { setErr(ERR_LOCAL, code, msg); }

    /** errType is ERR_SERVER (1) or ERR_LOCAL (0). */
    public void setCode(int errType, String code) {
        // Unlike setErr, this leaves success and msg untouched.
        this.errType = errType;
        this.code = code;
    }

    public String getCode() { return code; }
    public int getErrType() { return errType; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }

    private void setErr(int errType, String code, String msg) {
        this.success = false;
        this.errType = errType;
        this.code = code;
        this.msg = msg;
    }
}
