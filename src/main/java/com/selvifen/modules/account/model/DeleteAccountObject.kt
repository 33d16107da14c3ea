/*
 * Wraps the optional delete-account dialog data, read from the JSON key deleteaccountdetails.
 */
package com.selvifen.modules.account.model

import com.google.gson.annotations.SerializedName

data class DeleteAccountObject(
    @SerializedName("deleteaccountdetails")
    val deleteAccountDetails: DeleteAccountDataDisplayObject?
)
