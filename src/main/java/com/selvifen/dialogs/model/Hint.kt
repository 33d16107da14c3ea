/*
 * Holds one hint; only icon must be passed, since desc and title default to empty strings.
 */
package com.selvifen.dialogs.model

data class Hint(
    val desc: String = "",
    val icon: String,
    val title: String = ""
)
