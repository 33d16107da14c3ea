/*
 * Holds one purchasable package offer as parsed from JSON by Gson, whose SerializedName keys map
 * the server's field names onto these properties. Parcelize makes it Parcelable, so a whole offer,
 * including its nested addon packages and bonuses, can be passed between Android components.
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * so keys absent from the JSON keep the defaults shown. The var fields (selection, availability,
 * badge, pricing and payment details) can be changed after parsing.
 */
package com.selvifen.dataclass

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * addonPackage nests this same type, so an offer may carry a list of further offers, and each of
 * them is parcelled along with it.
 */
@Parcelize
data class CommercialPackage(
    @SerializedName("myim3_product_cd")
    val productCD: String? = "",
    @SerializedName("buy_extra_flag")
    val buyExtraFlag: String? = "",
    @SerializedName("buy_flag")
    val buyFlag: String? = "",
    @SerializedName("package_free_appquotas")
    val packageFreeAppQuotas: String? = "",
    @SerializedName("paymentchannels")
    val paymentChannels: String? = "",
    @SerializedName("package_special_bonus_images")
    val packageSpecialBonusImages: String? = "",
    @SerializedName("package_extra_benefit_images")
    val packageExtraBenefitImages: String? = "",
    @SerializedName("commercial_attribute")
    val commercialAttribute: CommercialAttribute? = null,
    var badge: String? = null,
    var discountPercentage: String? = null,
    @SerializedName("gift_flag")
    val giftFlag: String? = "",
    @SerializedName("gift_keyword")
    val giftKeyword: String? = "",
    @SerializedName("gift_shortcode")
    val giftShortcode: String? = "",
    @SerializedName("isfavourite")
    val isFavourite: Boolean? = false,
    @SerializedName("isactive")
    val isActive: Boolean? = null,
    val keyword: String? = "",
    @SerializedName("offertype")
    val offerType: String? = "",
    val url: String? = "",
    @SerializedName("original_tariff")
    var originalTariff: Double = 0.0,
    @SerializedName("package_footer_desc")
    val packageFooterDesc: String? = null,
    @SerializedName("package_highlight_image")
    val packageHighlightImage: String? = "",
    @SerializedName("package_detail_content")
    val packageDetailContent: String? = "",
    @SerializedName("package_name")
    var packageName: String? = "",
    @SerializedName("package_subtitle")
    val packageSubTitle: String? = "",
    @SerializedName("package_ribbon")
    val packageRibbon: String? = "",
    @SerializedName("package_seq")
    val packageSeq: Int = -1,
    @SerializedName("pvr_code")
    var pvrCode: String = "",
    val shortcode: String? = "",
    val tariff: Double = 0.0,
    @SerializedName("tariff_display")
    val tariffDisplay: String? = "",
    @SerializedName("package_banner_image")
    val packageBannerImage: String? = "",
    @SerializedName("button_text")
    val buttonText: String? = "",
    @SerializedName("button_url")
    val buttonURL: String? = "",
    val firstImageSquare: String? = null,
    var isSelected: Boolean = false,
    var isAvailable: Boolean = false,
    val validity: String = "",
    @SerializedName("benefit_type")
    val benefitType: String = "",
    @SerializedName("total_data_quota")
    val totalDataQuota: String = "",
    @SerializedName("addon_attribute")
    val addonAttribute: AddonAttributes? = null,
    @SerializedName("package_type")
    val packageType: String? = null,
    @SerializedName("free_url")
    val freeUrl: String? = null,
    @SerializedName("external")
    val isExternal: Boolean = false,
    val bonus: ArrayList<Bonus>? = null,
    @SerializedName("IMG_PRODUCT_SQUARE")
    val imgProductSquare: String? = "",
    @SerializedName("addon_package")
    val addonPackage: ArrayList<CommercialPackage>? = null,
    @SerializedName("cvmtype")
    val cvmType: String? = null,
    var pMethod: String? = null,
    var pBalance: String? = null,
    var pNumber: String? = null
) : Parcelable {
    // The JvmName is needed because a Kotlin property named isRedirectionPack would otherwise get
    // a JVM getter also called isRedirectionPack(), which clashes with the function below. Having
    // no backing field, it holds no state of its own.
    val isRedirectionPack: Boolean
        @JvmName("redirectionPack") get() = isRedirectionPack()

    fun isRedirectionPack(): Boolean {
        // The nullable-receiver equals never throws on a null packageType. With ignoreCase false
        // the match is exact, so a value differing from one of the three types only in letter case
        // yields false.
        return packageType.equals(
            PackageTypes.BONSTRI_PACK.type, false
        ) || packageType.equals(PackageTypes.FREE_URL.type, false) || packageType.equals(
            PackageTypes.FEATURED_PAGE.type, false
        )
    }
}
