/*
 * Gson reads the JSON key contractrenewalfailed into one nullable dialog display object.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class ContractRenewalFailed(
    @SerializedName("contractrenewalfailed")
    val contractRenewalFailed: CommonDialogDisplayObject?
)
