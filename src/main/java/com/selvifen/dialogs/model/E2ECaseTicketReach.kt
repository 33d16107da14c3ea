package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads "e2emaxticketreached" from popup.json into this field, which is null when that key is absent.
 */
data class E2ECaseTicketReach(
    @SerializedName("e2emaxticketreached") val e2eMaxTicketReached: CommonDialogDisplayObject?
)
