/*
 * Holds exactly one PackageDetail as its content.
 */
package com.selvifen.modules.kios.model

/**
 * Has no serialization annotation, so Gson would look for the key packageObject.
 */
data class Contents(
    val packageObject: PackageDetail
)
