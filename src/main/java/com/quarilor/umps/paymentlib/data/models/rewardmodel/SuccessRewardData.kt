/*
 * Holds header and description text and icon strings, each defaulting to an empty string.
 */
package com.quarilor.umps.paymentlib.data.models.rewardmodel

import java.io.Serializable

data class SuccessRewardData(
  val descriptionBodyText: String = "",
  val descriptionHeaderText: String = "",
  val descriptionIcon: String = "",
  val headerIcon: String = "",
  val headerText: String = ""
):Serializable
