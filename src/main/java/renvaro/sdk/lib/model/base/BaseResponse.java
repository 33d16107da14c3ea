/*
 * Generic envelope for server replies: JSON key meta fills baseMeta, data fills baseData, and
 * status fills status. Unknown keys are skipped when reading, and null fields are left out when
 * writing. Because the data type has no fields, whatever the data object held is not kept.
 */
package renvaro.sdk.lib.model.base;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.jetbrains.annotations.Nullable;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
public class BaseResponse {

    @JsonProperty("meta")
    @Nullable
    private BaseMetaResponse baseMeta;


    @JsonProperty("data")
    @Nullable
    private BaseDataResponse baseData;
    @Nullable
    private String status;

    @Nullable
    public final BaseMetaResponse getBaseMeta() {
        return baseMeta;
    }

    public final void setBaseMeta(@Nullable BaseMetaResponse baseMeta) {
        this.baseMeta = baseMeta;
    }

    @Nullable
    public final BaseDataResponse getBaseData() {
        return baseData;
    }

    public final void setBaseData(@Nullable BaseDataResponse baseData) {
        this.baseData = baseData;
    }

    @Nullable
    public final String getStatus() {
        return status;
    }

    public final void setStatus(@Nullable String status) {
        this.status = status;
    }
}
