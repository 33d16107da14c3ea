/*
 * One entry of LoginData.options, carrying its icon, title and target url.
 */
package com.selvifen.modules.myim3.model

data class Option(
    val icon: String,
    val title: String,
    val url: String
)
