/*
 * Pairs a status string with a LifeStyleResponse payload for Gson parsing.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import com.google.gson.annotations.SerializedName

/**
 * Only status has an explicit JSON key.
 */
data class LifeStyleResponseMain( @SerializedName("status"
                                      ) val status: String = "",
                                  val data: LifeStyleResponse)
