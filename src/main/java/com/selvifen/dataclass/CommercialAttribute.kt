/*
 * Describes one commercial offer's display and purchase attributes. Gson fills it from JSON, and
 * Parcelize writes it into a Parcel so it can be passed between Android components. Each
 * @SerializedName maps a snake_case JSON key to a property, while title and categoryName are
 * matched by their Kotlin names.
 */
package com.selvifen.dataclass

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and JSON keys that are absent keep those defaults. An explicit JSON null still turns a nullable
 * property such as packageBackground into null. Parcelize writes and reads all constructor
 * properties, including the mutable shortBenefit, categoryName and isLastPurchase, which callers
 * may change after parsing.
 */
@Parcelize
data class CommercialAttribute(
    val title: String? = "",
    @SerializedName("recommendation_image_square")
    val recommendationImageSquare: String? = "",
    @SerializedName("recommendation_short_desc_en")
    val recommendationShortDescEn: String? = "",
    @SerializedName("recommendation_short_desc_id")
    val recommendationShortDescId: String? = "",
    @SerializedName("package_more_info")
    val packageMoreInfo: String? = "",
    @SerializedName("package_footer_background")
    val packageFooterBackground: String? = "",
    @SerializedName("package_background")
    val packageBackground: String? = null,
    @SerializedName("short_benefit")
    var shortBenefit: String? = "",
    @SerializedName("payment_methods")
    val paymentMethods: String? = "",
    @SerializedName("tebus_eligible")
    val tebusEligible: Boolean = false,
    @SerializedName("vas_content")
    val vasContent: String? = "",
    @SerializedName("auto_renew")
    val autoRenew: String? = "",
    @SerializedName("duration_month")
    val durationMonth: String? = "",
    @SerializedName("data_rollover_image")
    val dataRolloverImage: String? = "",
    @SerializedName("data_rollover_link")
    val dataRolloverLink: String? = "",
    @SerializedName("total_data_quota")
    val totalDataQuota: Double = 0.0,
    @SerializedName("validity_type")
    val validityType: String? = "",
    @SerializedName("benefit_type")
    val benefitType: String? = "",
    @SerializedName("family_name")
    val familyName: String? = "",
    @SerializedName("contract_renewal")
    val contractRenewal: Boolean? = false,
    @SerializedName("monthly_payment")
    val monthlyPayment: Boolean? = false,
    @SerializedName("promobanner")
    val promoBanner: String? = null,
    @SerializedName("salmo_discount_percentage")
    val salmoDiscountPercentage: String? = "",
    @SerializedName("salmo_keyword")
    val salmoKeyword: String? = "",
    @SerializedName("salmo_enabled")
    val salmoEnabled: String? = "",
    var categoryName: String? = "",
    @SerializedName("mission")
    val mission: Mission? = null,
    @SerializedName("recentpurchase")
    var isLastPurchase: String? = null,
) : Parcelable
