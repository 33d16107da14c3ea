/*
 * Wraps LoginDetails from the JSON key telcologin; it is null when that key is absent.
 */
package com.selvifen.modules.myim3.model

import com.google.gson.annotations.SerializedName

data class LoginTelcoObject (
    @SerializedName("telcologin")
    val loginDetails: LoginDetails?
)
