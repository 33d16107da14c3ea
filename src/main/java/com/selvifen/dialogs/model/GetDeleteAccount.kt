package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads "deleteaccount" from popup.json into this field, which is null when that key is absent.
 */
data class GetDeleteAccount(
    @SerializedName("deleteaccount") val deleteAccount: CommonDialogDisplayObject?
)
