/*
 * Holds a business outcome: a code, a message, a reason, an optional value and an optional
 * exception. Success means the code is exactly "0". success(result) sets that code, while
 * success(code, result) with any other code makes isSuccess() return false. The failed factories
 * leave the result null.
 */
package com.webank.mbank.commons;

import android.text.TextUtils;

/**
 * 业务结果
 */
public class WeResult<T> {

	private String code;    // 业务结果
	private String msg;        // 提示
	private String reason;    // 详细原因
	private T result;        // 返回结果
	private Exception cause;   // 原因

	public static <T> WeResult<T> success(T result) {
		return new WeResult("0", "", "", result, null);
	}

	public static <T> WeResult<T> success(String code, T result) {
		return new WeResult(code, "", "", result, null);
	}

	public static <T> WeResult<T> failed(String code, String msg, Exception cause) {
		return new WeResult(code, msg, "", null, cause);
	}

	public static <T> WeResult<T> failed(String code, String msg) {
		return new WeResult(code, msg, "", null, null);
	}

	public static <T> WeResult<T> failed(String code, String msg, String reason, Exception cause) {
		return new WeResult(code, msg, reason, null, cause);
	}

	public WeResult() {
	}

	/**
	 * Reason falls back to msg when it is empty or null; for example, failed("1001", "timeout")
	 * stores the reason "timeout". The setters below do not reapply this fallback.
	 */
	public WeResult(String code, String msg, String reason, T result, Exception cause) {
		this.code = code;
		// 设置提示信息
		this.msg = msg;
		// 设置原因，默认与提示信息相同
		this.reason = TextUtils.isEmpty(reason) ? msg : reason;
		this.result = result;
		this.cause = cause;
	}

	public boolean isSuccess() {
		// The comparison is on strings, so a null code counts as failure.
		return "0".equals(code);
	}

	public T getResult() {
		return result;
	}

	public void setResult(T result) {
		this.result = result;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public Exception getCause() {
		return cause;
	}

	public void setCause(Exception cause) {
		this.cause = cause;
	}
}
