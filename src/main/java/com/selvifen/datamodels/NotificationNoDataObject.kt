/*
 * Gson maps the JSON key notification onto one nullable CommonNoDataDisplayObject.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class NotificationNoDataObject(
    @SerializedName("notification")
    val notification: CommonNoDataDisplayObject?
)
