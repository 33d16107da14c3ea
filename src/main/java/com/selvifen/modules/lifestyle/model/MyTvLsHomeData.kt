/*
 * Groups the home lists of items and partners, and any of these lists may be null.
 */
package com.selvifen.modules.lifestyle.model

import com.selvifen.dataclass.NCItem

data class MyTvLsHomeData(
    val top: List<NCItem>?,
    val popular: List<NCItem>?,
    val tv: List<NCItem>?,
    val partners: List<Partner>?
)
