/*
 * Wraps the popup data read from the klikfilmwificonnection JSON key, which may be null.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class KlikFilmWifiConnectedObject(
    @SerializedName("klikfilmwificonnection")
    val klikFilmWifiData: KlikFilmPopupData?
)
