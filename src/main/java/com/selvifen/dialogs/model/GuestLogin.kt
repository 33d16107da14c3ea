/*
 * Wraps the nullable dialog content that Gson reads from the "guestlogin" JSON key.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class GuestLogin(
    @SerializedName("guestlogin")
    val guestLogin: CommonDialogDisplayObject?
)
