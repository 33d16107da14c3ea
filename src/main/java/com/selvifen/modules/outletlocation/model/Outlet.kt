/*
 * Describes one store outlet that Gson reads from JSON. Coordinates are kept as strings, and the
 * two distance fields can be changed after parsing.
 */
package com.selvifen.modules.outletlocation.model

import com.google.gson.annotations.SerializedName

data class Outlet (
    val address: String,
    val city: String,
    val id: String,
    @SerializedName("lattitude")
    val latitude: String,
    val longitude: String,
    val name: String,
    val store_desc: String,
    var planDistance: Double,
    var distance: String? = null
)
