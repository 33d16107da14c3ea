package com.selvifen.dataclass

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Recursive: JSON "modules" nests Module; Parcelize writes only constructor properties.
 */
@Parcelize
data class Module(
    val id: Int,
    @SerializedName("modules")
    var subModules: List<Module>? = null
) : ModuleProperties(), Parcelable
