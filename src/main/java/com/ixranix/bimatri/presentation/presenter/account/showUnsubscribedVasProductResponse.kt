package com.ixranix.bimatri.presentation.presenter.account

import com.ixranix.bimatri.data.remote.entity.VASProfileProductResponse

internal fun showUnsubscribedVasProductResponse(presenter: ActivePackagesPresenter,
                                                vasProfileProductResponse: VASProfileProductResponse) {
    // The response is forwarded unchanged, and loading is not hidden here, unlike the unsubscribe
    // failure paths.
    presenter.view.unsubscribedVASProductResponse(vasProfileProductResponse)
}
