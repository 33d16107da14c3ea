/*
 * Wraps the packageslist array, which defaults to empty when built without arguments.
 */
package com.selvifen.modules.activepacks.model

import com.selvifen.datamodels.PackagesList
import com.google.gson.annotations.SerializedName

data class PackageSubscriptionData(
    @SerializedName("packageslist")
    val packageslist: ArrayList<PackagesList> = arrayListOf()
)
