/*
 * Disconnect response: CommonObject's fields plus a DisconnectDataObject read from the data key.
 */
package com.selvifen.modules.managedevice.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class DisconnectDeviceObject(
    @SerializedName("data")
    val data: DisconnectDataObject,
) : CommonObject()
