package com.quarilor.umps.paymentlib

import com.quarilor.umps.paymentlib.data.models.PaymentMethod

// global variable
var selectedPaymentMethod: PaymentMethod? = null
