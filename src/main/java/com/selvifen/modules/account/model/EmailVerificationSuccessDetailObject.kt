/*
 * Wraps the optional common dialog read from the JSON key emailverificationsuccess; Gson leaves it
 * null when that key is absent.
 */
package com.selvifen.modules.account.model

import com.selvifen.dialogs.model.CommonDialogDisplayObject
import com.google.gson.annotations.SerializedName

data class EmailVerificationSuccessDetailObject(
    @SerializedName("emailverificationsuccess")
    val emailVerificationSuccess: CommonDialogDisplayObject?
)
