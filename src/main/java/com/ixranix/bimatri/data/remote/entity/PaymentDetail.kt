package com.ixranix.bimatri.data.remote.entity

/** A payment method offered for a product: code, display name, REST (e-wallet) flow flag, availability and selection. */
data class PaymentDetail(
    val methodCode: String?,
    val methodName: String?,
    val isRest: Boolean = false,
    val isActive: Boolean = true,
    var isSelected: Boolean = false
) : JsonParcelable() {
    val rest: Boolean get() = isRest

    /** A pending transaction's method, named by its payment code (methodId). */
    constructor(methodId: String?, methodName: String?, isRest: Boolean, isActive: Boolean) :
        this(methodCode = methodId, methodName = methodName, isRest = isRest, isActive = isActive, isSelected = false)

    companion object CREATOR : JsonCreator<PaymentDetail>(PaymentDetail::class.java)
}
