/*
 * Describes one insurance product entry with id, name, company, category, creation and update
 * fields and an insurance plan string. Each key is named explicitly on the field and on both
 * accessors. Unknown keys are skipped on read, null values are dropped on write, and written keys
 * follow a fixed order.
 */
package renvaro.sdk.lib.model.response.insurance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.jetbrains.annotations.Nullable;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"id", "name", "company", "category", "createdDate", "createdBy", "updatedDate", "updatedBy", "insurancePlan"})
public final class InsuranceListData  {

    // The same @JsonProperty name repeats on field, getter and setter; when renaming a key, change
    // all three together so they stay one property.
    @JsonProperty("id")
    @Nullable
    private Integer id;
    @JsonProperty("name")
    @Nullable
    private String name;
    @JsonProperty("company")
    @Nullable
    private String company;
    @JsonProperty("category")
    @Nullable
    private String category;
    @JsonProperty("createdDate")
    @Nullable
    private String createdDate;
    @JsonProperty("createdBy")
    @Nullable
    private String createdBy;
    // updatedDate and updatedBy are typed Object, so Jackson keeps whatever JSON type arrives: a
    // string stays a String, a small integer becomes an Integer, an object a LinkedHashMap and an
    // array an ArrayList. Check the type before casting.
    @JsonProperty("updatedDate")
    @Nullable
    private Object updatedDate;
    @JsonProperty("updatedBy")
    @Nullable
    private Object updatedBy;
    @JsonProperty("insurancePlan")
    @Nullable
    private String insurancePlan;

    @JsonProperty("id")
    @Nullable
    public final Integer getId() {
        return this.id;
    }

    @JsonProperty("id")
    public final void setId(@Nullable Integer id) {
        this.id = id;
    }

    @JsonProperty("name")
    @Nullable
    public final String getName() {
        return this.name;
    }

    @JsonProperty("name")
    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @JsonProperty("company")
    @Nullable
    public final String getCompany() {
        return this.company;
    }

    @JsonProperty("company")
    public final void setCompany(@Nullable String company) {
        this.company = company;
    }

    @JsonProperty("category")
    @Nullable
    public final String getCategory() {
        return this.category;
    }

    @JsonProperty("category")
    public final void setCategory(@Nullable String category) {
        this.category = category;
    }

    @JsonProperty("createdDate")
    @Nullable
    public final String getCreatedDate() {
        return this.createdDate;
    }

    @JsonProperty("createdDate")
    public final void setCreatedDate(@Nullable String createdDate) {
        this.createdDate = createdDate;
    }

    @JsonProperty("createdBy")
    @Nullable
    public final String getCreatedBy() {
        return this.createdBy;
    }

    @JsonProperty("createdBy")
    public final void setCreatedBy(@Nullable String createdBy) {
        this.createdBy = createdBy;
    }

    @JsonProperty("updatedDate")
    @Nullable
    public final Object getUpdatedDate() {
        return this.updatedDate;
    }

    @JsonProperty("updatedDate")
    public final void setUpdatedDate(@Nullable Object updatedDate) {
        this.updatedDate = updatedDate;
    }

    @JsonProperty("updatedBy")
    @Nullable
    public final Object getUpdatedBy() {
        return this.updatedBy;
    }

    @JsonProperty("updatedBy")
    public final void setUpdatedBy(@Nullable Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    @JsonProperty("insurancePlan")
    @Nullable
    public final String getInsurancePlan() {
        return this.insurancePlan;
    }

    @JsonProperty("insurancePlan")
    public final void setInsurancePlan(@Nullable String insurancePlan) {
        this.insurancePlan = insurancePlan;
    }

}
