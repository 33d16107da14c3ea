/*
 * Adds a single "data" payload to the fields inherited from CommonObject.
 */
package com.selvifen.modules.managedevice.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class ManageDeviceObject(
    @SerializedName("data") val data: DataObject
) : CommonObject()
