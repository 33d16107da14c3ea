@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixranix.bimatri.presentation.presenter.account

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that hides the view's loading indicator in a single step that never suspends.
 */
internal class FetchDataHideLoading(
  private val presenter: ProfilePresenter,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<in Unit>, Any?> {
  var label: Int = 0

  override fun invokeSuspend(o: Result<Any?>): Any {
    // Reaching this with a nonzero label means the block was resumed without having been started.
    if (this.label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    o.throwOnFailure()
    this@FetchDataHideLoading.presenter.getView().hideLoading()
    return Unit
  }

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    FetchDataHideLoading(this.presenter, completion as Continuation<Any?>) as Continuation<Unit>

  override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
    (create(scope, continuation) as FetchDataHideLoading).invokeSuspend(Result.success(Unit))
}
