/*
 * One past transaction's date, product, price and parent id; Parcelize generates the Parcelable
 * code.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LastTransactionResponseItem(
    val dateReg: String,
    val productId: String,
    val productName: String,
    val productPrice: String,
    val parentProductId: String,
    val isActive: Boolean? = false
) : Parcelable
