package com.quarilor.umps.paymentlib

/** The programs import the checkout listener under the SDK's top package. */
typealias PaymentListener = com.quarilor.umps.paymentlib.listeners.PaymentListener
