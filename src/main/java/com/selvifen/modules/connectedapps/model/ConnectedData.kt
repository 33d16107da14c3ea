/*
 * Describes one connected partner app as Gson maps it from JSON, where each SerializedName gives
 * the JSON key for its property, such as connected_since for connectedSince.
 */
package com.selvifen.modules.connectedapps.model

import com.google.gson.annotations.SerializedName

data class ConnectedData(
    @SerializedName("homepageurl") val homePageUrl: String,
    @SerializedName("connected_since") val connectedSince: String,
    @SerializedName("partnername") val partnerName: String,
    @SerializedName("imageurl") val imageUrl: String,
    @SerializedName("userid") val userId: String,
    @SerializedName("partnerid") val partnerId: String,
    @SerializedName("client_id") val clientId: String,
    @SerializedName("username") val userName: String
)
