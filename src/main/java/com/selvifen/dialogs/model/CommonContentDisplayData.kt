/*
 * Plain holder for the icon, title, description and message text of one content block.
 */
package com.selvifen.dialogs.model

data class CommonContentDisplayData(
    val icon: String,
    val title: String,
    val desc: String,
    val message: String)
