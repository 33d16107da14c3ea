/*
 * Holds one bottom-sheet option: label, numeric value and checked flag.
 */
package com.selvifen.common.audioplayer

class PocastBottomSheet(
    var text: String, var value: Float, var isChecked: Boolean
)
