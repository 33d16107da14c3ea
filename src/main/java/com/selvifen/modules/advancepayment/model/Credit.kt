/*
 * Amount, description and unit held as nullable strings, Parcelable for bundle transfer.
 */
package com.selvifen.modules.advancepayment.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Credit(
        val amount: String?,
        val desc: String?,
        val unit: String?
) : Parcelable
