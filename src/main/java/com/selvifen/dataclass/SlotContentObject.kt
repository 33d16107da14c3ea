/*
 * Wraps a nullable SlotsData payload as a CommonObject subtype.
 */
package com.selvifen.dataclass

data class SlotContentObject(
    val data: SlotsData?,
) : CommonObject()
