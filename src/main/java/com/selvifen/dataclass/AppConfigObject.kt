/*
 * Gson model holding optional PageNames and WebViews sections, read from the lower-case keys
 * pagenames and webviews.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

data class AppConfigObject(
    @SerializedName("pagenames") val pageNames: PageNames? = null,
    @SerializedName("webviews") val webViews: WebViews? = null,
)
