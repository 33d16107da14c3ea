/*
 * Bundles an email, password, language code and three identifier strings, all non-null.
 */
package com.ixranix.bimatri.data.remote.entity

data class LoginEmailModel (
    val email: String,
    val language: Int,
    val password: String,
    val imei: String,
    val adidIdfa: String,
    val appsflyerId: String
)
