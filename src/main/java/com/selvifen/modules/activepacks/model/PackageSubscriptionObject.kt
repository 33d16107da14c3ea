/*
 * Response model adding a data payload to the fields inherited from CommonObject.
 */
package com.selvifen.modules.activepacks.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class PackageSubscriptionObject(
    @SerializedName("data")
    val data : PackageSubscriptionData
): CommonObject()
