/*
 * Mutable request body for a gadget insurance inquiry, holding an account id, the insured person,
 * phone details and a plan, all null until set.
 */
package renvaro.sdk.lib.model.request.insurance;

import org.jetbrains.annotations.Nullable;

/**
 * Carries no Jackson annotations; the getter names already spell the snake_case keys under bean
 * naming, for example getAccount_id gives account_id.
 */
public final class GadgetInquiryRequestModel {
    @Nullable
    private String account_id;
    @Nullable
    private InsuredPerson insured_person;
    @Nullable
    private PhoneDetails phone_details;
    @Nullable
    private String plan;

    @Nullable
    public final String getAccount_id() {
        return this.account_id;
    }

    public final void setAccount_id(@Nullable String account_id) {
        this.account_id = account_id;
    }

    @Nullable
    public final InsuredPerson getInsured_person() {
        return this.insured_person;
    }

    public final void setInsured_person(@Nullable InsuredPerson insured_person) {
        this.insured_person = insured_person;
    }

    @Nullable
    public final PhoneDetails getPhone_details() {
        return this.phone_details;
    }

    public final void setPhone_details(@Nullable PhoneDetails phone_details) {
        this.phone_details = phone_details;
    }

    @Nullable
    public final String getPlan() {
        return this.plan;
    }

    public final void setPlan(@Nullable String plan) {
        this.plan = plan;
    }

    /**
     * Objects start with every field null; nothing here checks that any field was set before the
     * object is used.
     */
    public GadgetInquiryRequestModel() {
    }
}
