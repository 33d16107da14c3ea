/*
 * Gson model of the refresh-network content for one language; the JSON key "buttontitle" fills
 * buttonTitle.
 */
package com.selvifen.modules.help.model

import com.google.gson.annotations.SerializedName

data class RefreshNetworkData(
    @SerializedName("buttontitle")
    val buttonTitle: String,
    val desc: String,
    val hint: Hint,
    val howto: Howto,
    val title: String
)
