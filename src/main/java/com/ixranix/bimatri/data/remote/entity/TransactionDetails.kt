package com.ixranix.bimatri.data.remote.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One transaction as the notification inbox hands it on (as JSON) to the transaction detail
 * screens: its outcome, date and product, and the history tab (category and status) it belongs
 * to.
 */
@Parcelize
data class TransactionDetails(
    var title: String? = null,
    var message: String? = null,
    var status: Boolean = false,
    var transactionDate: String? = null,
    var productCategory: String? = null,
    var productDto: ProductDetail? = null,
    var trxCategory: String? = null,
    var trxStatus: String? = null
) : Parcelable
