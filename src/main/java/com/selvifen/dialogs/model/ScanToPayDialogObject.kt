/*
 * Wraps the scan-to-pay data under JSON key scantopay, null when absent.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class ScanToPayDialogObject(
    @SerializedName("scantopay") val scanToPay: ScanToPayData?
)
