/*
 * Handles a successful network response by starting the click flow for one of two SDKs, chosen by
 * aSDKType. For ucan the response's data list goes to UcanUtils, and for allobank it goes to
 * AllowBankUtils, each along with the msisdn read from AppPreference. Any other type does nothing,
 * and the survey, session-expiry and error callbacks are ignored.
 */
package com.selvifen

import com.selvifen.modules.ucanallobank.UcanAlloBankObject
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AllowBankUtils
import com.selvifen.utils.UcanUtils

class UCanAllowResponseHandler(
    private val aSDKType: String,
    private val activity: MainActivity,
) : IResponseHandler {
    override fun onSuccess(
        code: Int,
        payload: Any?,
        flag: Boolean,
    ) {
        // This cast throws ClassCastException if the payload is not a UcanAlloBankObject. It also
        // throws on a null payload, because the target type is non-null.
        val data = payload as UcanAlloBankObject
        val dataList = data.data
        when {
            // The match ignores case, so "UCAN" or "Ucan" also take this branch. The branches are
            // tried in order, and only the first match runs.
            aSDKType.equals("ucan", true) -> {
                val msisdn =
                    AppPreference.getInstance(activity).getFromStore(
                        "msisdn",
                        "",
                    )
                val ucanUtils: UcanUtils = UcanUtils(activity)
                ucanUtils.handleUcanClickAction(activity, dataList, msisdn, false, null)
            }

            aSDKType.equals("allobank", true) -> {
                val msisdn =
                    AppPreference.getInstance(activity).getFromStore(
                        "msisdn",
                        "",
                    )
                val allowBankUtils: AllowBankUtils = AllowBankUtils(activity)
                allowBankUtils.handleAlloBankClickAction(activity, dataList, msisdn, false, null)
            }
        }
    }

    override fun onCSATSurvey(aSurvey: String) {
        // Not used here.
    }

    override fun onSessionExpired(aOnError: APIOnError) {
        // Not used here.
    }

    override fun onError(aOnError: APIOnError) {
        // Not used here.
    }
}
