/*
 * Gson binds the "silver" JSON key to a nullable user-category object.
 */
package com.selvifen.modules.account.model

import com.google.gson.annotations.SerializedName

data class TypeSilverObject(
    @SerializedName("silver")
    val userCategory: UserCategoryObject?
)
