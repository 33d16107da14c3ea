/*
 * Describes one entry of the configuration SIDE_MENU list, keyed by upper-case JSON names.
 */
package com.ixranix.bimatri.data.entity

import com.google.gson.annotations.SerializedName

data class SideMenu (
    @SerializedName ("ICON") val icon : String,
    @SerializedName ("ID") val id : Int,
    @SerializedName ("NAME") val name : String,
    @SerializedName ("RANK") val rank : String,
    @SerializedName ("URL") val url : String,
)
