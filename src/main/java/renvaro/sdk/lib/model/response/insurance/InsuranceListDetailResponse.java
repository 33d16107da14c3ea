/*
 * A reply with an int code, a message and a list of InsuranceDetail entries. code reads 0 when
 * unset, and data may be null.
 */
package renvaro.sdk.lib.model.response.insurance;

import java.util.List;

/** The user's policies per insurance product. */
public class InsuranceListDetailResponse {
    private int code;
    private String message;
    private List<InsuranceDetail> data;

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public List<InsuranceDetail> getData() { return data; }
}
