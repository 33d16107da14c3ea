/*
 * Gson maps the JSON key managedevices onto one nullable CommonNoDataDisplayObject.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class ManageDeviceNoDataObject(
    @SerializedName("managedevices")
    val manageDevices: CommonNoDataDisplayObject?
)
