package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads "emergencyservice_tabs" from tabs.json into this field, which is null when that key is absent.
 */
data class EmergencyServiceTabs(
    @SerializedName("emergencyservice_tabs") val emergencyServiceTabs: CommonTabsObject?
)
