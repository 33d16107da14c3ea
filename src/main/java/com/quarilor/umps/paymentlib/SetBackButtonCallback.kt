package com.quarilor.umps.paymentlib

import android.content.Context
import android.content.Intent
import com.quarilor.umps.paymentlib.data.ApiRoutes
import com.quarilor.umps.paymentlib.data.PaymentService
import com.quarilor.umps.paymentlib.data.repository.RewardRepository
import com.quarilor.umps.paymentlib.views.ManagePaymentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Switches to the main dispatcher so callers on any coroutine context can run backButtonCallback.
 */
suspend fun setBackButtonCallbackBlock(context: Context) {
    withContext(Dispatchers.Main) {
        backButtonCallback(context)
    }
}

/** Tells the checkout backend that the user left the payment (PUT pymnt-cncl/{paymentId}). */
suspend fun backButtonCallback(context: Context) {
    try {
        RewardRepository(PaymentService.getInstance(ApiRoutes.env))
            .setBackButtonCallback(Utils.getStringData(context, "loginToken"), PaymentLib.clientId)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** Opens the sources-of-funds screen (bank, card and wallet tabs) for the stored user. */
fun openSofScreenBlock(context: Context, firstName: String, lastName: String, phone: String, countryCode: String) {
    context.startActivity(Intent(context, ManagePaymentActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
