/*
 * Wraps an optional list of requirement sections read from its data field.
 */
package com.selvifen.datamodels

data class SystemRequirementData(
    val data : List<SystemRequirementListData>? = null
)
