/*
 * Holds four image strings parsed by Gson, each defaulting to empty rather than null; only the two
 * long variants are mutable.
 */
package com.selvifen.modules.splash.model

import com.google.gson.annotations.SerializedName

data class FloatingImages
constructor(
  @SerializedName("swipeleft")
  val swipeLeft: String = "",
  @SerializedName("swiperight")
  val swipeRight: String = "",
  @SerializedName("swiperight_long")
  var swipeRightLong: String = "",
  @SerializedName("swipeleft_long")
  var swipeLeftLong: String = ""
)
