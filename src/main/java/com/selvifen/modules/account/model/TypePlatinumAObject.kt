/*
 * Reads the JSON key platinuma into an optional userCategory field, which stays null when absent.
 */
package com.selvifen.modules.account.model

import com.google.gson.annotations.SerializedName

data class TypePlatinumAObject(
    @SerializedName("platinuma")
    val userCategory: UserCategoryObject?
)
