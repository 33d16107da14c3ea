/*
 * Pairs channel data with a transaction id read from the "transid" key, extending CommonObject and
 * parcelable.
 */
package com.selvifen.modules.tokenisation.model

import android.os.Parcelable
import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethodObject(
    val data: ChannelsData,
    @SerializedName("transid")
    val transId: String
) : CommonObject(), Parcelable
