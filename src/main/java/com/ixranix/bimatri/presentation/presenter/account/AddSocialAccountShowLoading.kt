@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixranix.bimatri.presentation.presenter.account

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Two-argument suspend block that shows the view's loading indicator. It never suspends, so it
 * finishes on its first run.
 */
internal class AddSocialAccountShowLoading(
  private val presenter: ProfilePresenter,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<in Unit>, Any?> {
  var label: Int = 0

  override fun invokeSuspend(o: Result<Any?>): Any {
    // A nonzero label means this instance was resumed without being started, which its single step
    // does not allow.
    if (this.label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    o.throwOnFailure()
    this@AddSocialAccountShowLoading.presenter.getView().showLoading()
    return Unit
  }

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    AddSocialAccountShowLoading(this.presenter, completion as Continuation<Any?>) as Continuation<Unit>

  override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
    (create(scope, continuation) as AddSocialAccountShowLoading).invokeSuspend(Result.success(Unit))
}
