/*
 * Describes one titled requirement section holding an optional list of Metadata entries.
 */
package com.selvifen.datamodels

data class SystemRequirementListData(
    val metadata : List<Metadata>?= null,
    val title :String?=null
)
