/*
 * Reads the JSON key gold into an optional userCategory field, which stays null when absent.
 */
package com.selvifen.modules.account.model

import com.google.gson.annotations.SerializedName

data class TypeGoldObject(
    @SerializedName("gold")
    val userCategory: UserCategoryObject?
)
