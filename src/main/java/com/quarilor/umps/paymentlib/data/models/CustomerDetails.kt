/*
 * Holds customer profile fields, each nullable, mutable and null by default.
 */
package com.quarilor.umps.paymentlib.data.models

import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes the snake_case JSON keys named in each SerializedName annotation.
 */
data class CustomerDetails(
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("profile_image_url")
    var profileImageUrl: String? = null
)
