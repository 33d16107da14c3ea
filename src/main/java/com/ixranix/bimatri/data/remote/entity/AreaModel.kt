/*
 * Area record whose four fields are all nullable; @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.ixranix.bimatri.data.remote.entity

import androidx.annotation.Keep

@Keep
data class AreaModel(
    val id: Int?,
    val pid: Int?,
    val name: String?,
    val zipCode: String?
)
