/*
 * Payload with the service rows, read from JSON key "servicelist", and loan content, both
 * nullable.
 */
package com.selvifen.modules.emergencyservice.model

import com.google.gson.annotations.SerializedName

data class EmergencyData(
    @SerializedName("servicelist")
    val serviceList: ArrayList<ServiceList>?,
    val ecLoan: ECLoan?
)
