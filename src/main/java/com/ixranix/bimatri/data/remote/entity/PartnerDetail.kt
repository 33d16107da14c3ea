/*
 * Carries a url and an optional jwt, which may be null.
 */
package com.ixranix.bimatri.data.remote.entity

data class PartnerDetail(
    val url: String,
    val jwt: String?
)
