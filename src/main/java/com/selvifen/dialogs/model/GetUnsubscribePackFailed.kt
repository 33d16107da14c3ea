/*
 * Gson maps JSON key "unsubscribepack" onto nullable unsubscribePackFailed.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class GetUnsubscribePackFailed(
    @SerializedName("unsubscribepack")
    val unsubscribePackFailed: CommonDialogDisplayObject?
)
