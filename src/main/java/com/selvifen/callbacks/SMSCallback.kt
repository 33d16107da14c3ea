package com.selvifen.callbacks

/** OTP digits read from an incoming SMS by the SMS Retriever. */
interface SMSCallback {
    fun onMessageReceived(message: String?)
}
