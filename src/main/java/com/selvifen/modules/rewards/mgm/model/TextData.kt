/*
 * Mirrors OptionData's icon, title and desc fields as a distinct type.
 */
package com.selvifen.modules.rewards.mgm.model

data class TextData(val icon: String, val title: String, val desc: String)
