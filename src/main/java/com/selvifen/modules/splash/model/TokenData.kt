/*
 * Token response payload that Gson fills by the @SerializedName keys, or by property name for info
 * and pdp.
 */
package com.selvifen.modules.splash.model

import com.google.gson.annotations.SerializedName

/**
 * With no no-arg constructor, Gson skips these defaults, so absent keys read as null.
 */
data class TokenData(
    @SerializedName("appver") val appVersion: AppVersion? = null,
    @SerializedName("clientid") val clientId:Boolean? = false,
    val info: Info?,
    @SerializedName("newuser") val newUser: String?,
    @SerializedName("userclass") val userClass:String? = null,
    @SerializedName("usertype") val userType:String? = null,
    @SerializedName("tokenid") val tokenId:String? = null,
    @SerializedName("defaultpage") val defaultPage: String?,
    @SerializedName("versioncontrol") val versionControl: VersionControl? = null,
    @SerializedName("email") val email:String? = "",
    val pdp:Boolean? = true,
    @SerializedName("cid") val custId:String? = "",
)
