// SuspendLambda is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixranix.bimatri.presentation.presenter.account

import com.ixranix.bimatri.data.remote.entity.SocialAccountResponse
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

internal class FetchSocialAccountInfoShowAccount(
    private val presenter: ProfilePresenter,
    private val response: SocialAccountResponse,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Every fresh copy keeps the same presenter and response, so repeated runs show the same
        // account.
        return FetchSocialAccountInfoShowAccount(presenter, response, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as FetchSocialAccountInfoShowAccount).invokeSuspend(
            Result.success(Unit)
        )
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // The response is passed on as captured, with no status or null check, unlike the profile
        // block.
        presenter.view.showSocialAccount(response)
        return Unit
    }
}
