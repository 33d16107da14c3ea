@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixranix.bimatri.presentation.presenter.account

import com.ixranix.bimatri.data.remote.entity.PersonalizationResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that passes the personalization response to the view. create copies that same
 * response into every new instance.
 */
internal class FetchPersonalizationShow(
  private val presenter: ProfilePresenter,
  private final val response: PersonalizationResponse,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<in Unit>, Any?> {
  var label: Int = 0

  override fun invokeSuspend(o: Result<Any?>): Any {
    if (this.label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    // If the incoming result is a failure it is thrown here, and showPersonalization is not
    // called.
    o.throwOnFailure()
    this@FetchPersonalizationShow.presenter.getView().showPersonalization(this.response)
    return Unit
  }

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    FetchPersonalizationShow(this.presenter, this.response, completion as Continuation<Any?>) as Continuation<Unit>

  /**
   * invoke always starts from a new instance, so one block object can be run again safely.
   */
  override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
    (create(scope, continuation) as FetchPersonalizationShow).invokeSuspend(Result.success(Unit))
}
