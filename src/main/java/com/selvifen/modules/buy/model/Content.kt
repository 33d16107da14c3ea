/*
 * Groups a title, icon and type string with a list of Option entries.
 */
package com.selvifen.modules.buy.model

data class Content(
    val icon: String,
    val options: List<Option>,
    val title: String,
    val type: String
)
