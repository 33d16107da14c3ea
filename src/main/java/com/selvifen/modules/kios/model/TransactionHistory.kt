/*
 * Parcelable transaction record in which transtype and status default to empty strings and type
 * defaults to null, while the other fields must be passed but may be null.
 */
package com.selvifen.modules.kios.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionHistory(
    var transtype: String = "",
    var amount: String?,
    var toomsisdn: String?,
    var status: String = "",
    var productname: String?,
    var earningamount: String?,
    var transdate: String?,
    var tid: String?,
    var discount: String?,
    var toast: String?,
    var type: String? = null
) : Parcelable
