/*
 * Gson fills these four strings through reflection from the JSON keys status, code, message and
 * transid.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

class ProfileUpdateObject(
    @SerializedName("status")
    val status: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("transid")
    val transid: String
)
