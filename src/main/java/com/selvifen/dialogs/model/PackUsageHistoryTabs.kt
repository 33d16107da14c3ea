/*
 * Maps the JSON key "packusagehistory_tabs" to a nullable tabs object through Gson.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class PackUsageHistoryTabs(@SerializedName("packusagehistory_tabs") val packUsageHistoryTabs:  CommonTabsObject?)
