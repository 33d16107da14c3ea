@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixranix.bimatri.presentation.presenter.account

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that only tells the presenter's view to show loading. It has one step and no
 * suspension point.
 */
internal class FetchDataShowLoading(
  private val presenter: ProfilePresenter,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<in Unit>, Any?> {
  var label: Int = 0

  override fun invokeSuspend(o: Result<Any?>): Any {
    // Only a fresh instance, label 0, may run. Anything else means resume came before invoke.
    if (this.label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    o.throwOnFailure()
    this@FetchDataShowLoading.presenter.getView().showLoading()
    return Unit
  }

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    FetchDataShowLoading(this.presenter, completion as Continuation<Any?>) as Continuation<Unit>

  override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
    (create(scope, continuation) as FetchDataShowLoading).invokeSuspend(Result.success(Unit))
}
