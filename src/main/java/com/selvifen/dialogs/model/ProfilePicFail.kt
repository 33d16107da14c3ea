/*
 * Gson model reading one nullable dialog object from the "profilpicfail" JSON key.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class ProfilePicFail(
    @SerializedName("profilpicfail")
    val profilePicFail: CommonDialogDisplayObject?
)
