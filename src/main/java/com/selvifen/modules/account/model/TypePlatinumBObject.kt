/*
 * Gson maps the JSON key "platinumb" onto a nullable user-category holder.
 */
package com.selvifen.modules.account.model

import com.google.gson.annotations.SerializedName

data class TypePlatinumBObject(
    @SerializedName("platinumb")
    val userCategory: UserCategoryObject?
)
