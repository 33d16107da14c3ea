@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixranix.bimatri.presentation.presenter.account

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Frame for fetchPersonalization between suspensions. Two saved slots and a flag keep its state,
 * and label marks the resume point.
 */
internal class FetchPersonalizationContinuation(
  private val presenter: ProfilePresenter,
  completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
  var savedState0: Any? = null

  var savedState1: Any? = null

  var savedFlag: Boolean = false

  var label: Int = 0

  var result: Any? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    // Holds the outcome, which may be a wrapped failure, until fetchPersonalization reads it
    // again.
    this.result = result.value
    // the sign bit tells the state machine that it is being resumed
    this.label = this.label or Integer.MIN_VALUE
    return this.presenter.fetchPersonalization(null, false, this as Continuation<Any?>)
  }
}
