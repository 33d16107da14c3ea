@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixranix.bimatri.presentation.presenter.account

import com.ixranix.bimatri.data.remote.entity.BaseResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that hands the response's message to the view's onFailure. create copies the same
 * response into every new instance.
 */
internal class AddSocialAccountFailure(
  private val presenter: ProfilePresenter,
  private val response: BaseResponse,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<in Unit>, Any?> {
  var label: Int = 0

  override fun invokeSuspend(o: Result<Any?>): Any {
    if (this.label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    // A failed input result is rethrown here, so onFailure is never reached in that case.
    o.throwOnFailure()
    this@AddSocialAccountFailure.presenter.getView().onFailure(this.response.getMessage())
    return Unit
  }

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    AddSocialAccountFailure(this.presenter, this.response, completion as Continuation<Any?>) as Continuation<Unit>

  /**
   * Each invoke builds a fresh instance, so the block can run more than once while label stays at
   * 0.
   */
  override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
    (create(scope, continuation) as AddSocialAccountFailure).invokeSuspend(Result.success(Unit))
}
