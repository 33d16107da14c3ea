/*
 * Pairs two FloatingImages sets with boolean flags read from JSON keys such as "rigthswipe";
 * leftSwipeDone alone is mutable and, lacking SerializedName, uses its own name as key.
 */
package com.selvifen.modules.splash.model

import com.google.gson.annotations.SerializedName

data class Floating
constructor(
  val en: FloatingImages? = null,
  val id: FloatingImages? = null,
  @SerializedName("onhome")
  val onHome: Boolean = false,
  @SerializedName("onlifestyle")
  val onLifestyle: Boolean = false,
  @SerializedName("rigthswipe")
  val rightSwipe: Boolean = false,
  @SerializedName("leftswipe")
  val leftSwipe: Boolean = false,
  var leftSwipeDone: Boolean = false
)
