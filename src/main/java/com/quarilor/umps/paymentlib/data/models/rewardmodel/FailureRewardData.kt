/*
 * Groups nullable header and description texts, icons and a banner; implementing Serializable lets
 * instances pass through Java serialization.
 */
package com.quarilor.umps.paymentlib.data.models.rewardmodel

import java.io.Serializable

data class FailureRewardData(
    val descriptionBanner: String? = null,
    val descriptionHeaderText: String? = null,
    val descriptionIcon: String? = null,
    val headerIcon: String? = null,
    val headerText: String? = null,

) : Serializable
