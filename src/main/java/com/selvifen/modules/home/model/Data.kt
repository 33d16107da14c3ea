/*
 * Holds one module entry of a home page, with its nested Metadata.
 */
package com.selvifen.modules.home.model

/**
 * Every property is non-null, so each must be supplied.
 */
data class Data(
    val category: Int,
    val description: String,
    val display_type: Int,
    val id: Int,
    val metadata: Metadata,
    val method: String,
    val module_type: Int,
    val moduleid: Int,
    val name: String,
    val position: Int,
    val ruleid: String,
    val sourceid: Int,
    val uniqueid: String,
    val version: String
)
