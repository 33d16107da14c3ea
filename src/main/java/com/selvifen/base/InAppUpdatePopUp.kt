/*
 * Root model: the update configuration sits under the inappUpdateConfirmation key and may be
 * absent.
 */
package com.selvifen.base

import com.google.gson.annotations.SerializedName

data class InAppUpdatePopUp(
    @SerializedName("inappUpdateConfirmation")
    val inAppUpdate: InAppUpdateObject?
)
