package com.ixranix.bimatri.presentation.presenter.account

import com.ixranix.bimatri.data.remote.entity.ProfileResponse
import com.ixranix.bimatri.data.remote.entity.Response

internal fun showProfileInfoResult(presenter: ActivePackagesPresenter, response: Response<ProfileResponse>) {
    response.data.apply {
        // When status is false or data is null, nothing is shown and no failure is reported.
        if (response.status && response.data != null) {
            presenter.view.showProfileInfo(response.data!!)
        }
    }
}
