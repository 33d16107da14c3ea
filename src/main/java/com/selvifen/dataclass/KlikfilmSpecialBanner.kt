/*
 * Carries a banner's consent and whitelist flags with optional url and banner strings.
 */
package com.selvifen.dataclass

class KlikfilmSpecialBanner(
    val consent: Boolean = false,
    val whitelist: Boolean = true,
    val url: String? = null, val banner: String? = null
)
