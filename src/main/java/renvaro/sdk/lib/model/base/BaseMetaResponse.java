/*
 * Read-only code and message, where an Integer code can be null.
 */
package renvaro.sdk.lib.model.base;

public class BaseMetaResponse {
    private Integer code;
    private String message;

    public Integer getCode() { return code; }

    public String getMessage() { return message; }
}
