/*
 * Wraps LoginDetails from the JSON key guestlogin; it is null when that key is absent.
 */
package com.selvifen.modules.myim3.model

import com.google.gson.annotations.SerializedName

data class LoginObject (
    @SerializedName("guestlogin")
    val loginDetails: LoginDetails?
)
