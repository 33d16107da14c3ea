/*
 * Gson reads the "stoppostpaidservice" JSON key into this nullable dialog object.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class StopPostPaidService constructor(
    @SerializedName("stoppostpaidservice")
    val stopPostPaidService: CommonDialogDisplayObject?
)
