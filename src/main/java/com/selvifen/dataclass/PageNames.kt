/*
 * Holds the nullable Footer read under the footer key.
 */
package com.selvifen.dataclass

/**
 * No default, so callers must pass footer.
 */
data class PageNames(
    val footer: Footer?
)
