package com.ixranix.bimatri.data.remote.entity

/** A payment method of an insurance form. */
data class PaymentMethodInfo(val methodCode: String?, val methodName: String?)
