/*
 * Groups two nullable lists of tab entries under the properties en and id.
 */
package com.selvifen.dialogs.model

data class CommonTabsObject(
    val en: List<CommonTabsData>?,
    val id: List<CommonTabsData>?
)
