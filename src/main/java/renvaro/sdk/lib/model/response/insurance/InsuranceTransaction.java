/*
 * Holds one insurance transaction record as a mutable bean that Jackson can fill from JSON and
 * write back out, with a getter and setter pair per field and no logic of its own. Text fields,
 * the date fields included, stay as raw strings and may be null. Numeric fields are primitive ints
 * that read 0 when never set, and the two update fields are untyped Objects. Nothing is validated
 * or derived, so callers must check for null and must allow that a 0 may mean the value was
 * absent.
 */
package renvaro.sdk.lib.model.response.insurance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import org.jetbrains.annotations.Nullable;

/**
 * Unknown JSON keys are skipped instead of failing the read, so extra fields in the input don't
 * break parsing. On writing, NON_NULL drops every null property, so an unset brand produces no
 * brand key at all rather than a null value. The int properties can never be null, so they are
 * always written, as 0 when unset.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class InsuranceTransaction {
    /**
     * Jackson names each property from its accessor, so getNoPolis and setNoPolis bind the key
     * noPolis; renaming a getter or setter changes which JSON key it reads or writes.
     */
    public final @Nullable String getBrand() {
        return brand;
    }

    public final @Nullable String getBuildId() {
        return buildId;
    }

    public final @Nullable String getCif() {
        return cif;
    }

    public final @Nullable String getCreatedBy() {
        return createdBy;
    }

    /**
     * Dates are kept exactly as received, and no format is parsed or checked, so comparing or
     * sorting them is left to the caller.
     */
    public final @Nullable String getCreatedDate() {
        return createdDate;
    }

    public final @Nullable String getCustomerName() {
        return customerName;
    }

    public final @Nullable String getEndDate() {
        return endDate;
    }

    public final @Nullable String getEndDateJai() {
        return endDateJai;
    }

    public final @Nullable String getGadgetModel() {
        return gadgetModel;
    }

    public final @Nullable String getHolderRelationship() {
        return holderRelationship;
    }

    public final @Nullable String getImei() {
        return imei;
    }

    public final @Nullable String getInsurancePlan() {
        return insurancePlan;
    }

    public final @Nullable String getInsurancePlanDesc() {
        return insurancePlanDesc;
    }

    public final @Nullable String getManufacture() {
        return manufacture;
    }

    public final @Nullable String getNoPolis() {
        return noPolis;
    }

    public final @Nullable String getPolicyDoc() {
        return policyDoc;
    }

    public final @Nullable String getStartDate() {
        return startDate;
    }

    public final @Nullable String getStartDateJai() {
        return startDateJai;
    }

    /**
     * Declared as Object, so Jackson binds whatever JSON value arrives: a string becomes a String,
     * a whole number an Integer or a wider numeric type, an object a Map and an array a List.
     * Callers must check the runtime type before casting.
     */
    public final @Nullable Object getUpdatedBy() {
        return updatedBy;
    }

    public final @Nullable Object getUpdatedDate() {
        return updatedDate;
    }

    public final @Nullable String getWelcomeDoc() {
        return welcomeDoc;
    }

    /**
     * Returns 0 both when the JSON held amount 0 and when it had no amount key, because the field
     * is a primitive int; the same holds for every int getter below.
     */
    public final int getAmount() {
        return amount;
    }

    public final int getCommission() {
        return commission;
    }

    public final int getCustomerId() {
        return customerId;
    }

    public final int getEmoneyTrxId() {
        return emoneyTrxId;
    }

    public final int getFaceAmount() {
        return faceAmount;
    }

    public final int getId() {
        return id;
    }

    public final int getInitialPremium() {
        return initialPremium;
    }

    public final int getInsurancePlanId() {
        return insurancePlanId;
    }

    public final int getPolicyTerm() {
        return policyTerm;
    }

    public final int getPremium() {
        return premium;
    }

    public final int getRecurring() {
        return recurring;
    }

    public final int getSumAssured() {
        return sumAssured;
    }

    public final int getUserId() {
        return userId;
    }

    /**
     * Setters store the argument as given, with no range or null check. A null passed to a String
     * setter is kept and is later left out of serialized output.
     */
    public final void setAmount(int amount) {
        this.amount = amount;
    }

    public final void setBrand(@Nullable String brand) {
        this.brand = brand;
    }

    public final void setBuildId(@Nullable String buildId) {
        this.buildId = buildId;
    }

    public final void setCif(@Nullable String cif) {
        this.cif = cif;
    }

    public final void setCommission(int commission) {
        this.commission = commission;
    }

    public final void setCreatedBy(@Nullable String createdBy) {
        this.createdBy = createdBy;
    }

    public final void setCreatedDate(@Nullable String createdDate) {
        this.createdDate = createdDate;
    }

    public final void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public final void setCustomerName(@Nullable String customerName) {
        this.customerName = customerName;
    }

    public final void setEmoneyTrxId(int emoneyTrxId) {
        this.emoneyTrxId = emoneyTrxId;
    }

    public final void setEndDate(@Nullable String endDate) {
        this.endDate = endDate;
    }

    public final void setEndDateJai(@Nullable String endDateJai) {
        this.endDateJai = endDateJai;
    }

    public final void setFaceAmount(int faceAmount) {
        this.faceAmount = faceAmount;
    }

    public final void setGadgetModel(@Nullable String gadgetModel) {
        this.gadgetModel = gadgetModel;
    }

    public final void setHolderRelationship(@Nullable String holderRelationship) {
        this.holderRelationship = holderRelationship;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImei(@Nullable String imei) {
        this.imei = imei;
    }

    public final void setInitialPremium(int initialPremium) {
        this.initialPremium = initialPremium;
    }

    public final void setInsurancePlan(@Nullable String insurancePlan) {
        this.insurancePlan = insurancePlan;
    }

    public final void setInsurancePlanDesc(@Nullable String insurancePlanDesc) {
        this.insurancePlanDesc = insurancePlanDesc;
    }

    public final void setInsurancePlanId(int insurancePlanId) {
        this.insurancePlanId = insurancePlanId;
    }

    public final void setManufacture(@Nullable String manufacture) {
        this.manufacture = manufacture;
    }

    public final void setNoPolis(@Nullable String noPolis) {
        this.noPolis = noPolis;
    }

    public final void setPolicyDoc(@Nullable String policyDoc) {
        this.policyDoc = policyDoc;
    }

    public final void setPolicyTerm(int policyTerm) {
        this.policyTerm = policyTerm;
    }

    public final void setPremium(int premium) {
        this.premium = premium;
    }

    public final void setRecurring(int recurring) {
        this.recurring = recurring;
    }

    public final void setStartDate(@Nullable String startDate) {
        this.startDate = startDate;
    }

    public final void setStartDateJai(@Nullable String startDateJai) {
        this.startDateJai = startDateJai;
    }

    public final void setSumAssured(int sumAssured) {
        this.sumAssured = sumAssured;
    }

    /**
     * Accepts any object, and Jackson writes it by its runtime type, so a Map set here comes out
     * as a nested JSON object.
     */
    public final void setUpdatedBy(@Nullable Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public final void setUpdatedDate(@Nullable Object updatedDate) {
        this.updatedDate = updatedDate;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final void setWelcomeDoc(@Nullable String welcomeDoc) {
        this.welcomeDoc = welcomeDoc;
    }

    @Nullable
    private String brand;
    @Nullable
    private String buildId;
    @Nullable
    private String cif;
    @Nullable
    private String createdBy;
    @Nullable
    private String createdDate;
    @Nullable
    private String customerName;
    @Nullable
    private String endDate;
    @Nullable
    private String endDateJai;
    @Nullable
    private String gadgetModel;
    @Nullable
    private String holderRelationship;
    @Nullable
    private String imei;
    @Nullable
    private String insurancePlan;
    @Nullable
    private String insurancePlanDesc;
    @Nullable
    private String manufacture;
    @Nullable
    private String noPolis;
    @Nullable
    private String policyDoc;
    @Nullable
    private String startDate;
    @Nullable
    private String startDateJai;
    @Nullable
    private Object updatedBy;
    @Nullable
    private Object updatedDate;
    @Nullable
    private String welcomeDoc;
    /**
     * Primitive fields start at 0 and cannot hold null, so with Jackson's default settings a JSON
     * null for one of them is read as 0.
     */
    private int amount;
    private int commission;
    private int customerId;
    private int emoneyTrxId;
    private int faceAmount;
    private int id;
    private int initialPremium;
    private int insurancePlanId;
    private int policyTerm;
    private int premium;
    private int recurring;
    private int sumAssured;
    private int userId;
}
