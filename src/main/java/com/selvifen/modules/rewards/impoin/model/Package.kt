/*
 * Package record embedding Metadata; ids, category and type codes are Doubles, not integers.
 */
package com.selvifen.modules.rewards.impoin.model

data class Package(
    val category: Double,
    val description: String,
    val id: Double,
    val metadata: Metadata,
    val method: String,
    val module_type: Double,
    val moduleid: Double,
    val name: String,
    val sourceid: Double
)
