/*
 * Holds version data parsed from JSON by Gson, mapping the key "updatechannel" onto updateChannel.
 */
package com.selvifen.modules.splash.model

import com.google.gson.annotations.SerializedName

data class AppVersion
constructor(
  @SerializedName("updatechannel")
  val updateChannel: String? = "",
  val mandatory: Boolean? = false,
  val version: String? = ""
)
