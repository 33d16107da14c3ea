/*
 * Holds two variants of the scan-to-pay popup, under JSON keys en and id.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class ScanToPayData(
    @SerializedName("en") val en: ScanToPayPopupData,
    @SerializedName("id") val id: ScanToPayPopupData,

)
