/*
 * Gson model that reads the "activevoucherfree" JSON key into a nullable
 * CommonNoDataDisplayObject.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class ActiveVouchersFreeNoDataObject(
    @SerializedName("activevoucherfree") val activeVoucherFree: CommonNoDataDisplayObject?
)
