/*
 * Pairs optional PackageData with the transid string from a response.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

/**
 * transid defaults to empty when constructed without it.
 */
data class PackagesObject(
    val data: PackageData? = null,
    @SerializedName("transid")
    val transId: String = ""
) : CommonObject()
