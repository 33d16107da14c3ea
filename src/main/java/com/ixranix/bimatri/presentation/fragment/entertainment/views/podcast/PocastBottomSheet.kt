/*
 * Mutable data holder pairing a text label with a float value and a checked flag.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast

data class PocastBottomSheet(
    var text:String,
    var value:Float,
    var isChecked:Boolean
)
