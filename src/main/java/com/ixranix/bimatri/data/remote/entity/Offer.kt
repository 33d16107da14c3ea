/*
 * Holds one offer's text fields and an isSelected flag, which is the only property that can change
 * after construction.
 */
package com.ixranix.bimatri.data.remote.entity

data class Offer(
    val amount: String,
    val amountTotal: String,
    val dataValue: String,
    val fee: String,
    val offerChoiceId: String,
    val offerChoiceKey: String,
    val offerType: String,
    val productDesc: String,
    val validity: String,
    var isSelected: Boolean,
    val loanCategory: String,
)
