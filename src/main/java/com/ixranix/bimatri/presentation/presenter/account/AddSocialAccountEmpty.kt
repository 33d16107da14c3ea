@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixranix.bimatri.presentation.presenter.account

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block with no effect. It holds no presenter, only checks its state, then returns Unit.
 */
internal class AddSocialAccountEmpty(
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<in Unit>, Any?> {
  var label: Int = 0

  override fun invokeSuspend(o: Result<Any?>): Any {
    if (this.label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    // A failure passed in is rethrown, not swallowed, even though the block does nothing else.
    o.throwOnFailure()
    return Unit
  }

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    AddSocialAccountEmpty(completion as Continuation<Any?>) as Continuation<Unit>

  override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
    (create(scope, continuation) as AddSocialAccountEmpty).invokeSuspend(Result.success(Unit))
}
