package com.ixranix.bimatri.data.remote.entity

/** A selectable payment period of a bill (e.g. months of health insurance contribution). */
data class PaymentPeriod(
    val value: String?,
    val dataValue: String?,
    val displayName: String? = null,
    val amount: String? = null,
    val amountTotal: String? = null,
    val offerChoiceId: String? = null,
    val offerChoiceKey: String? = null
) : JsonParcelable() {
    companion object CREATOR : JsonCreator<PaymentPeriod>(PaymentPeriod::class.java)
}
