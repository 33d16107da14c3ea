package com.quarilor.umps.paymentlib

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Switches to the main dispatcher so callers on any coroutine context can run backButtonCallback.
 */
suspend fun setBackButtonCallback(context: Context) {
    withContext(Dispatchers.Main) {
        backButtonCallback(context)
    }
}
