/*
 * Holds one reward record with a default for every field, so it can be built with no arguments;
 * the success and failure details sit in nested objects that may be null.
 */
package com.quarilor.umps.paymentlib.data.models.rewardmodel

import java.io.Serializable

/**
 * Fields typed Any? accept any value, so callers must check the type before using them.
 */
data class RewardData(
  val active: Boolean = true,
  val discountValue: Double = 0.0,
  val failureRewardData: FailureRewardData? = null,
  val id: Int = 0,
  val imageId: Any? = null,
  val imageUrl: Any? = null,
  val imageWebLink: String = "",
  val isOfferApplicable: Boolean = false,
  val merchantId: Int = 0,
  val promotionEndDate: Any? = null,
  val promotionStartDate: Any? = null,
  val redemptionWebLink: String? = null,
  val registeredPromotionalTemplate: Any? = null,
  val rewardIcon: String = "",
  val rewardText: String = "",
  val successRewardData: SuccessRewardData? = null,
  val templateFields: Any? = null,
  val voucher: Any? = null,
  val voucherCode: Any? = null,
  val voucherId: Int = 0,
  val copyPromoText : Boolean? = null
):Serializable
