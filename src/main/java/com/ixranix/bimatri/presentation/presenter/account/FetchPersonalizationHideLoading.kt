@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixranix.bimatri.presentation.presenter.account

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that hides the loading indicator on the presenter's view. It has one step and
 * never suspends.
 */
internal class FetchPersonalizationHideLoading(
  private val presenter: ProfilePresenter,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<in Unit>, Any?> {
  var label: Int = 0

  override fun invokeSuspend(o: Result<Any?>): Any {
    // Only label 0 is valid. Any other value means resume happened before invoke.
    if (this.label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    o.throwOnFailure()
    this@FetchPersonalizationHideLoading.presenter.getView().hideLoading()
    return Unit
  }

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    FetchPersonalizationHideLoading(this.presenter, completion as Continuation<Any?>) as Continuation<Unit>

  override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
    (create(scope, continuation) as FetchPersonalizationHideLoading).invokeSuspend(Result.success(Unit))
}
