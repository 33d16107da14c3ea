@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixranix.bimatri.presentation.presenter.account

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Counterpart of the show-loading block. It hides the view's loading indicator and completes on
 * its first run without suspending.
 */
internal class AddSocialAccountHideLoading(
  private val presenter: ProfilePresenter,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<in Unit>, Any?> {
  var label: Int = 0

  override fun invokeSuspend(o: Result<Any?>): Any {
    if (this.label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    o.throwOnFailure()
    this@AddSocialAccountHideLoading.presenter.getView().hideLoading()
    return Unit
  }

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    AddSocialAccountHideLoading(this.presenter, completion as Continuation<Any?>) as Continuation<Unit>

  /**
   * Every call gets a new instance through create, so repeated invocations never see a nonzero
   * label.
   */
  override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
    (create(scope, continuation) as AddSocialAccountHideLoading).invokeSuspend(Result.success(Unit))
}
