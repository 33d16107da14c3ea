/*
 * Gson model that reads the "activevoucherimpoin" JSON key into a nullable
 * CommonNoDataDisplayObject.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class ActiveVouchersIMPoinNoDataObject(
    @SerializedName("activevoucherimpoin") val activeVoucherIMPoin: CommonNoDataDisplayObject?
)
