/*
 * Maps the JSON key "pinunpin" to a nullable dialog display object through Gson.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class PinPopup(@SerializedName("pinunpin")val pinUnPin: CommonDialogDisplayObject?)
