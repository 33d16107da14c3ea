/*
 * Starts an external CTCOOP SDK for a pay-later flow and routes home-page taps into it.
 * handleAlloBankClickAction chooses the path from the user's status: paying statuses or an
 * apply-now tap go through initAllowBankSDK, which builds a string map and hands it to startSDK;
 * NEW opens a terms screen; anything else asks the shared view model for popup data. startSDK
 * registers a message handler that redirects to a confirmation page when the SDK reports an
 * ALLO_PAY message with an order number. Deeplink source and transaction id come from shared
 * Constants state.
 */
package com.selvifen.utils

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.selvifen.base.BaseActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.constants.Constants
import com.selvifen.modules.ucanallobank.Data
import com.selvifen.storage.AppPreference
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.webank.ctcooperation.CTCOOP
import org.json.JSONException
import org.json.JSONObject

/**
 * The held activity supplies preferences, language, SDK start and redirects;
 * handleAlloBankClickAction checks and navigates with its own mActivity parameter, while the SDK
 * path uses this field.
 */
class AllowBankUtils(val mActivity: BaseActivity) {

    fun initAllowBankSDK(scene: String, channelId: String, ucanAlloBankObject: Data, msisdn: String) {
        try {
            val params = HashMap<String, String>()
            params["scene"] = scene
            // toString runs before trim, so a null userId is sent as the text "null".
            params["user_id"] = ucanAlloBankObject.userId.toString().trim().toString()
            // A blank stored token is replaced by the current time; otherwise the stored value is sent untrimmed
            val tokenID =
                (AppPreference.getInstance(mActivity).getFromStore("tokenId") ?: "").let { s ->
                    if (s.trim().isEmpty()) System.currentTimeMillis().toString() else s
                }
            params["app_id"] = "ALLO_BANK_APP_ID_PLACEHOLDER"
            params["token"] = tokenID
            params["channel"] = channelId
            params["locale_lang"] = mActivity.langCode

            // source and transid are added together, keyed only on the source being non-empty, so
            // an empty transid can still be sent.
            if (Constants.deeplinkSource.isNotEmpty()) {
                params["source"] = Constants.deeplinkSource
                params["transid"] = Constants.deeplinkTransId
            }

            // Any exception while building parameters or starting the SDK is only logged.
            startSDK(CTCOOP.CTCOOPEnv.CTCOOPEnvRelease, params)

        } catch (e: Exception) {
            TraceUtils.logException(e)
        }

        try {
            val customParams = JSONObject()
            customParams.put("screen_name", "Allow Bank Dashboard Page")
            customParams.put("msisdn", msisdn)
        } catch (jException: JSONException) {
            TraceUtils.logException(jException)
        }
    }


    private fun startSDK(env: CTCOOP.CTCOOPEnv, map: Map<String, String>) {
        TraceUtils.logE("Allobank user data", map.toString())
        // The SDK receives a new HashMap copied from the given map.
        CTCOOP.StartSDK(mActivity, env, HashMap(map))
        CTCOOP.RegisterSDKMessageHandler { jsonMsg, _ ->
            TraceUtils.logE("information from sdk:", "" + jsonMsg)
            // Empty messages are skipped, and text that is not a JSON object makes the JSONObject
            // constructor throw, which is logged.
            if (jsonMsg.isNotEmpty()) {
                try {
                    val jsonObject = JSONObject(jsonMsg)
                    // The check and redirect are posted to the main looper, 100 ms later.
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Matching is trimmed and case-insensitive, so " allo_pay " counts.
                        if (jsonObject.optString("scene").trim()
                                .equals("ALLO_PAY", ignoreCase = true)
                        ) {
                            val orderNumber = jsonObject.optString("order_no")
                            // optString gives "" for a missing key, so a message without order_no
                            // does not redirect.
                            if (!orderNumber.isNullOrEmpty()) {
                                DeeplinkHandler.redirectToPage(mActivity, "CONFIRMATION", null)
                            }
                        }
                    }, 100)
                } catch (e: Exception) {
                    TraceUtils.logException(e)
                }
            }
        }
    }

    fun handleAlloBankClickAction(
        mActivity: BaseActivity,
        ucanAlloBankObject: Data,
        msisdn: String,
        isApplyNowClick: Boolean = false,
        model: SharedViewModel? = null
    ) {
        if (Utils.isInValidContext(mActivity)) return

        // Status " bill_ready " with no apply-now tap opens the SDK on channel HomePageExplore;
        // status NEW with apply-now true opens it on HomePageApplyNow; a null status compares
        // false everywhere and falls to getPopupData.
        if (!(ucanAlloBankObject.status?.trim().equals(AllowBankUtils.Status.NORMAL.status, true)
                    || ucanAlloBankObject.status?.trim().equals(AllowBankUtils.Status.BILL_OVERDUE.status, true)
                    || ucanAlloBankObject.status?.trim().equals(AllowBankUtils.Status.BILL_READY.status, true))
            && !isApplyNowClick
        ) {
            if (ucanAlloBankObject.status?.trim().equals(AllowBankUtils.Status.NEW.status, true)) {
                val navController = mActivity.navController
                // Without a nav controller the NEW case does nothing.
                if (navController != null) {
                    val navigateTnC = Bundle()
                    navigateTnC.putString("bankType", "allobank")
                    navigateTnC.putParcelable("userData", ucanAlloBankObject)
                   navController.navigate(R.id.navigate_tc_ucan_allobank, navigateTnC)
                }
            } else {
                model?.getPopupData()
            }
        } else {
            initAllowBankSDK(
                "PAY_LATER_HOME",
                if (isApplyNowClick) "HomePageApplyNow" else "HomePageExplore",
                ucanAlloBankObject,
                msisdn = msisdn
            )
        }

        try {
            val customParams = JSONObject()
            customParams.put("screen_name", "Home Page")
            customParams.put("msisdn", msisdn)
        } catch (jException: JSONException) {
            TraceUtils.logException(jException)
        }
    }

    /**
     * Values are compared with Data.status ignoring case; only NEW, NORMAL, BILL_READY and
     * BILL_OVERDUE are checked in this class.
     */
    enum class Status(val status: String) {
        NEW("NEW"),
        NORMAL("NORMAL"),
        NOT_APPLICABLE("NOT APPLICABLE"),
        BILL_READY("BILL_READY"),
        BILL_OVERDUE("BILL_OVERDUE"),
        NOT_ELIGIBLE("NA")
    }
}
