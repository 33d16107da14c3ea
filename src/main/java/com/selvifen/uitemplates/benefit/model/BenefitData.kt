/*
 * Gson model for one language of the benefit section. SerializedName maps lowercase JSON keys such
 * as simcards, and moduleId defaults to null.
 */
package com.selvifen.uitemplates.benefit.model

import com.google.gson.annotations.SerializedName

data class BenefitData(
    @SerializedName("bottomtitle")
    val bottomTitle: String,
    val cta: Cta,
    val desc: String,
    val icon: String,
    @SerializedName("simcards")
    val simCards: List<SimCard>,
    val title: String,
    var moduleId: Int? = null
)
