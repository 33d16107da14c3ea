/*
 * Groups two nullable UserCategoryData entries, stored in the fields en and id.
 */
package com.selvifen.modules.account.model

data class UserCategoryObject(
    val en: UserCategoryData?,
    val id: UserCategoryData?
)
