/*
 * Gson model that maps the singular "activevoucher" JSON key onto the nullable activevouchers
 * property.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class ActiveVouchersNoDataObject(
    @SerializedName("activevoucher") val activevouchers: CommonNoDataDisplayObject?
)
