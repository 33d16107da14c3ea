/*
 * Gson maps the JSON keys "en" and "id" to two ConsentDataField values.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserConsentPolicyData(
    @SerializedName("en") @Expose val en: ConsentDataField,
    @SerializedName("id") @Expose val id: ConsentDataField
)
