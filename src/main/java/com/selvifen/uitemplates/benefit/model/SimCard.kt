/*
 * One card in the benefit list. BenefitAdapter loads its banner as the row image, and the first
 * card's title becomes the section heading.
 */
package com.selvifen.uitemplates.benefit.model

import com.google.gson.annotations.SerializedName

data class SimCard(
    val banner: String,
    @SerializedName("buttontitle")
    val buttonTitle: String,
    val price: String,
    val title: String,
    val url: String
)
