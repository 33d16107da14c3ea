/*
 * Holds one metadata record of string attributes, read from and written to JSON by Gson. Each
 * field maps to one JSON key, either its own name or the name in its SerializedName annotation.
 * Fields with alternate names accept any of those keys when read, but are always written under the
 * main value name. For example, {"bgcolor":"x"} fills bgColor, and serializing that object writes
 * "bg_color":"x". The secondary constructor builds a record in code that sets only the more title,
 * more link and title.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

/**
 * Every primary parameter has a default, so Kotlin also generates a no-argument constructor that
 * Gson can call. A key missing from the JSON therefore keeps its default: null for most fields,
 * but an empty string for eventCategories, eventSubCategories, channelId and webTitle. The var
 * fields can be changed after parsing. Generated equals, hashCode and copy cover all primary
 * fields, including those vars.
 */
data class MetaAttributes(
        @SerializedName(value = "bg_color", alternate = ["bgcolor"]) val bgColor: String? = null,
    @SerializedName(value = "category_image", alternate = ["bgimage"]) val categoryImage: String? = null,
    @SerializedName(
        value = "description",
        alternate = ["desc"]
    ) var description: String? = null,
        @SerializedName("moretitle") val moreTitle: String? = null,
        @SerializedName("moreurl") var moreURL: String? = null,
    val title: String? = null,
    @SerializedName("tabtitle") var tabTitle: String? = null,
    @SerializedName("ctitle") val commonTitle: String? = null,
    val shareurl: String? = null,
    val title2: String? = null,
    val icon: String? = null,
    val url1: String? = null,
    val url2: String? = null,
    @SerializedName("slotid") val slotId: String? = null,
    @SerializedName("catid") var catId: String? = null,
    val template: String? = null,
    val colors: String? = null,
    @SerializedName("showallcardtext") val showAllCardText: String? = null,
    @SerializedName("showallcardturl") val showAllCardUrl: String? = null,
    @SerializedName("cardbuttonimage") val cardButtonImage: String? = null,
    @SerializedName("cardbuttonlink") val cardButtonLink: String? = null,
    @SerializedName("carriercategory") val carrierCategory: String? = null,
        @SerializedName("rank1_title") val newbieTitle: String? = null,
        @SerializedName("rank2_title") val expertTitle: String? = null,
        @SerializedName(value = "ran3_title", alternate = ["rank3_title"]) val heroTitle: String? = null,
    @SerializedName("bannerid") val bannerId: String? = null,
    @SerializedName("bannergroupid") val bannerGroupId: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("banner") val banner: String? = null,
    @SerializedName("eventcat") var eventCategories: String? = "",
    @SerializedName("eventsubcat") var eventSubCategories: String? = "",
    @SerializedName("channelid") var channelId: String? = "",
    @SerializedName("webtitle") var webTitle: String? = "",
    @SerializedName("partnericon") var partnerIcon: String? = null,
    @SerializedName("subtitle") var subTitle: String? = null,
    var postPaidConnectedText: String? = null,
    var postPaidIcon: String? = null,
    var postPaidUrl: String? = null,
    @SerializedName("promoimage") var promoImage: String? = null,
    @SerializedName("promourl") var promoUrl: String? = null,
    var group: String? = null,
    var rule: String? = null,
    var cancel: String? = null,
    var promoText: String? = null,
    var ruleKey: String? = null,
    var _userMessage: String? = null,
    var promoIcon: String? = null
) {
    /**
     * A module header built in code: its action text and url are the "more" title and link, and
     * its header title (or else the title) is the title.
     */
    constructor(title: String? = null, actionText: String?, actionUrl: String?, headerTitle: String? = null) :
        this(moreTitle = actionText, moreURL = actionUrl, title = headerTitle ?: title)
}
