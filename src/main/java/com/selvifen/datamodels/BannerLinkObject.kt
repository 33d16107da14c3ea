/*
 * Extends CommonObject with an optional BannerLinkData payload that defaults to null.
 */
package com.selvifen.datamodels

import com.selvifen.dataclass.CommonObject

data class BannerLinkObject(
    val data: BannerLinkData? = null
) : CommonObject()
