package com.ixranix.bimatri.data.remote.entity

/** A payment method of a catalogue product. */
data class PaymentX(val methodCode: String?, val methodName: String?)
