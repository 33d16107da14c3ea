/*
 * Shows the user consent reminder on the home screen when consent policy data arrives, and hides
 * it when the request fails. Before the reminder is shown, the page named by pageName ("lifestyle"
 * or "buy") hides its own content. The negative button reverses this: it hides the control, saves
 * the reminder preference as false and restores the page content. Each button or banner tap first
 * logs an event through a private HomeFragment extension, and the positive button and banner then
 * open the given redirect.
 */
package com.selvifen.modules.home

import com.selvifen.callbacks.IDataHandler
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.UserConsentControl
import com.selvifen.datamodels.ConsentDataField
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.AppPreference

/**
 * Pdp user consent data handler
 */
class PdpReminderDataHandler(
    private val pageName: String,
    private val homeFragment: HomeFragment
) : IDataHandler {

    override fun onDataSuccess(statusCode: Int, data: Any?) {
        // Any other page name hides nothing here, and the negative button then restores nothing.
        if (pageName == "lifestyle")
            homeFragment.slideDownAndHide()
        else if (pageName == "buy")
            homeFragment.mActivity.displayByop(false)

        homeFragment.mBinding.ucc.visible()
        // data must be a ConsentDataField. Otherwise this cast throws ClassCastException after the
        // page content has already been hidden and the control made visible.
        homeFragment.mBinding.ucc.setUserConsentPolicyData(data as ConsentDataField)
        homeFragment.mBinding.ucc.setUCPCallbacks(object :
            UserConsentControl.UserConsentClickCallbacks {
            override fun onPDPPositiveBtnClick(aRedirectUrl: String, aTitle: String) {
                homeFragment.logEvent(
                    "click_btn",
                    "user consent page webview",
                    aTitle,
                    eventCategory = "user consent policy update"
                )
                DeeplinkHandler.redirectToPage(homeFragment.mActivity, aRedirectUrl, null)
            }

            override fun onPDPNegativeBtnClick(aTitle: String) {
                homeFragment.logEvent(
                    "click_btn", title = aTitle,
                    eventCategory = "user consent policy update"
                )
                homeFragment.mBinding.ucc.gone()
                AppPreference.getInstance(homeFragment.mContext)
                    .addBooleanToStore("userConsentReminder", false)
                if (pageName == "lifestyle")
                    homeFragment.slideUpAndShow()
                else if (pageName == "buy")
                    homeFragment.mActivity.displayByop(true)
            }

            override fun onPDPBannerClick(aRedirectUrl: String) {
                // The URL is passed as nextState, so it is logged as the place the banner leads
                // to.
                homeFragment.logEvent(
                    "click_banner", aRedirectUrl,
                    eventCategory = "user consent policy update"
                )
                DeeplinkHandler.redirectToPage(
                    homeFragment.mActivity, DeeplinkObject(aRedirectUrl)
                )
            }
        })
    }

    override fun onDataError(aOnError: APIOnError) {
        homeFragment.mBinding.ucc.gone()
    }
}

/** An event of the consent reminder: nextState is the page it leads to, title its label. */
private fun HomeFragment.logEvent(eventName: String, nextState: String = "", title: String = "", eventCategory: String) {
    // Skips logging while the fragment is not added to its activity, so that the activity and
    // context below are not read in that state.
    if (!isAdded)
        return
    // The state falls back to "home" when mState is null, and msisdn falls back to an empty string
    // when none is stored.
    mActivity.logEvent(
        EventObject(
            mActivity.getState(mState ?: "home"), eventCategory, eventName = eventName,
            properties = EventProperties(
                nextState = nextState, label = title, userType = mActivity.mUserType,
                msisdn = AppPreference.getInstance(requireContext()).getFromStore("msisdn", "")
            )
        ), 2, null
    )
}
