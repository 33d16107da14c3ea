/*
 * Minimal reply with a non-null success flag and message text.
 */
package com.ixranix.bimatri.data.remote.entity

data class LoginResponse(
    val status : Boolean,
    val message : String
)
