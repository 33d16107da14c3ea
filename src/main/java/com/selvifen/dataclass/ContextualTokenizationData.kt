/*
 * Gson model whose SerializedName keys map lowercase JSON names such as apiurl and ctitle onto
 * camelCase properties.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

/**
 * Only title and commonTitle are non-null strings, both defaulting to empty; five fields are var
 * and can be edited after parsing.
 */
data class ContextualTokenizationData(
    @SerializedName("apiurl")
    val apiUrl: String? = null,
    @SerializedName("buttontext")
    var buttonText: String? = null,
    val color: String? = null,
    @SerializedName("ctitle")
    var commonTitle: String = "",
    val description: String? = null,
    @SerializedName("pageurl")
    val pageUrl: String? = null,
    @SerializedName("promoimage")
    val promoImage: String? = null,
    var rule: String? = null,
    val title: String = "",
    val max: Int? = null,
    val min: Int? = null,
    var group: String? = null,
    var cancel: String? = null
)
