@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixranix.bimatri.presentation.presenter.account

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Frame that carries fetchData across suspensions. Two saved slots hold its state, and label marks
 * where it paused.
 */
internal class FetchDataContinuation(
  private val presenter: ProfilePresenter,
  completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
  var savedState0: Any? = null

  var savedState1: Any? = null

  var label: Int = 0

  var result: Any? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    // Stores the outcome, possibly a wrapped failure, for fetchData to check when it resumes.
    this.result = result.value
    // the sign bit tells the state machine that it is being resumed
    this.label = this.label or Integer.MIN_VALUE
    return this.presenter.fetchData(null, this as Continuation<Any?>)
  }
}
