package com.ixranix.bimatri.presentation.presenter.account

import com.ixranix.bimatri.data.remote.entity.BaseResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards the response message to view.onFailure unchanged; the scope argument is ignored.
 */
internal class UpdateProfileInfoResponseFailed(private val presenter: ProfilePresenter, private val responseProfileInfo: BaseResponse) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        presenter.view.onFailure(responseProfileInfo.message)
    }
}
