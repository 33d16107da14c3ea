/*
 * Holds one insurance plan: a description, six integer plan figures and a list of transactions.
 * Unknown keys are skipped on read. On write, a null description or list is left out, while the
 * int fields are always written.
 */
package renvaro.sdk.lib.model.response.insurance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class InsuranceDetail {
    @Nullable
    private String insurancePlanDesc;
    /**
     * These six int fields default to 0 when the JSON lacks them, and NON_NULL never drops a 0, so
     * a written copy shows 0 for each figure that was missing on read; values must fit int range.
     */
    private int recurring;
    private int premium;
    private int policyTerm;
    private int faceAmount;
    private int sumAssured;
    private int insurancePlanId;

    /**
     * Null when the key is absent, distinct from an empty list for an empty JSON array, so check
     * for null before iterating.
     */
    @Nullable
    private List<InsuranceTransaction> transactions;

    @Nullable
    public final String getInsurancePlanDesc() {
        return insurancePlanDesc;
    }

    public final void setInsurancePlanDesc(@Nullable String insurancePlanDesc) {
        this.insurancePlanDesc = insurancePlanDesc;
    }

    public final int getRecurring() {
        return recurring;
    }

    public final void setRecurring(int recurring) {
        this.recurring = recurring;
    }

    public final int getPremium() {
        return premium;
    }

    public final void setPremium(int premium) {
        this.premium = premium;
    }

    public final int getPolicyTerm() {
        return policyTerm;
    }

    public final void setPolicyTerm(int policyTerm) {
        this.policyTerm = policyTerm;
    }

    public final int getFaceAmount() {
        return faceAmount;
    }

    public final void setFaceAmount(int faceAmount) {
        this.faceAmount = faceAmount;
    }

    public final int getSumAssured() {
        return sumAssured;
    }

    public final void setSumAssured(int sumAssured) {
        this.sumAssured = sumAssured;
    }

    public final int getInsurancePlanId() {
        return insurancePlanId;
    }

    public final void setInsurancePlanId(int insurancePlanId) {
        this.insurancePlanId = insurancePlanId;
    }

    @Nullable
    public final List<InsuranceTransaction> getTransactions() {
        return transactions;
    }

    public final void setTransactions(@Nullable List<InsuranceTransaction> transactions) {
        this.transactions = transactions;
    }


}
