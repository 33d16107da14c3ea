/*
 * Gson reads the "unpin" JSON key into this nullable dialog object.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class UnPinPopup constructor(
    @SerializedName("unpin")
    val unPin: CommonDialogDisplayObject?
)
