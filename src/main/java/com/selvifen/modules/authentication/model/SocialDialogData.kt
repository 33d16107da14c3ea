/*
 * Text, icon and Hint for one social-login dialog; the buttontitle and icon_android keys map to
 * camel-case fields.
 */
package com.selvifen.modules.authentication.model

import com.google.gson.annotations.SerializedName

data class SocialDialogData (
    @SerializedName("buttontitle")
    val buttonTitle: String,
    val desc: String,
    val hint: Hint,
    @SerializedName("icon_android")
    val icon: String,
    val title: String
)
