@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixranix.bimatri.presentation.presenter.account

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that reports the caught exception to the view. create passes the same exception to
 * each copy.
 */
internal class FetchDataFailure(
  private val presenter: ProfilePresenter,
  private val e: Exception,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<in Unit>, Any?> {
  var label: Int = 0

  override fun invokeSuspend(o: Result<Any?>): Any {
    if (this.label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    o.throwOnFailure()
    // onFailure receives the exception's message, which is null when the exception was created
    // without one.
    this@FetchDataFailure.presenter.getView().onFailure(this.e.message)
    return Unit
  }

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    FetchDataFailure(this.presenter, this.e, completion as Continuation<Any?>) as Continuation<Unit>

  override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
    (create(scope, continuation) as FetchDataFailure).invokeSuspend(Result.success(Unit))
}
