/*
 * Carries an image, title, description and two button labels parsed by Gson, mapping snake_case
 * button keys onto camelCase properties.
 */
package com.selvifen.modules.splash.model

import com.google.gson.annotations.SerializedName

data class Confirmation
constructor(
  val image: String? = null,
  val description: String? = null,
  val title: String? = null,
  @SerializedName("positive_button")
  val positiveButton: String? = null,
  @SerializedName("negative_button")
  val negativeButton: String? = null
)
