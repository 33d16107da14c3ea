/*
 * info is nullable, so readers must handle its absence.
 */
package com.selvifen.modules.siminformation.model

data class ESIMNSIMData(
    val info: Info?
)
