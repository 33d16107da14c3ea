/*
 * Parcelable low-balance prompt with message text, an action label and an optional deep link. Both
 * texts default to empty strings.
 */
package com.selvifen.modules.payment.model

import android.os.Parcelable
import com.selvifen.dataclass.DeeplinkObject
import kotlinx.parcelize.Parcelize

@Parcelize
data class LowBalanceObject(
    var message: String? = "",
    var actionText: String? = "",
    var deepLink: DeeplinkObject? = null
) : Parcelable
