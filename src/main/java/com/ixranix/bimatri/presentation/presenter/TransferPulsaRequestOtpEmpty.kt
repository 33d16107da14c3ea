package com.ixranix.bimatri.presentation.presenter

import kotlinx.coroutines.CoroutineScope

/**
 * No-op coroutine body: running it touches neither a presenter nor a view.
 */
class TransferPulsaRequestOtpEmpty():
    suspend CoroutineScope.() -> kotlin.Unit {
  override suspend fun invoke(scope: CoroutineScope) {
  }
}
