/*
 * Has no fields, so with unknown keys ignored any JSON object parses into an empty instance.
 */
package renvaro.sdk.lib.model.base;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@Keep
public final class BaseDataResponse {
}
