/*
 * Controls access to movie playback by checking consent, network type and data quota, then opening
 * the movie URL in an in-app browser. Each dialog is built from popup fields fetched through
 * KlikFilmViewModel and shown with this object as its IDialogCallbacks, so button presses come
 * back through onOK and onCancel, keyed by the request codes below. klikFilmState,
 * klikFilmMovieUrl and mShowPopupClose are shared by the entry points, the dialogs and the browser
 * lifecycle hooks. The browser host should call initializeBrowserPageForKlikFilm before
 * onBrowserResume, because the timer does not start while its interval is still 0. onBrowserPause
 * and onDestroyBrowser stop the timer and the network listener.
 */
package com.selvifen.functional

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.CountDownTimer
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.selvifen.base.BaseActivity
import com.selvifen.callbacks.IDataHandler
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dialogs.BottomCommonDialog
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.KlikFilmPopupFields
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.klikfilm.model.KlikFilmProfileData
import com.selvifen.modules.klikfilm.model.KlikFilmUserQuotaData
import com.selvifen.modules.klikfilm.viewmodel.KlikFilmViewModel
import com.selvifen.network.response.APIOnError
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.NetworkUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R

/**
 * mSharedViewModel may be null; then isUserHavingData returns -1, so playback goes straight to the
 * browser, and the quota interval stays at its 5-minute default.
 */
class KlikFilm (val mActivity: BaseActivity, val mSharedViewModel: SharedViewModel?) : IDialogCallbacks {

    /**
     * ViewModelProvider scoped to the activity returns the KlikFilmViewModel instance held in that
     * activity's ViewModelStore, not one owned by this object.
     */
    private val mViewModel = ViewModelProvider(mActivity).get(KlikFilmViewModel::class.java)

    private   var isKlikFilmVideoPaused: Boolean = false
    private  var mCountDownTimer: CountDownTimer? = null
    /**
     * Milliseconds left on the current quota countdown; onBrowserResume resumes from this value
     * after a pause.
     */
    private  var klikFilmVideoCurrentTime: Long = 0
    /**
     * Full quota-check interval in milliseconds; it stays 0 until initializeBrowserPageForKlikFilm
     * sets it, and startCountDownTimer ignores 0.
     */
    private  var klikFilmUserQuotaApiDuration: Long = 0

    /**
     * Kept so a later onAvailable can dismiss the Wi-Fi popup, or replace it instead of stacking a
     * second one.
     */
    private var wifiPopupInstance: BottomCommonDialog? = null
    /**
     * Distinct request codes; onOK and onCancel use them to tell which dialog a button press came
     * from.
     */
    private var mDataUsageDRID = 100
    private var mWiFiConnectDRID = 110
    private var mLowQuotaDRID = 120
    private var mOutOfQuotaDRID = 130
    private var mNonMyIm3Network = 140

    private var   klikFilmMovieUrl = ""
    private var   klikFilmState = ""
    /**
     * True while the browser is not in the foreground; it decides whether dialogs show a close
     * control and what cancelling the low-quota dialog does.
     */
    private var   mShowPopupClose = true


    /**
     * Registering delivers onAvailable for the network already in use, so on Wi-Fi the Wi-Fi popup
     * appears right away. Registering the same callback twice throws, which is why most callers
     * unregister first.
     */
    private fun listenForInternetConnectivity() {
        (mActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .apply {
                // From API 24 the callback follows the default network; older versions listen to
                // any network with internet capability.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    this.registerDefaultNetworkCallback(mNetworkCallback)
                } else {
                    val requestBuilder = NetworkRequest.Builder().addCapability(
                        NetworkCapabilities.NET_CAPABILITY_INTERNET)

                    this.registerNetworkCallback(
                        requestBuilder.build(), mNetworkCallback)
                }
            }
    }

    /**
     * Shows the Wi-Fi popup whenever the active connection is Wi-Fi and dismisses it when it is
     * not; onLost does nothing.
     */
    private val mNetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onLost(network: Network) {
        }

        override fun onAvailable(network: Network) {
            val networkUtils =
                NetworkUtils().checkNetworkAvailable(mActivity)
            // Case-insensitive match on the type string that NetworkUtils reports, the same test
            // used in postConsentGiven and processKlickFilmBannerClick.
            if (networkUtils.type.equals("wifi", true))
                 showWifiConnectedPopup()
            else {

                //Dismiss wifi popup

                wifiPopupInstance?.dismiss()
            }
            
        }
    }

    private fun showWifiConnectedPopup() {
        mViewModel.getWiFiConnectObject(object : IDataHandler {
            override fun onDataSuccess(requestId: Int, payload: Any?) {
                payload as KlikFilmPopupFields
                val commonObject = CommonDialogObject().apply {
                    aState = klikFilmState
                    isCloseRequired = mShowPopupClose
                    aNextState = "Network settings"
                    aCategory = "video"
                    aRequestId = mWiFiConnectDRID
                    aImage = payload.icon
                    aTitle = payload.title
                    aMessage = payload.desc
                    aPositiveButton = PositiveButtonObject().apply {
                        aText = payload.positiveButton.title
                    }
                }
                // Dismissing the old instance first ensures that only one Wi-Fi popup reference is
                // kept and shown.
                wifiPopupInstance?.dismiss()
                wifiPopupInstance = DialogUtils.showBottomMessageDialogReturn(mActivity, commonObject, this@KlikFilm, null)
            }

            override fun onDataError(aOnError: APIOnError) {

            }
        })
    }

    /**
     * Runs after the user grants consent. On Wi-Fi it only starts the listener, which shows the
     * Wi-Fi popup; otherwise it leaves the consent page and runs the quota check that leads to the
     * browser or a quota dialog.
     */
    fun postConsentGiven(aData: KlikFilmProfileData) {
        klikFilmState = aData.state
        klikFilmMovieUrl = aData.url
        val networkUtils = NetworkUtils().checkNetworkAvailable(mActivity)

        if (networkUtils.type.equals("wifi", true)) {
            listenForInternetConnectivity()
        } else {
            mActivity.navController?.popBackStack()
            checkUserQuotaNProcess()
        }
    }

    /**
     * Entry point from the banner. With consent, Wi-Fi leads to the Wi-Fi popup and mobile data
     * leads to the data-usage warning; without consent, it opens the consent page and passes the
     * movie URL and partner.
     */
    fun processKlickFilmBannerClick(aData: KlikFilmProfileData) {
        klikFilmState = aData.state
        klikFilmMovieUrl = aData.url
        if (aData.consent) {
            val networkUtils = NetworkUtils().checkNetworkAvailable(mActivity)
            if (networkUtils.type.equals("wifi", true)) {
                // Unregistering first avoids the exception thrown when the callback is registered
                // twice; the resulting immediate onAvailable shows the Wi-Fi popup.
                unregisterListenerForInternetConnectivity()
                listenForInternetConnectivity()
            } else {
                showDataUsageDialog(aData)
            }
        } else if (!aData.consent) {
            DeeplinkHandler.redirectToPage(
                mActivity, "KLIKFILMCONSENT", bundleOf("movieurl" to aData.url,
                    "partner" to aData.partner)
            )
        }
    }

    /**
     * Warns about mobile data use; confirming reaches onOK with mDataUsageDRID, which then runs
     * checkUserQuotaNProcess.
     */
    private fun showDataUsageDialog(aData: KlikFilmProfileData) {
        mViewModel.getQuotaUsageObject(object : IDataHandler {
            override fun onDataSuccess(requestId: Int, payload: Any?) {
                payload as KlikFilmPopupFields
                val commonObject = CommonDialogObject().apply {
                    aState = aData.state
                    aNextState = aData.url
                    aCategory = "video"
                    aRequestId = mDataUsageDRID
                    aImage = payload.icon
                    aTitle = payload.title
                    aMessage = payload.desc
                    aPositiveButton = PositiveButtonObject().apply {
                        aText = payload.positiveButton.title
                        aUrl = aData.url
                    }
                }
                DialogUtils.showBottomMessageDialogReturn(mActivity, commonObject, this@KlikFilm, null)
            }

            override fun onDataError(aOnError: APIOnError) {

            }
        })
    }

    override fun onOK(requestId: Int, payload: Any?) {
        // Data usage leads to the quota check, while the Wi-Fi and network-operator codes open
        // system settings screens.
        if (requestId == mDataUsageDRID) {
            //Klikfilm

            checkUserQuotaNProcess()

        } else if (requestId == mNonMyIm3Network) {
            // Network operator settings
            mActivity.startActivity(Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS))

        } else if (requestId == mWiFiConnectDRID) {
            // Wireless settings
            mActivity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))

        } else if (requestId == mLowQuotaDRID || requestId == mOutOfQuotaDRID) {

            // Acts only when the payload is a CommonDialogObject with a non-empty positive-button
            // URL; the quota dialogs pass their own object as the last argument when shown.
            if (payload is CommonDialogObject) {
                payload.aPositiveButton?.apply {
                    if (aUrl.isNotEmpty())
                        DeeplinkHandler.processDeepLinking(mActivity, aUrl)
                }
            }

        }
    }

    override fun onCancel(requestId: Int, payload: Any?) {
        // Only the low-quota dialog has a cancel action. With the browser in the background it
        // opens the movie; with the browser showing it restarts a full-interval countdown so the
        // quota is checked again later.
        if (requestId == mLowQuotaDRID) {
            // If it is Klik Film page
            if (mShowPopupClose) {
                redirectToWebView()
            } else {
                //Timer
                mCountDownTimer?.cancel()
                startCountDownTimer(klikFilmUserQuotaApiDuration)
            }
        }
    }

    private fun redirectToWebView() {

        DeeplinkHandler.redirectToPage(mActivity, "INAPPBROWSER",
            bundleOf(
                "link" to klikFilmMovieUrl,
                "title" to mActivity.getString(R.string.klikfilm),
                "pageType" to 3
            )
        )
    }

    /**
     * Returns 1 when the remaining quota is 0, including when the summary or quota is null. It
     * returns 2 when an OUT_OF_QUOTA smart alert exists, and -1 when there is no shared view model
     * or dashboard data or neither case applies.
     */
    private fun isUserHavingData(): Int {
        //if remaining balance is zero Return 1
        //Otherwise Return 2 if an OUT_OF_QUOTA smart alert exists
        //Otherwise Return -1

        mSharedViewModel?.apply {
            dashBoardData?.apply {
                val userQuota = summary?.summaryData?.remainingQuota ?: 0
                if (userQuota == 0L)
                    return 1
                // The rule name is matched ignoring case; the first matching alert is enough to
                // return 2.
                smartAlerts?.find { value ->
                    value.rule.equals("OUT_OF_QUOTA", true)
                }?.apply {
                    return 2
                }
            }
        }

        return -1
    }

    /**
     * Sets the state used by later dialogs and converts the minutes setting into the countdown
     * interval.
     */
    fun initializeBrowserPageForKlikFilm(aKlikFilmState: String) {
        klikFilmState = aKlikFilmState

        // Quota check interval from app settings, in minutes

        var timeFromAppSettings = 5L

        mSharedViewModel?.apply {
            availableSettingsObject?.apply {
                // A blank setting keeps 5. A value that fails to parse also falls back to 5; for
                // example " 10" passes the trim check but toLongOrNull returns null, so the result
                // is 5.
                if (USER_QUOTA_TIME != null && USER_QUOTA_TIME!!.trim().length > 0)
                    timeFromAppSettings =
                        USER_QUOTA_TIME!!.toLongOrNull() ?: 5L
            }
        }

        // For example, 10 minutes gives 10 × 60 × 1000 = 600000 ms, and the 5-minute default gives
        // 300000 ms.
        klikFilmUserQuotaApiDuration = (timeFromAppSettings * 60 * 1000)
        klikFilmVideoCurrentTime = klikFilmUserQuotaApiDuration
    }


    /**
     * Ticks every second to record the time left. A duration of 0 starts nothing, which covers
     * both an uninitialised interval and a countdown that has already finished.
     */
    private fun startCountDownTimer(aDuration: Long) {
        if (aDuration != 0L) {
            mCountDownTimer = object : CountDownTimer(aDuration, 1000) {
                // Callback function, fired on regular interval
                override fun onTick(millisUntilFinished: Long) {
                    klikFilmVideoCurrentTime = millisUntilFinished
                }

                // Callback function, fired
                // when the time is up
                override fun onFinish() {
                    // Resetting to 0 makes onBrowserResume start a full interval instead of
                    // resuming a spent one.
                    klikFilmVideoCurrentTime = 0

                    callApiToGetKlikFilmUserQuota()

                }
            }.start()
        }
    }


    internal fun callApiToGetKlikFilmUserQuota() {

        //If it is out of quota
        // Then show out of quota dialog
        //If it is low
        // Then show low alert dialog

        mViewModel.getUserQuota(mActivity, object : IDataHandler {
            override fun onDataSuccess(requestId: Int, payload: Any?) {
                payload?.apply {
                    this as KlikFilmUserQuotaData
                    // After a successful check the countdown is not restarted here; a further
                    // check starts only from onCancel of the low-quota dialog or the next
                    // onBrowserResume.
                    mCountDownTimer?.cancel()
                    // Out-of-quota takes priority, and the low-quota dialog shows only when
                    // outOfQuota is false; with neither flag set, nothing is shown.
                    if (outOfQuota) {
                        showOutOfQuotaDialog()
                    } else if (!outOfQuota && lowQuota) {
                        showLowQuotaDialog()
                    }
                }
            }

            override fun onDataError(aOnError: APIOnError) {
                // On API failure it restarts a full interval and falls back to the cached
                // dashboard data; a result of -1 shows no dialog.
                mCountDownTimer?.cancel()
                startCountDownTimer(klikFilmUserQuotaApiDuration)

                //Need to check current quota and then show either popup
                when (isUserHavingData()) {
                    1 -> {
                        showOutOfQuotaDialog()
                    }
                    2 -> {
                        showLowQuotaDialog()
                    }
                }
            }
        })

    }

    private fun checkUserQuotaNProcess() {
        // Any result other than 1 or 2 means no quota problem is known, so the movie opens
        // directly.
        when (isUserHavingData()) {
            1 -> {
                showOutOfQuotaDialog()
            }
            2 -> {
                showLowQuotaDialog()
            }
            else -> {
                redirectToWebView()
                //start redirect to browser klikfilm movie state
            }
        }
    }

    /**
     * The negative button reports through onCancel with mLowQuotaDRID, and the positive button
     * reports through onOK with the payload URL.
     */
    private fun showLowQuotaDialog() {
        mViewModel.getLowQuotaObject(object : IDataHandler {
            override fun onDataSuccess(requestId: Int, payload: Any?) {
                payload as KlikFilmPopupFields
                val commonObject = CommonDialogObject().apply {
                    aRequestId = mLowQuotaDRID
                    aState = klikFilmState
                    isCloseRequired = mShowPopupClose
                    aImage = payload.icon
                    aTitle = payload.title
                    aMessage = payload.desc
                    aPositiveButton = PositiveButtonObject().apply {
                        aText = payload.positiveButton.title
                        aUrl = payload.positiveButton.url
                    }
                    aNextState = payload.positiveButton.url
                    aNegativeButton = NegativeButtonObject().apply {
                        aText = payload.negativeButton.title
                        aBgColor = R.color.orange
                        aTextColor = R.color.red1
                    }
                }
                // The dialog object is passed again as the last argument so onOK can read its
                // positive-button URL.
                DialogUtils.showBottomMessageDialogReturn(mActivity, commonObject, this@KlikFilm, commonObject)
            }

            override fun onDataError(aOnError: APIOnError) {

            }
        })
    }

    /**
     * Has only a positive button, so its outcome goes through the onOK branch shared with the
     * low-quota dialog.
     */
    private fun showOutOfQuotaDialog() {
        mViewModel.getOutOfQuotaObject(object : IDataHandler {
            override fun onDataSuccess(requestId: Int, payload: Any?) {
                payload as KlikFilmPopupFields
                val commonObject = CommonDialogObject().apply {
                    aRequestId = mOutOfQuotaDRID
                    aState = klikFilmState
                    isCloseRequired = mShowPopupClose
                    aImage = payload.icon
                    aTitle = payload.title
                    aMessage = payload.desc
                    aPositiveButton = PositiveButtonObject().apply {
                        aText = payload.positiveButton.title
                        aUrl = payload.positiveButton.url
                    }
                    aNextState = payload.positiveButton.url
                }
                DialogUtils.showBottomMessageDialogReturn(mActivity, commonObject, this@KlikFilm, commonObject)
            }

            override fun onDataError(aOnError: APIOnError) {

            }
        })
    }

    private fun showNonMyIm3NetworkDialog() {
        mViewModel.getNonMyIm3NetworkObject(object : IDataHandler {
            override fun onDataSuccess(requestId: Int, payload: Any?) {
                payload as KlikFilmPopupFields
                val commonObject = CommonDialogObject().apply {
                    aRequestId = mNonMyIm3Network
                    aState = klikFilmState
                    isCloseRequired = mShowPopupClose
                    aImage = payload.icon
                    aTitle = payload.title
                    aMessage = payload.desc
                    aPositiveButton = PositiveButtonObject().apply {
                        aText = payload.positiveButton.title
                        aUrl = payload.positiveButton.url
                    }
                    aNextState = payload.positiveButton.url
                }
                DialogUtils.showBottomMessageDialogReturn(mActivity, commonObject, this@KlikFilm, commonObject)
            }

            override fun onDataError(aOnError: APIOnError) {

            }
        })
    }


    /**
     * Brings the browser to the foreground. It hides close controls, restarts the listener and
     * resumes the countdown; for example, a pause with 120000 ms left on a 300000 ms interval
     * resumes at 120000.
     */
    fun onBrowserResume() {
        mShowPopupClose = false
        unregisterListenerForInternetConnectivity()
        listenForInternetConnectivity()

        // Start timer if required

        if (isKlikFilmVideoPaused) {
            // A paused countdown that had already finished has 0 left, so it falls through to a
            // full-interval restart.
            val lastCurrentTime = klikFilmVideoCurrentTime
            if (lastCurrentTime != 0L) {
                isKlikFilmVideoPaused = false
                startCountDownTimer(lastCurrentTime)
                return
            }
        }

        isKlikFilmVideoPaused = false
        startCountDownTimer(klikFilmUserQuotaApiDuration)
    }

    /**
     * Records the pause so onBrowserResume can continue from klikFilmVideoCurrentTime rather than
     * from the full interval.
     */
    fun onBrowserPause() {
        mShowPopupClose = true
        mCountDownTimer?.cancel()
        isKlikFilmVideoPaused = true
        unregisterListenerForInternetConnectivity()
    }

    /**
     * Unlike a pause, this leaves isKlikFilmVideoPaused unchanged.
     */
    fun onDestroyBrowser() {
        mShowPopupClose = true
        mCountDownTimer?.cancel()
        unregisterListenerForInternetConnectivity()
    }

    fun unregisterListenerForInternetConnectivity() {
        try {
            (mActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .apply {
                    // Unregistering a callback that is not registered throws
                    // IllegalArgumentException; it is logged and ignored, so repeated calls from
                    // pause, destroy and re-registration do not crash.
                    this.unregisterNetworkCallback(mNetworkCallback)
                }
        } catch (aEx: java.lang.IllegalArgumentException) {
            TraceUtils.logException(aEx)
        } catch (aEx: Exception) {
            TraceUtils.logException(aEx)
        }
    }


    private fun isMyIm3Network(): Boolean {
        try {
            val telephonyManager =
                mActivity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            if (telephonyManager != null) {
                val networkOperator = telephonyManager.networkOperator
                if (networkOperator != null && networkOperator.isNotEmpty()) {
                    val mcc = networkOperator.substring(0, 3)
                    val mnc = networkOperator.substring(3)
                    if (mcc.equals("510", true)) {
                        if (mnc.equals("01", true) || mnc.equals("03", true) || mnc.equals(
                                "21",
                                true
                            ) || mnc.equals("89", true)
                        )
                            return true
                    }
                }
            }
        } catch (aEx: Exception) {
            TraceUtils.logException(aEx)
        }
        return false
    }
}
