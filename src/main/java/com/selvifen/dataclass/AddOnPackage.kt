/*
 * Parcelable add-on package record mapped by Gson from snake_case JSON keys; every field is a
 * mutable nullable string that defaults to empty rather than null.
 */
package com.selvifen.dataclass

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * tariff carries no SerializedName, so Gson reads it from a JSON key named exactly tariff.
 */
@Parcelize
data class AddOnPackage(
    @SerializedName("pvr_code") var pvrCode: String? = "",
    @SerializedName("category_id") var categoryId: String? = "",
    @SerializedName("package_name") var packageName: String? = "",
    @SerializedName("original_tariff") var originalTariff: String? = "",
    @SerializedName("tariff_display") var tariffDisplay: String? = "",
    var tariff: String? = ""
) : Parcelable
