/*
 * Envelope whose data property carries one TipsData, or null when the payload has none.
 */
package com.selvifen.dataclass

data class TipsObject (
    val data: TipsData?,
)
