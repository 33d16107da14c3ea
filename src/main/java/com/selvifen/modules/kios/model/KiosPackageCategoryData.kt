/*
 * Holds PackageDetail entries keyed by string, read from the JSON field packages, and is
 * parcelable.
 */
package com.selvifen.modules.kios.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class KiosPackageCategoryData(
    @SerializedName("packages")
    val packages: Map<String, PackageDetail>
) : Parcelable
