/*
 * Groups an eccard object with module, icon and banner strings.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class DashboardInfo(
    @SerializedName("eccard") val ecCard: EcCard2,
    val modules: String,
    val icon: String,
    val banner: String
)
