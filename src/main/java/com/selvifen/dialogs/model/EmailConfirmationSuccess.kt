package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads "emailverifysuccess" from popup.json into this field, which is null when that key is absent.
 */
data class EmailConfirmationSuccess(
    @SerializedName("emailverifysuccess") val emailVerifySuccess: CommonDialogDisplayObject?
)
