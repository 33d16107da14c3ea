package com.ixranix.bimatri.data.remote.entity

/** A biller payment method; rest == 1 marks the REST (e-wallet) flow. */
data class PaymentList(
    val methodCode: String?,
    val methodName: String?,
    val rest: Int? = 0,
    var isSelected: Boolean = false
) : JsonParcelable() {
    companion object CREATOR : JsonCreator<PaymentList>(PaymentList::class.java)
}
