/*
 * Holds optional, mutable MetaAttributes for the en and id variants, defaulting to null.
 */
package com.selvifen.dataclass

data class Metadata(
    var en: MetaAttributes? = null,
    var id: MetaAttributes? = null
)
