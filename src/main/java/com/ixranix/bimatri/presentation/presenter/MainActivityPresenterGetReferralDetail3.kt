/*
 * Opens the referral screen with the profile's referral details only if status is true and data is
 * non-null; otherwise it does nothing.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.ProfileResponse
import com.ixranix.bimatri.data.remote.entity.Response

fun MainActivityPresenter.onReferralDetailLoaded(response: Response<ProfileResponse>) {
    if (response.status) {
        response.data?.let {
            view.openReferral(it.mgmReferralDetails)
        }
    }
}
