/*
 * Holds mutable text fields that default to empty strings, while drawableId defaults to -1.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

class EventObject(
    var button: String ="",
    var image: String ="",
    var title: String ="",
    var desc: String ="",
    var drawableId: Int =-1
)
