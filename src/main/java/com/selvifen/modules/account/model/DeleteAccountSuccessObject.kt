/*
 * Wraps the optional common dialog read from the JSON key deleteaccountsuccess; Gson leaves it
 * null when that key is absent.
 */
package com.selvifen.modules.account.model

import com.selvifen.dialogs.model.CommonDialogDisplayObject
import com.google.gson.annotations.SerializedName

data class DeleteAccountSuccessObject(
    @SerializedName("deleteaccountsuccess")
    val deleteAccountSuccess: CommonDialogDisplayObject?
)
