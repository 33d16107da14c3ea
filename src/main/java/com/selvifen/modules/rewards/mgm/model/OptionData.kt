/*
 * Plain value holder pairing an icon string with a title and description.
 */
package com.selvifen.modules.rewards.mgm.model

data class OptionData(val icon: String, val title: String, val desc: String)
