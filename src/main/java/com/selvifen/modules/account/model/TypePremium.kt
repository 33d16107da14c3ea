/*
 * Gson reads the "premium" JSON key into a nullable user-category object.
 */
package com.selvifen.modules.account.model

import com.google.gson.annotations.SerializedName

data class TypePremium(
    @SerializedName("premium")
    val userCategory: UserCategoryObject?
)
