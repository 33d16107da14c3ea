package com.selvifen.dataclass

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One content item (news, podcast, TV channel, partner, banner) of the lifestyle/content feeds. */
@Parcelize
data class NCItem(
    var id: Int = 0,
    var catId: String = "",
    var category: String = "",
    var name: String = "",
    var title: String = "",
    var image: String = "",
    var detail_image: String = "",
    var src: String = "",
    var logo: String = "",
    var url: String = "",
    var tvURL: String = "",
    var tvImage: String = "",
    var partner: String = "",
    var partnerImage: String = "",
    var buttonText: String = "",
    var pubDate: String = "",
    var navigationType: String = "",
    var isnews: Boolean = false,
    var available_vouchers: Int = 0,
    var vouchercount: Int = 0,
    var partners: Int? = null,
    var partnerApiUrl: String = "",
    var featuredBanner: String = "",
    @SerializedName("feed_category")
    var feedCategory: String = "",
    var gif: String = ""
) : Parcelable
