/*
 * Plain holder of a card's event state, language, default backgrounds, a border duration and a
 * new-user flag.
 */
package com.selvifen.templates.contextualcard.model

open class ContextualObject(
    val eventState: String = "",
    val language: String = "",
    var defaultPackBg: String = "",
    var defaultFooterBg: String = "",
    var durationNAutoBorder: Int = -1,
    var isNewUser: Boolean = false
)
