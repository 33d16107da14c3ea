/*
 * Root model whose nullable social_login key holds the SocialLogin dialog texts.
 */
package com.selvifen.modules.authentication.model

import com.google.gson.annotations.SerializedName

data class SocialDialogObject (
    @SerializedName("social_login")
    val socialLogin: SocialLogin?
)
