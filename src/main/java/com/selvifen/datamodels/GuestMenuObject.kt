/*
 * Wraps the shared menu list object that Gson reads from the guestmenu key.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class GuestMenuObject(
    @SerializedName("guestmenu")
    val guestMenu: CommonMenuListObject?
)
