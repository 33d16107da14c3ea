/*
 * Gson maps the JSON keys "en" and "id" to two text blocks of the same shape, and Parcelize lets
 * the pair be passed between Android components.
 */
package com.selvifen.modules.managenumber.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoData(
    @SerializedName("en")
    var dataInEnglish: InfoDataInEnglish,
    @SerializedName("id")
    var dataInIndonasian: InfoDataInIndonasian
    ) : Parcelable
