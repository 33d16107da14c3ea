/*
 * Gson model holding the nullable CommonTabsObject read from key activepack_tabs.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class ActivePackTabs(
    @SerializedName("activepack_tabs")
    val activePackTabs: CommonTabsObject?
)
