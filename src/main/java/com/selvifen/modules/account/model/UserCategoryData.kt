/*
 * Holds a required title plus an optional, possibly null list of option strings.
 */
package com.selvifen.modules.account.model

data class UserCategoryData(
    val title: String,
    val options: ArrayList<String>?
)
