// SuspendLambda is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixranix.bimatri.presentation.presenter.account

import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Hides the profile view's loading state for item removal; it never suspends, so it completes in
 * one invokeSuspend run.
 */
internal class RemoveItemPersonalizationHideLoading(
    private val presenter: ProfilePresenter,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RemoveItemPersonalizationHideLoading(presenter, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as RemoveItemPersonalizationHideLoading).invokeSuspend(
            Result.success(Unit)
        )
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failure result is rethrown here, and the view is not touched.
        result.getOrThrow()
        presenter.view.hideLoading()
        return Unit
    }
}
