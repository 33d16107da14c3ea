package com.quarilor.umps.paymentlib.data.models

/** Direct payment type a merchant may ask startPayment for; the name is sent as the payment type. */
enum class PaymentMethodType { BANK, QRIS, VA, EMoney, netbanking, card }
