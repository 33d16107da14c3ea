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
 * Tells the profile view to show its loading state; arity 2 matches the scope and continuation
 * that invoke takes.
 */
internal class FetchProfileInfoShowLoading(
    private val presenter: ProfilePresenter,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FetchProfileInfoShowLoading(presenter, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Each call runs a fresh copy built by create.
        return (create(p1, p2) as FetchProfileInfoShowLoading).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows if started with a failure.
        result.getOrThrow()
        presenter.view.showLoading()
        return Unit
    }
}
