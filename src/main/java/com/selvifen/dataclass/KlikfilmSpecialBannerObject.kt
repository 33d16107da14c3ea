/*
 * Wraps an optional KlikfilmSpecialBanner in data, as a CommonObject subtype.
 */
package com.selvifen.dataclass

data class KlikfilmSpecialBannerObject(val data: KlikfilmSpecialBanner? = null) : CommonObject()
