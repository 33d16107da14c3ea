/*
 * Launches the WBCOOP SDK for a user's credit account and routes home-screen clicks by account
 * status. handleUcanClickAction reads the status and then navigates to a terms screen, asks the
 * shared view model for popup data, or calls initUCANSDK. initUCANSDK builds the user map and
 * hands it to startSDK. startSDK starts the SDK in the release environment and registers a handler
 * that acknowledges each message and redirects home when the scene is HOME.
 */
package com.selvifen.utils

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.selvifen.base.BaseActivity
import com.selvifen.common.constants.Constants
import com.selvifen.modules.ucanallobank.Data
import com.selvifen.storage.AppPreference
import com.selvifen.viewmodels.SharedViewModel
import com.melrelor.wbcooperation.WBCOOP
import com.ixranix.bimatri.R
import java.util.LinkedHashMap
import org.json.JSONException
import org.json.JSONObject

class UcanUtils(val mActivity: BaseActivity) {

    enum class Status(val status: String) {
        GUEST("GUEST"),
        NEW("NEW"),
        NORMAL("NORMAL"),
        BILL_READY("BILL_READY"),
        BILL_OVERDUE("BILL_OVERDUE"),
        /**
         * NOT_ELIGIBLE is matched against the string "NA", not against its constant name.
         */
        NOT_ELIGIBLE("NA"),
        PROCESSING("PROCESSING"),
        INSUFFICIENT_LIMIT("INSUFFICIENT_LIMIT"),
        ACTIVE_CREDIT_FREEZED("ACTIVE_CREDIT_FREEZED")
    }

    fun initUCANSDK(
        scene: String,
        orderNo: String,
        channelid: String,
        ucanAlloBankObject: Data,
        msisdn: String
    ) {
        try {
            // A LinkedHashMap keeps keys in the order they are added below. If no token is stored,
            // an empty string is sent.
            val userData = LinkedHashMap<String, String>()
            userData["scene"] = scene
            userData["user_id"] = ucanAlloBankObject.userId.toString().trim()
            userData["token"] =
                AppPreference.getInstance(mActivity).getFromStore("tokenId") ?: ""
            userData["channelId"] = channelid
            // order_no is added only for the PAY scene, compared ignoring case and surrounding
            // spaces. Every call in handleUcanClickAction passes HOME, so order_no is left out
            // there.
            if (scene.trim().equals("PAY",true)) {
                userData["order_no"] = orderNo
            }
            userData["locale_lang"] = mActivity.langCode

            // The deep-link source and transaction id are added together, and only when a source
            // is recorded.
            if (Constants.deeplinkSource.isNotEmpty()) {
                userData["source"] = Constants.deeplinkSource
                userData["transid"] = Constants.deeplinkTransId
            }

            startSDK(WBCOOP.WBCOOPEnv.WBCOOPEnvRelease, userData)
        } catch (e: Exception) {
            // A failure while building the map or starting the SDK is only logged, so callers get
            // no signal that the launch failed.
            TraceUtils.logException(e)
        }
    }

    private fun startSDK(
        env: WBCOOP.WBCOOPEnv,
        userData: LinkedHashMap<String, String>
    ) {
        TraceUtils.logE("Ucan user data", userData.toString())
        // Start Initializing for SDK
        WBCOOP.StartSDK(mActivity, env, userData)
        // Register handler for listening notification from SDK
        WBCOOP.RegisterSDKMessageHandler { message, replyHandler ->
            TraceUtils.logE("information from sdk:", message.toString() + "")
            // Use this replyHandler to send out your response. You can either pass a string or json
            // format message to its Callback interface using below sample code
            if (replyHandler != null)
                // The acknowledgement is sent before the message is parsed, so the SDK is answered
                // even when the payload is empty or is not valid JSON.
                replyHandler.onResult("{ \"message\": \"message recevied!\"}")
            if (message.isNotEmpty()) {
                try {
                    val jsonObject = JSONObject(message)

                    // delay the request by 100ms
                    val handler = Handler(Looper.getMainLooper())
                    // The delayed post runs the redirect on the main thread 100 ms later. For
                    // example, {"scene":" home"} still matches, because spaces and case are
                    // ignored.
                    handler.postDelayed({
                        val scene = jsonObject.optString("scene")
                        if (scene.trim().equals("HOME", true)) mActivity?.redirectToHome()
                    }, 100)
                } catch (e: Exception) {
                    TraceUtils.logException(e)
                }
            }
        }

    }

    /**
     * @param aIsGuest Indicates if this is called from the home button or guest until home button
     */
    fun handleUcanClickAction(
        mActivity: BaseActivity,
        ucanAlloBankObject: Data,
        msisdn: String,
        aIsGuest: Boolean = false,
        model: SharedViewModel? = null
    ) {
        if (Utils.isInValidContext(mActivity)) return
        // A null status returns before any status handling, so nothing is launched or navigated.
        val status = ucanAlloBankObject.status ?: kotlin.run {
            run {
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put(
                        "screen_name", "Home Page"
                    )
                    jsonObject.put(
                        "msisdn", msisdn
                    )
                } catch (e: JSONException) {
                    TraceUtils.logException(e)
                }
            }
            return
        }
        when {
            // Statuses are compared as trimmed strings, ignoring case. GUEST, PROCESSING,
            // INSUFFICIENT_LIMIT and ACTIVE_CREDIT_FREEZED match no branch and start nothing.
            status.toString().trim().equals(Status.BILL_READY.status, true) -> {
                initUCANSDK("HOME", "", if (aIsGuest) "Home_Page##ucan_apply_now_click" else "Home_Page##ucan_explore_click", ucanAlloBankObject, msisdn)
            }
            status.toString().trim().equals(Status.BILL_OVERDUE.status, true) -> {
                initUCANSDK("HOME", "", if (aIsGuest) "Home_Page##ucan_apply_now_click" else "Home_Page##ucan_explore_click", ucanAlloBankObject, msisdn)
            }
            status.toString().trim().equals(Status.NEW.status, true) -> {
                // For NEW, a click that is not a guest click opens the terms screen with the
                // account in the bundle. In the else branch aIsGuest is true, so the channel is
                // always Home_Page##ucan_apply_now_click.
                if (!aIsGuest) {
                    // Navigation uses the mActivity parameter, which shadows the property, while
                    // initUCANSDK uses the instance's own activity.
                    mActivity.navController?.navigate(R.id.navigate_tc_ucan_allobank, Bundle().apply {
                        putString("bankType", "ucan")
                        putParcelable("userData", ucanAlloBankObject)
                    })
                } else {
                    initUCANSDK("HOME", "", if (aIsGuest) "Home_Page##ucan_apply_now_click" else "Home_Page##ucan_explore_click", ucanAlloBankObject, msisdn)
                }
            }

            status.toString().trim().equals(Status.NORMAL.status, true) -> {
                initUCANSDK("HOME", "", if (aIsGuest) "Home_Page##ucan_apply_now_click" else "Home_Page##ucan_explore_click", ucanAlloBankObject, msisdn)
            }
            status.toString().trim().equals(Status.NOT_ELIGIBLE.status, true) -> {
                if (model != null) {
                    model.getPopupData()
                }
            }
        }

        try {
            val jsonObject = JSONObject()
            jsonObject.put(
                "screen_name", "Home Page"
            )
            jsonObject.put(
                "msisdn", msisdn
            )
        } catch (e: JSONException) {
            TraceUtils.logException(e)
        }
    }

}
