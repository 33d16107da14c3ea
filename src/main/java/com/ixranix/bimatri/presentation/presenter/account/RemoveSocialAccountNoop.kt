package com.ixranix.bimatri.presentation.presenter.account

import kotlinx.coroutines.CoroutineScope

/**
 * Block that ignores its scope and returns without touching the presenter or view.
 */
internal class RemoveSocialAccountNoop : suspend (CoroutineScope) -> Unit {

    // Nothing to do on this step.
    override suspend fun invoke(p1: CoroutineScope) {
    }
}
