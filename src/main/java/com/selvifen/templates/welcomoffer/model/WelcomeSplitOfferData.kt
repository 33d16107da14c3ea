/*
 * Holds one welcome split offer: its info, offer list and offer type.
 */
package com.selvifen.templates.welcomoffer.model

import com.google.gson.annotations.SerializedName

data class WelcomeSplitOfferData(
  val info: Info? = null,
  var offers: List<Offer>? = null,
  @SerializedName("offertype") val offerType: String? = null,
)
