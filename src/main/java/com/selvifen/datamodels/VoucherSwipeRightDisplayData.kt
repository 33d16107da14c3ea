/*
 * Holds the display data for one voucher, read from JSON by Gson, with snake_case keys mapped
 * through SerializedName onto camelCase properties.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

/**
 * icon is typed Any with a default of -1, so callers must check its runtime type before use. The
 * three VoucherAvailable fields each hold the content for one voucher state.
 */
data class VoucherSwipeRightDisplayData(
    val icon: Any = -1,
    val external: String,
    @SerializedName("banner_small")
    val bannerSmall: String,
    @SerializedName("banner_big")
    val bannerBig: String,
    @SerializedName("banner_left")
    val bannerLeft: String,
    val title: String,
    val url: String,
    @SerializedName("voucher_not_available")
    val voucherNotAvailable: VoucherAvailable,
    @SerializedName("voucher_completed")
    val voucherCompleted: VoucherAvailable,
    @SerializedName("voucher_available")
    val voucherAvailable: VoucherAvailable
)
