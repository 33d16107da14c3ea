/*
 * Gson model pairing the device_information list of device entries with an info object.
 */
package com.selvifen.modules.managedevice.model

import com.google.gson.annotations.SerializedName

data class DataObject (
    @SerializedName("device_information")
    val deviceList: ArrayList<DeviceListItemData>,
    @SerializedName("info")
    val info: InfoData
        )
