/*
 * Maps the JSON data array onto a list of Module.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

/**
 * Null when constructed without data.
 */
data class PageModuleObject(
        @SerializedName("data")
        val pageModules: List<Module>? = null
)
