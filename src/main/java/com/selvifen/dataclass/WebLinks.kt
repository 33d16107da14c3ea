/*
 * Holds one set of web link strings, filled by Gson from JSON whose keys come from the annotations
 * or, where none is given, from the property names.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

/**
 * The key "3storelocator" needs an annotation because a Kotlin property name cannot start with a
 * digit; esimsupport is the only field typed as nullable.
 */
data class WebLinks(
    @SerializedName("3storelocator")
    val storeLocator: String,
    @SerializedName("aboutmyim3")
    val aboutMyIM3: String,
    @SerializedName("aboutbima")
    val aboutBima: String,
    val bonstri: String,
    val esimsupport: String?,
    val fupUrl: String,
    val buy3card: String,
    val complaint: String,
    val help: String,
    val kioshelp: String,
    @SerializedName("networkspeedtest")
    val networkSpeedTest: String,
    @SerializedName("privacypolicy")
    val privacyPolicy: String,
    @SerializedName("searchtopic")
    val searchTopic: String,
    val tnc: String,
    @SerializedName("triviachat")
    val triviaChat: String,
    @SerializedName("learnmore")
    val learnMore: String
)
