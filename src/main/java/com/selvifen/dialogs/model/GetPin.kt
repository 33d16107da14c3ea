/*
 * Gson reads the JSON key "pin" into a nullable dialog display object.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class GetPin(
    @SerializedName("pin")
    val pin: CommonDialogDisplayObject?
)
