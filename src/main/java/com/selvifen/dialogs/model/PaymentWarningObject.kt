/*
 * Parcelable holder of a request id with a channel icon, channel name, MSISDN and warning text;
 * every field has a default.
 */
package com.selvifen.dialogs.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentWarningObject(
    var aRequestId: Int = -1,
    var aChannelIcon: String = "",
    var aChannelName: String = "",
    var aMSISDN: String = "",
    var aWarning: String = ""
) : Parcelable
