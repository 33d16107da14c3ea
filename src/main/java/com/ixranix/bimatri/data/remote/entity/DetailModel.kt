/*
 * Groups quota, overview and FAQ details into one value that Parcelize makes Parcelable.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailModel(
    val quota: QuotaInfo,
    val overview: OverviewInfo,
    val faq: FaqInfo
):Parcelable
