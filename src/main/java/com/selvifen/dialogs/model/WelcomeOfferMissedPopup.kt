/*
 * Gson-mapped wrapper whose only field reads the "welcomeoffermissed" JSON key.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class WelcomeOfferMissedPopup(
    @SerializedName("welcomeoffermissed") val offerMissedData: CommonDialogDisplayObject?,
)
