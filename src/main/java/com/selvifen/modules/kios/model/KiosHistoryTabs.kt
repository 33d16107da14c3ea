/*
 * Reads a nullable CommonTabsObject from the JSON key kioshistory_tabs.
 */
package com.selvifen.modules.kios.model

import com.selvifen.dialogs.model.CommonTabsObject
import com.google.gson.annotations.SerializedName

data class KiosHistoryTabs(@SerializedName("kioshistory_tabs") val historyTabs: CommonTabsObject?)
