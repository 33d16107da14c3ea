/*
 * Holds Gson-parsed image, title, description, cancel and retry button labels, all nullable and
 * defaulting to null.
 */
package com.selvifen.modules.splash.model

import com.google.gson.annotations.SerializedName

data class Failed
constructor(
  @SerializedName("cancel_button")
  val cancelButton: String? = null,
  val image: String? = null,
  val description: String? = null,
  val title: String? = null,
  @SerializedName("retry_button")
  val retryButton: String? = null
)
