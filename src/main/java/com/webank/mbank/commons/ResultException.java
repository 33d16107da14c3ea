/*
 * Checked exception that carries a string code and an optional reason alongside the message. The
 * static of factories take the code first and the message second, which is the reverse of the
 * constructors' order. The reason stays null unless the four-argument form is used.
 */
package com.webank.mbank.commons;

/**
 * 返回异常结果
 */
public class ResultException extends Exception {

	private String code;
	private String reason;

	public static ResultException of(String code, String message){
		return new ResultException(message, code);
	}

	public static ResultException of(String code, String message, Throwable throwable){
		return new ResultException(message, throwable, code);
	}

	public static ResultException of(String code, String message, String reason, Throwable throwable){
		return new ResultException(message, throwable, code, reason);
	}

	public ResultException(String message, String code) {
		super(message);
		this.code = code;
	}

	public ResultException(String message, Throwable cause, String code) {
		super(message, cause);
		this.code = code;
	}

	public ResultException(String message, Throwable cause, String code, String reason) {
		super(message, cause);
		this.code = code;
		this.reason = reason;
	}

	public String getCode() {
		return code;
	}

	public String getReason() {
		return reason;
	}
}
