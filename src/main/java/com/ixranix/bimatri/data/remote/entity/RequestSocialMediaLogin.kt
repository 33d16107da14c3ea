/*
 * A plain class, not a data class, so it gets no generated equals, copy or toString; only type,
 * token and imei must be supplied.
 */
package com.ixranix.bimatri.data.remote.entity

class RequestSocialMediaLogin (
    val type: String,
    val token: String,
    val tokenSecret: String?,
    val imei: String,
    val adidIdfa: String? = null, // advertising id
    val appsflyerId: String? = null
)
