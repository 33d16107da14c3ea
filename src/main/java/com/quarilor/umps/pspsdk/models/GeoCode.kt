package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

/**
 * class for filling geocode object
 */

data class GeoCode (
    @SerializedName("latitude")
    var latitude: String?= "",
    @SerializedName("longitude")
    var longitude: String?= ""){

}
