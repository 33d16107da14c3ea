package com.ixranix.bimatri.presentation.presenter.account

import com.ixranix.bimatri.data.remote.entity.BaseResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Does the same as UpdateProfileInfoResponseFailed: forwards the response message to
 * view.onFailure unchanged.
 */
internal class UpdateProfileInfoResponseFailedAgain(private val presenter: ProfilePresenter, private val responseProfileInfo: BaseResponse) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        presenter.view.onFailure(responseProfileInfo.message)
    }
}
