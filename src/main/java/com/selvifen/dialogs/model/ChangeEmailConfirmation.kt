/*
 * Gson model that reads the changeemailconfirmation JSON key into dialog display content.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * The property is nullable, so a payload without the key parses to null rather than failing.
 */
data class ChangeEmailConfirmation(
    @SerializedName("changeemailconfirmation")
    val changeEmailConfirmation: CommonDialogDisplayObject?
)
