/*
 * Wraps only a list of InsuranceListData, which stays null until set.
 */
package renvaro.sdk.lib.model.response.insurance;

import java.util.List;

/** The user's insurance products. */
public class MyInsurance {
    private List<InsuranceListData> data;

    public List<InsuranceListData> getData() { return data; }
}
