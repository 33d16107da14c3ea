/*
 * Holds one mission record parsed by Gson; mappingKey is what selects which floating icon to show.
 */
package com.selvifen.templates.missionfloating

import com.google.gson.annotations.SerializedName

data class MissionFloatingData(

    @SerializedName("cvm_mid") val cvmMid: String,
    @SerializedName("cvm_joindate") val cvmJoinDate: String,
    @SerializedName("cvm_status") val cvmStatus: String,
    @SerializedName("mapingKey") val  mappingKey: String

)
