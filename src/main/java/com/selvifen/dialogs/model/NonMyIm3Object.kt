/*
 * Gson wrapper mapping JSON key nonmyim3network to a nullable KlikFilmPopupData.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class NonMyIm3Object(
    @SerializedName("nonmyim3network")
    val monMyIm3Object: KlikFilmPopupData?
)
