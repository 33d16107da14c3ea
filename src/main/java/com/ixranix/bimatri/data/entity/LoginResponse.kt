/*
 * Holds a login reply's STATUS flag and its REMARKS text as message.
 */
package com.ixranix.bimatri.data.entity

import com.google.gson.annotations.SerializedName

data class LoginResponse (
    @SerializedName("STATUS")
    val status: Boolean,
    @SerializedName("REMARKS")
    val message: String,
)
