@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixranix.bimatri.presentation.presenter.account

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Frame that carries addSocialAccount across suspensions. The five saved slots and the flag hold
 * its state between resumptions, and label records the step reached.
 */
internal class AddSocialAccountContinuation(
  private val presenter: ProfilePresenter,
  completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
  var savedState0: Any? = null

  var savedState1: Any? = null

  var savedState2: Any? = null

  var savedState3: Any? = null

  var savedState4: Any? = null

  var savedFlag: Boolean = false

  var label: Int = 0

  var result: Any? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    // Keeps the raw outcome, which may wrap a failure, for the re-entered call to read.
    this.result = result.value
    // the sign bit tells the state machine that it is being resumed
    this.label = this.label or Integer.MIN_VALUE
    return this.presenter.addSocialAccount(null, null, null, null, false,
        this as Continuation<Any?>)
  }
}
