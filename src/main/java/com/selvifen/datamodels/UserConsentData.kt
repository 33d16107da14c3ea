/*
 * Defaults give no reminder, skipping allowed, no redirect from "webviewredirect" and an empty
 * url; skip alone is read-only.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class UserConsentData constructor(
    var reminder: Boolean = false,
    val skip: Boolean = true,
    @SerializedName("webviewredirect")
    var webViewRedirect: Boolean = false,
    var url: String = "",
)
