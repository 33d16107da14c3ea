/*
 * Gson root that reads the disconnect prompt content from the JSON key socialdisconnect.
 */
package com.selvifen.modules.accountbinding.model

import com.google.gson.annotations.SerializedName

data class SocialDisconnectObject(
    @SerializedName("socialdisconnect")
    val socialDisconnect: SocialDisconnect
)
