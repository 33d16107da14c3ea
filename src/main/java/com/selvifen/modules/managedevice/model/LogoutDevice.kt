/*
 * Holds the content of one logout prompt: an image, logout and cancel button titles, a description
 * and a title, each read by Gson from its JSON key.
 */
package com.selvifen.modules.managedevice.model

import com.google.gson.annotations.SerializedName

data class LogoutDevice(
    @SerializedName("image") var image: String,
    @SerializedName("logout_button_title") var logoutButtonTitle: String,
    @SerializedName("cancel_button_title") var cancelButtonTitle: String,
    @SerializedName("description") var description: String,
    @SerializedName("title") var title: String
)
