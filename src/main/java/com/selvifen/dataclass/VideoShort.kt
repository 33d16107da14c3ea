/*
 * Pairs nullable ShortsList data with a highlight URL and an access-control integer.
 */
package com.selvifen.dataclass

class VideoShort(
    val data: ShortsList?,
    var highlightUrl: String? = "",
    var accessControl: Int = 0
) : CommonObject()
