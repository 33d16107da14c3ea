/*
 * Plain row model with text, an icon, and default and switch flags, all defaulted.
 */
package com.selvifen.modules.tokenisation.model

data class ManageChannelObject(
    val icon: String = "",
    val title: String = "",
    val description: String = "",
    val isDefault: Boolean = false,
    val showSwitch: Boolean = false
)
