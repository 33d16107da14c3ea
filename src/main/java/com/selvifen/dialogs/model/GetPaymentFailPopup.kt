package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads "unabletoprocessyourrequest" from popup.json into this field, which is null when that key is absent.
 */
data class GetPaymentFailPopup(
    @SerializedName("unabletoprocessyourrequest") val unableToProcessYourRequest: CommonDialogDisplayObject?
)
