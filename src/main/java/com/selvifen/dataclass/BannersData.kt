/*
 * Describes one banner group read from JSON; bannerInfo is nullable, so a group may arrive without
 * its list of banners.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

data class BannersData(
    @SerializedName("banner_info")
    var bannerInfo: List<BannerInfo>?,
    val description: String,
    @SerializedName("groupid")
    val groupId: Int,
    @SerializedName("groupname")
    val groupName: String,
    val icon: String,
    val title: String,
    @SerializedName("vclanguage")
    val vcLanguage: String
)
