/*
 * Serializable, Gson-mapped description of one payment option: identifiers, display names and
 * logos, flags for activity, popularity, linking and discounts, an ordering number and a nested
 * LangType. All fields are nullable boxed types, so a missing JSON key leaves null rather than
 * false or zero. A second set of accessors near the end reads and writes the same name, id, type,
 * packag, pg and logoUrl fields, so both sets see the same values.
 */
package com.quarilor.umps.paymentlib.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * Java serialization writes every non-transient field, including the nested LangType, so that type
 * must also be serializable for this to succeed.
 */
public final class PaymentMethod implements Serializable {
    @SerializedName("name")
    @Nullable
    private String name;

    @SerializedName("id")
    @Nullable
    private String id;

    @SerializedName("type")
    @Nullable
    private String type;

    @SerializedName("packag")
    @Nullable
    private String packag;

    @SerializedName("pg")
    @Nullable
    private String pg;

    @SerializedName("logoUrl")
    @Nullable
    private String logoUrl;

    @SerializedName("channelLogoUrl")
    @Nullable
    private String channelLogoUrl;

    @SerializedName("isActive")
    @Nullable
    private Boolean isActive;

    /**
     * A boxed Integer is null when the key was absent, and unboxing it for sorting or arithmetic
     * then throws a NullPointerException.
     */
    @SerializedName("orderBy")
    @Nullable
    private Integer orderBy;

    @SerializedName("isPopular")
    @Nullable
    private Boolean isPopular;

    /**
     * The JSON key subHeaderText is read into a field named description; getDescription and
     * setDescription use that field, while the key stays subHeaderText on output.
     */
    @SerializedName("subHeaderText")
    @Nullable
    private String description;

    @SerializedName("isLinked")
    @Nullable
    private Boolean isLinked;

    @SerializedName("isDiscountAvailable")
    @Nullable
    private Boolean isDiscountAvailable;

    @SerializedName("promoText")
    @Nullable
    private String promoText;

    @SerializedName("isLinkable")
    @Nullable
    private Boolean isLinkable;

    /**
     * Starts as a new LangType, so the getter returns non-null when the key is absent, because
     * Gson builds instances through the implicit no-argument constructor; an explicit JSON null
     * still replaces it with null.
     */
    @SerializedName("langType")
    @Nullable
    private LangType langType = new LangType();


    @Nullable
    public final String getName() {
        return name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public final String getId() {
        return id;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    public final String getType() {
        return type;
    }

    public final void setType(@Nullable String type) {
        this.type = type;
    }

    @Nullable
    public final String getPackag() {
        return packag;
    }

    public final void setPackag(@Nullable String packag) {
        this.packag = packag;
    }

    @Nullable
    public final String getPg() {
        return pg;
    }

    public final void setPg(@Nullable String pg) {
        this.pg = pg;
    }

    @Nullable
    public final String getLogoUrl() {
        return logoUrl;
    }

    public final void setLogoUrl(@Nullable String logoUrl) {
        this.logoUrl = logoUrl;
    }

    @Nullable
    public final String getChannelLogoUrl() {
        return channelLogoUrl;
    }

    public final void setChannelLogoUrl(@Nullable String channelLogoUrl) {
        this.channelLogoUrl = channelLogoUrl;
    }

    /**
     * Returns the boxed value, so testing it directly in an if statement throws a
     * NullPointerException when the key was missing.
     */
    @Nullable
    public final Boolean isActive() {
        return isActive;
    }

    public final void setActive(@Nullable Boolean active) {
        isActive = active;
    }

    @Nullable
    public final Integer getOrderBy() {
        return orderBy;
    }

    /**
     * Stores null as it is; no default order is applied.
     */
    public final void setOrderBy(@Nullable Integer orderBy) {
        this.orderBy = orderBy;
    }

    @Nullable
    public final Boolean isPopular() {
        return isPopular;
    }

    public final void setPopular(@Nullable Boolean popular) {
        isPopular = popular;
    }

    @Nullable
    public final String getDescription() {
        return description;
    }

    public final void setDescription(@Nullable String description) {
        this.description = description;
    }

    @Nullable
    public final Boolean isLinked() {
        return isLinked;
    }

    public final void setLinked(@Nullable Boolean linked) {
        isLinked = linked;
    }

    @Nullable
    public final Boolean isDiscountAvailable() {
        return isDiscountAvailable;
    }

    public final void setDiscountAvailable(@Nullable Boolean discountAvailable) {
        isDiscountAvailable = discountAvailable;
    }

    @Nullable
    public final String getPromoText() {
        return promoText;
    }

    public final void setPromoText(@Nullable String promoText) {
        this.promoText = promoText;
    }

    @Nullable
    public final Boolean isLinkable() {
        return isLinkable;
    }

    public final void setLinkable(@Nullable Boolean linkable) {
        isLinkable = linkable;
    }

    @Nullable
    public final LangType getLangType() {
        return langType;
    }

    public final void setLangType(@Nullable LangType langType) {
        this.langType = langType;
    }

    // Aliases of the plain accessors above, backed by the same fields.
    @Nullable
    public final String getMethodName() {
        // Gson maps fields only, so these extra accessors add no JSON keys and nothing is written
        // twice.
        return name;
    }

    public final void setMethodName(@Nullable String methodName) {
        this.name = methodName;
    }

    @Nullable
    public final String getMethodId() {
        return id;
    }

    public final void setMethodId(@Nullable String methodId) {
        this.id = methodId;
    }

    @Nullable
    public final String getMethodType() {
        return type;
    }

    public final void setMethodType(@Nullable String methodType) {
        this.type = methodType;
    }

    @Nullable
    public final String getMethodPackag() {
        return packag;
    }

    public final void setMethodPackag(@Nullable String packag) {
        this.packag = packag;
    }

    @Nullable
    public final String getMethodPg() {
        return pg;
    }

    public final void setMethodPg(@Nullable String pg) {
        this.pg = pg;
    }

    /**
     * Of the two logo fields, only logoUrl has a Method-prefixed getter, and that getter has no
     * matching setter.
     */
    @Nullable
    public final String getMethodLogoUrl() {
        return logoUrl;
    }
}
