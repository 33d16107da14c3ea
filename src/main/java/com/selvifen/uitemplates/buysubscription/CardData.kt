/*
 * Holds card content parsed by Gson, which maps the lowercase JSON keys bottomtitle and simcards
 * onto camel-case properties.
 */
package com.selvifen.uitemplates.buysubscription

import com.selvifen.uitemplates.benefit.model.Cta
import com.selvifen.uitemplates.benefit.model.SimCard
import com.google.gson.annotations.SerializedName

/**
 * Only moduleId is mutable and optional, defaulting to null.
 */
data class CardData(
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
