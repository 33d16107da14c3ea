/*
 * Two Item lists held in fields en and id, both declared non-null.
 */
package com.selvifen.dataclass

data class DataCollectionData(
    val en: List<Item>,
    val id: List<Item>
)
