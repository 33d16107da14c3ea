/*
 * Holds bill, due-date and credit-limit figures, all as mutable strings.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserCredit(
    var paymentDueDate: String,
    var currBill: String,
    var totalCreditLimit: String,
    var prevBill: String,
    var remainingCreditLimit: String,
    var displayRemainingCreditLimit: String
) : Parcelable
