/*
 * Gson fills this nullable object from key contractselectednewplanfailed, leaving null when that
 * key is absent.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class ContractSelectedRenewalFailed(
    @SerializedName("contractselectednewplanfailed")
    val contractSelectedRenewalFailed: CommonDialogDisplayObject?
)
