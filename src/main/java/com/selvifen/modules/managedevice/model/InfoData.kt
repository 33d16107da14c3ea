/*
 * Groups three JSON sections by key; both logout sections reuse the LogoutDevice shape, while the
 * no-device section uses NoDevice.
 */
package com.selvifen.modules.managedevice.model

import com.google.gson.annotations.SerializedName

data class InfoData(
    @SerializedName("logoutalldevices") var logoutAllDevices: LogoutDevice,
    @SerializedName("nodevice") var noDevice: NoDevice,
    @SerializedName("logoutdevice") var logoutDevice: LogoutDevice,
)
