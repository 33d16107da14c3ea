package com.ixranix.bimatri.presentation.presenter

import kotlinx.coroutines.CoroutineScope

/**
 * No-op coroutine body: running it has no effect on any view.
 */
class TransferPulsaWithOtpEmpty():
    suspend CoroutineScope.() -> kotlin.Unit {
  override suspend fun invoke(scope: CoroutineScope) {
  }
}
