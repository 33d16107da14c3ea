/*
 * Gson model for one device entry, mapping lowercase JSON keys to camel-case properties; the
 * adapter reads name, id and the three login fields to build each row.
 */
package com.selvifen.modules.managedevice.model

import com.google.gson.annotations.SerializedName

data class DeviceListItemData(
    @SerializedName("name")
    val name:String,
    @SerializedName("id")
    val id:String,
    @SerializedName("logindevice")
    val loginDevice:Boolean,
    @SerializedName("loginday")
    val loginDay:String,
    @SerializedName("logindate")
    val loginDate:String,
    @SerializedName("loginhour")
    val loginHour:String,
    @SerializedName("secondarynumber")
    val secondaryNumber:String,
    @SerializedName("location")
    val location:String
)
