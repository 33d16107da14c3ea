package com.ixranix.bimatri.presentation.presenter.account

import kotlinx.coroutines.CoroutineScope

/**
 * Shows the exception's message through view.onFailure; an exception without a message passes
 * null.
 */
internal class UpdateProfileInfoExceptionFailed(private val presenter: ProfilePresenter, private val exception: Exception) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        presenter.view.onFailure(exception.message)
    }
}
