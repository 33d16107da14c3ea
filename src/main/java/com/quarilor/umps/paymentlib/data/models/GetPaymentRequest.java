/*
 * Gson-mapped data holder for a payment request, read and written through the @SerializedName
 * keys, which match the field names. It carries an amount and a reference id as strings, a source
 * tag, nested customer details, remarks and a payment-link flag. Everything is nullable, with
 * plain getters and setters.
 */
package com.quarilor.umps.paymentlib.data.models;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class GetPaymentRequest {

    /**
     * The amount is kept as a String, so Gson writes it as a quoted JSON string, and any numeric
     * parsing is left to the caller.
     */
    @SerializedName("amount")
    @Nullable
    private String amount;

    @SerializedName("referenceId")
    @Nullable
    private String referenceId;

    @SerializedName("refSource")
    @Nullable
    private String refSource;

    @SerializedName("customerDetails")
    @Nullable
    private CustomerDetails customerDetails;

    @SerializedName("remarks")
    @Nullable
    private String remarks;

    /**
     * A boxed Boolean lets the flag be absent: when it is null, Gson's default configuration
     * leaves the key out of the output.
     */
    @SerializedName("isPaymentLink")
    @Nullable
    private Boolean isPaymentLink;

    public GetPaymentRequest(@Nullable String amount, @Nullable String referenceId, @Nullable String refSource, @Nullable CustomerDetails customerDetails, @Nullable String remarks, @Nullable Boolean isPaymentLink) {
        this.amount = amount;
        this.referenceId = referenceId;
        this.refSource = refSource;
        this.customerDetails = customerDetails;
        this.remarks = remarks;
        this.isPaymentLink = isPaymentLink;
    }

    @Nullable
    public final String getAmount() {
        return amount;
    }

    public final void setAmount(@Nullable String amount) {
        this.amount = amount;
    }

    @Nullable
    public final String getReferenceId() {
        return referenceId;
    }

    public final void setReferenceId(@Nullable String referenceId) {
        this.referenceId = referenceId;
    }

    @Nullable
    public final String getRefSource() {
        return refSource;
    }

    public final void setRefSource(@Nullable String refSource) {
        this.refSource = refSource;
    }

    @Nullable
    public final CustomerDetails getCustomerDetails() {
        return customerDetails;
    }

    public final void setCustomerDetails(@Nullable CustomerDetails customerDetails) {
        this.customerDetails = customerDetails;
    }

    @Nullable
    public final String getRemarks() {
        return remarks;
    }

    public final void setRemarks(@Nullable String remarks) {
        this.remarks = remarks;
    }

    /**
     * Gson reads fields rather than accessors, so naming this getter isPaymentLink has no effect
     * on the JSON key.
     */
    @Nullable
    public final Boolean isPaymentLink() {
        return isPaymentLink;
    }

    public final void setPaymentLink(@Nullable Boolean paymentLink) {
        isPaymentLink = paymentLink;
    }
}
