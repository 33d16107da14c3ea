/*
 * Shared defaults. The target padding is a mutable field, so one assignment changes it for every
 * later reader.
 */
package com.selvifen.materialintro.utils

/** Coach-mark defaults. */
object Constants {
    const val DEFAULT_MASK_COLOR = 0x70000000
    const val DEFAULT_DELAY_MILLIS = 0L
    const val DEFAULT_FADE_DURATION = 700L
    @JvmField var DEFAULT_TARGET_PADDING = 10
    const val DEFAULT_DOT_SIZE = 55
    const val DEFAULT_INDICATOR_SIZE = 40
}
