/*
 * Exposes exec(service, action, arg) to WebView page script and turns those calls into app actions
 * on the activity and browser fragment given at construction. exec routes by service name to one
 * of two handlers. Each handler parses arg as a JSON object and branches on the action: deeplink
 * redirects, sharing, setting up the fragment's action button, and offer steps that run only after
 * isHashMatched() accepts a hash sent by the page. Fragment and dialog work is posted with
 * runOnUiThread.
 */
package com.selvifen.common

import android.webkit.JavascriptInterface

import com.selvifen.base.BaseActivity
import com.selvifen.base.BaseFragment
import com.selvifen.common.ad_mob.AdMobActions
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.browser.BrowserFragment
import com.selvifen.modules.browser.InboxBrowserFragment
import com.selvifen.modules.inbox.model.TebusPromo
import com.selvifen.storage.AppPreference
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.google.gson.Gson

import com.ixranix.bimatri.R

import org.json.JSONObject

class ContainerScriptInterface(
    aActivity: BaseActivity,
    actions: AdMobActions?,
    aBrowser: BaseFragment
) {

    private var mActivity: BaseActivity? = aActivity

    private var mBrowserFragment: BaseFragment? = aBrowser

    /**
     * Only methods with this annotation are callable from page script. Service names compare
     * ignoring case: "indosatooredoo" needs a non-null arg, "myim3" accepts null, and any other
     * service is ignored.
     */
    @JavascriptInterface
    fun exec(service: String, action: String, arg: String?) {
        TraceUtils.logE("service || action || arg", "$service || $action || $arg")
        if (mActivity != null && service.equals("indosatooredoo", true) && arg != null) {
            indosatOoredooService(arg, action, mActivity!!)
        } else if (mActivity != null && service.equals("myim3", true)) {
            myIM3Service(arg, action, mActivity!!)
        }

        if (service.equals("myim3", true)) {

        }

    }

    private fun indosatOoredooService(arg: String, action: String, activity: BaseActivity) {
        // A malformed arg makes JSONObject throw JSONException, which is not caught here and
        // propagates out of exec.
        val extrasObj = JSONObject(arg)
        when (action.lowercase()) {
            "spinthewheel" -> {
                // When both keys are present, redirect wins: {"redirect":"a","action":"b"} opens
                // page "a".
                if (extrasObj.has("redirect")) {
                    val pageToRedirect = extrasObj.optString("redirect")
                    DeeplinkHandler.redirectToPage(activity, pageToRedirect, null)
                } else if (extrasObj.has("action")) {
                    val pageToRedirect = extrasObj.optString("action")
                    DeeplinkHandler.redirectToPage(activity, pageToRedirect, null)
                } else if (extrasObj.has("offerid")) {

                }
            }
            "getoffers" -> {
                activity.runOnUiThread {

                }
            }
        }
    }

    private fun myIM3Service(arg: String?, action: String, activity: BaseActivity) {
        when {
            // This is checked before the arg test, so tebusback works with a null arg. Every other
            // action needs arg and is matched after lowercasing.
            action.equals("tebusback", true) -> {
                run {
                    if (mBrowserFragment != null) {
                        // Fragment UI calls must run on the main thread, while JavaScript
                        // interface methods are invoked on a WebView background thread.
                        activity.runOnUiThread {
                            mBrowserFragment?.closeAndDisplayTebusDialog()
                        }
                    }
                }
            }
            arg != null -> {
                val extrasObj = JSONObject(arg)
                when (action.lowercase()) {
                    "share" -> {
                        // optString yields an empty string for a missing key, so a page that omits
                        // title or url still shares, with empty values.
                        val title = (extrasObj.optString("title") ?: "").toString()
                        val url = (extrasObj.optString("url") ?: "").toString()
                        activity.openShareApp(title, url)
                    }
                    "voce" -> {
                        val title = (extrasObj.optString("title") ?: "").toString()
                        val isSurveyEnabled = extrasObj.optBoolean("survey") ?: false
                        // The cast throws ClassCastException if the fragment given at construction
                        // is not an InboxBrowserFragment. optBoolean gives false when survey is
                        // absent.
                        val fragment = mBrowserFragment as InboxBrowserFragment
                        fragment.setUpActionButton(title, "CSAT", isSurveyEnabled)

                    }
                    "tebus" -> {
                        val title = (extrasObj.optString("title") ?: "").toString()
                        val isTeBusGame = extrasObj.optBoolean("tebusgame") ?: false
                        val fragment = mBrowserFragment as InboxBrowserFragment
                        fragment.setUpActionButton(title, "TEBUS_INIT", isTeBusGame)
                    }
                    "tebusoffers" -> {
                        val hash = extrasObj.optString("hash") ?: ""
                        // Offers are fetched only on a match. On a mismatch, isHashMatched has
                        // already queued the failure dialog and nothing else happens here.
                        if (isHashMatched(hash)) {
                            activity.runOnUiThread {
                                val fragment = mBrowserFragment as BrowserFragment
                                fragment.getTeBusOffers(extrasObj)
                            }
                        }
                    }
                    "tebusofferactivation" -> {
                        val hash = extrasObj.optString("hash") ?: ""
                        if (isHashMatched(hash)) {
                            activity.runOnUiThread {
                                activity.activeTeBusOffer()
                            }
                        }
                    }
                    "tebus_account" -> {
                        val title = (extrasObj.optString("title") ?: "").toString()
                        // Unlike voce and tebus, these two cases check for a null fragment before
                        // casting.
                        if (mBrowserFragment != null) {
                            val fragment = mBrowserFragment as InboxBrowserFragment
                            fragment.setUpActionButton(title, "ACCOUNT", true)
                        }
                    }
                    "tebus_rewards" -> {
                        val title = (extrasObj.optString("title") ?: "").toString()
                        if (mBrowserFragment != null) {
                            val fragment = mBrowserFragment as InboxBrowserFragment
                            fragment.setUpActionButton(title, "REWARDS", true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the expected hash from the stored tebuspromo JSON: its transid, joined to "&SALT="
     * and MixUpValues.getValues of the project token, then passed through MixUpValues.encryption.
     * A match returns true at once and shows no dialog.
     */
    private fun isHashMatched(inputHash: String): Boolean {
        var isMatched = false
        var tebusPromo: TebusPromo? = null
        // Without an activity it returns false straight away, and no dialog is shown.
        val aActivity = mActivity ?: return false
        val promoObject = AppPreference.getInstance(aActivity).getFromStore("tebuspromo")
        try {
            if (promoObject != null) {
                tebusPromo = Gson().fromJson(promoObject, TebusPromo::class.java)
                if (tebusPromo != null && tebusPromo.transid != null) {
                    val transid = tebusPromo.transid
                    val mValues = MixUpValues()
                    var xString = transid + "&SALT=" + mValues.getValues(
                        ProjectHeaders.getInstance().getToken(
                            aActivity
                        )
                    )
                    xString = mValues.encryption(xString)
                    // The page hash is trimmed and compared ignoring case, so " AbC " matches a
                    // computed "abc".
                    isMatched = (inputHash.trim().equals(xString, true))
                    if (isMatched) {
                        return isMatched
                    }
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
        // Reached on every failure path that has an activity: no stored promo, no transid, an
        // exception while parsing or hashing, or a mismatch. The dialog is posted to the main
        // thread, so this method returns false before the dialog appears.
        aActivity.runOnUiThread {
            val dialogObject = CommonDialogObject()
            dialogObject.aImage = R.drawable.ic_failed
            dialogObject.aTitle = mActivity?.getString(R.string.message) ?: ""
            dialogObject.aMessage = mActivity?.getString(R.string.oops_msg_failure) ?: ""
            val positiveButton = PositiveButtonObject()
            positiveButton.aText = mActivity?.getString(R.string.ok) ?: ""
            dialogObject.aPositiveButton = positiveButton
            mActivity?.let {
                DialogUtils.showBottomMessageDialog(
                    it, dialogObject,
                    null, null
                )
            }
        }
        return isMatched
    }

}
