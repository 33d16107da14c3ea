/*
 * Runs the launch screen: it records analytics journey stages, stores device details (WebView user
 * agent, advertising ID) and a deep link path, then after 300 ms starts a timeout timer and asks
 * SplashViewModel for a token. The view model's LiveData results arrive in the observers set up by
 * handleAPIResponse, which must run before the token request so that no result is missed. A token
 * success with network starts an "appinit" asset download through DynamicAssetsManager, which
 * reports back through onStatusRefresh. Every path ends in redirectToDesirePage, which picks
 * onboarding, permissions, login or main from stored flags and view model fields. The
 * isInAccessibleDialogShown flag and mTimer are shared between the observers, the dialog callbacks
 * and onDestroy.
 */
package com.selvifen.modules.splash

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.webkit.WebView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.viewModels
import androidx.window.java.layout.WindowInfoTrackerCallbackAdapter
import androidx.window.layout.WindowInfoTracker

import com.selvifen.IOHApplication
import com.selvifen.MainActivity
import com.selvifen.analytics.AppAnalytics
import com.selvifen.analytics.AppUserJourneyAnalytics
import com.selvifen.base.BaseActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.UserJourneyStages
import com.selvifen.common.constants.Constants
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.InaccessibleObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.dynamicasset.callbacks.AssetStatusRefresh
import com.selvifen.dynamicasset.model.AssetsDownloadRequestObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.authentication.LoginActivity
import com.selvifen.modules.splash.viewmodel.SplashViewModel
import com.selvifen.network.common.AppSettings
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AppPreferenceUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.NetworkUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.model.NetworkObject
import com.selvifen.viewmodels.SharedViewModel
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ActivitySplashBinding
import com.ixranix.dynamicstrings.AppStrings

import io.branch.referral.Branch

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

/**
 * Acts as the callback target for three things: its own dialogs (IDialogCallbacks), the asset
 * download status (AssetStatusRefresh) and the update hooks it overrides from BaseActivity.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity(), IDialogCallbacks, AssetStatusRefresh {
    private val mViewModel by viewModels<SplashViewModel>()
    private lateinit var binding: ActivitySplashBinding
    private var windowInfoTracker: WindowInfoTrackerCallbackAdapter? = null
    /**
     * Registered in onCreate and handed to checkAppVersionUpdate once the assets are ready.
     */
    private var mActivityResultHandler: ActivityResultLauncher<IntentSenderRequest>? = null
    /**
     * Request ids that onOK and onCancel use to tell the no-internet dialog from the inaccessible
     * dialog.
     */
    private val mNoInternetDialogId = 1
    private val mInaccessibleDialogId = 2

    private val mSharedViewModel by viewModels<SharedViewModel>()
    /**
     * Read when the activity is constructed, with an empty string as the default; it is sent as
     * msisdn in every analytics event below.
     */
    private var mLoginMsisdn = AppPreference.getInstance(this).getFromStore("msisdn", "")
    /**
     * While true, redirectToDesirePage returns without navigating, so an asset result cannot leave
     * the screen from under the open dialog.
     */
    private var isInAccessibleDialogShown = false
    /**
     * Holds the timer from the most recent startTimer call; every API result and onDestroy cancel
     * it through stopTimer.
     */
    private var mTimer: CountDownTimer? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        // Clears the journey stage log before AppOpen is logged, so each launch's stages start
        // fresh.
        AppUserJourneyAnalytics.getAnalyticsInstance().clear()
        setContentView(binding.root)
        AppUserJourneyAnalytics.getAnalyticsInstance()
            .logUserJourneyStage(applicationContext, UserJourneyStages.AppOpen.getStage())
        AppPreferenceUtils.migrateDataIfRequired(this)
        // A ping is requested on each launch for as long as the stored isPinged flag is false.
        if (!AppPreference.getInstance(this).getBooleanFromStore("isPinged", false)) {
            logPing()
        }

        // The launcher has to be registered during onCreate, before the activity is started, which
        // is why this is not deferred to the asset callback.
        mActivityResultHandler = registerActivityResult(this)

        logEvent()
        logLaunchEvent()

        // Writes a fixed value under "appinit10_local" on every launch, overwriting whatever was
        // stored there.
        AppPreference.getInstance(this).addToStore("appinit10_local", "11-June-2023")
        Constants.displayedContextualRules = ""

        // the window layout listener picks the splash image once the layout (foldable or not) is known
        windowInfoTracker = WindowInfoTrackerCallbackAdapter(WindowInfoTracker.getOrCreate(this))
        try {
            // The executor runs each layout callback directly on the thread that delivers it. If
            // the listener cannot be added, the exception is logged as a "crash" splash event and
            // the launch carries on.
            windowInfoTracker?.addWindowLayoutInfoListener(this, { runnable -> runnable.run() }, WindowLayoutConsumer(windowInfoTracker!!, this))
        } catch (e: Exception) {
            e.printStackTrace()
            logEvent("splash", "crash", "", e.message.toString())
        }

        setDeviceUserAgent()
        getAdsId()
        initBranchSession()
        // Observers are attached here, before the delayed requestToken below, so the first error
        // or success is observed.
        handleAPIResponse()
        // After 300 ms the timeout timer is started immediately before the token request, so the
        // timeout covers the whole request.
        Handler(Looper.getMainLooper()).postDelayed({
            AppUserJourneyAnalytics.getAnalyticsInstance()
                .logUserJourneyStage(applicationContext, UserJourneyStages.HandlerDelay.getStage())
            startTimer()
            requestToken()
        }, 300)

    }

    private fun initBranchSession() {
        try {
            // The deep link path is read from $android_deeplink_path, falling back to
            // $deeplink_path. It is stored as BRANCH_LINK only when non-empty, so a blank result
            // never overwrites an earlier link. Failures are only logged.
            Branch.sessionBuilder(this).withCallback { referringParams, error ->
                if (error != null) {
                    TraceUtils.logE(
                        "BranchSDK_Tester - Splash DeepLinking ",
                        "branch init failed. Caused by -" + error.message
                    )
                } else if (referringParams != null) {
                    var strDeepLinkPlug = referringParams.optString("\$android_deeplink_path").trim()
                    if (strDeepLinkPlug.isEmpty()) {
                        strDeepLinkPlug = referringParams.optString("\$deeplink_path").trim()
                    }
                    if (strDeepLinkPlug.isNotEmpty() ) {
                        AppPreference.getInstance(this).addToStore("BRANCH_LINK", strDeepLinkPlug)
                    }
                }
            }.withData(this.intent.data).init()
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    private fun setDeviceUserAgent() {
        AppUserJourneyAnalytics.getAnalyticsInstance()
            .logUserJourneyStage(applicationContext, UserJourneyStages.DeviceUser.getStage())
        // get and store Device User Agent if its empty
        val appPreference = AppPreference.getInstance(this)
        val userAgent = appPreference.getFromStore("userAgent")
        // The user agent is captured only when a stored value exists and is blank; a null result
        // from the store skips it.
        if (userAgent != null && userAgent.trim().isEmpty()) {
            try {
                // A throwaway WebView is built only to read its default user agent string, then
                // destroyed straight away.
                val webView = WebView(this)
                webView.webViewClient = DeviceUserAgentWebViewClient()
                appPreference.addToStore("userAgent", "" + webView.settings.userAgentString)
                webView.destroy()
            } catch (e: Exception) {
                TraceUtils.logException(e)
            }
        }
    }

    private fun getAdsId() {
        AppUserJourneyAnalytics.getAnalyticsInstance()
            .logUserJourneyStage(applicationContext, UserJourneyStages.AdsId.getStage())
        // get and store the advertising ID and the limit-ad-tracking flag
        Thread {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this)
                val appPreference = AppPreference.getInstance(this)
                // adId is written only when the ID is non-null, while adLimited is written on
                // every successful lookup.
                adInfo.id?.let { appPreference.addToStore("adId", it) }
                appPreference.addBooleanToStore("adLimited", adInfo.isLimitAdTrackingEnabled)
            } catch (e: Exception) {
                TraceUtils.logException(e)
            }
        }.start()
    }

    /**
     * Looks up a per-language path, for example langCode "en" gives the key SPLASH_FILE_PATH_EN. A
     * null path leaves the image untouched. A non-empty path loads the file, with
     * R.drawable.splash as placeholder and error image. An empty path picks the bundled foldable
     * or standard drawable from isFoldDevice.
     */
    fun setDynamicSplashImage() {
        try {
            AppUserJourneyAnalytics.getAnalyticsInstance()
                .logUserJourneyStage(applicationContext, UserJourneyStages.DynamicSplashScreen.getStage())
            val appPreference = AppPreference.getInstance(this)
            val languageCode = langCode.uppercase(Locale.ROOT)
            val imagePath =
                appPreference.getFromStore("SPLASH_FILE_PATH_" + languageCode)
            if (imagePath != null) {
                TraceUtils.logE("splach data", imagePath)
                if (imagePath.isNotEmpty()) {
                    val imageUtils = AppImageUtils()
                    val drawableDefault = R.drawable.splash
                    imageUtils.loadImageFromFilePath(this, binding.ivSplash, imagePath, drawableDefault, drawableDefault)
                } else {
                    val drawable = if ((applicationContext as IOHApplication).isFoldDevice) {
                        R.drawable.splash_foldable
                    } else {
                        R.drawable.splash
                    }
                    binding.ivSplash.setImageResource(drawable)
                }
            }
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    private fun handleAPIResponse() {
        AppUserJourneyAnalytics.getAnalyticsInstance()
            .logUserJourneyStage(applicationContext, UserJourneyStages.HandleAPIResponse.getStage())
        // Status 1001 shows the no-internet dialog with the server's statusDesc; any other status
        // shows the inaccessible dialog. The timer is stopped first so it cannot also fire.
        mViewModel.apiError.observe(this) {
            AppUserJourneyAnalytics.getAnalyticsInstance()
                .logUserJourneyStage(applicationContext, UserJourneyStages.TokenFailed.getStage())
            stopTimer()
            if (it.statusCode == 1001) {
                showNoInternetDialog(statusDesc = it.statusDesc)
            } else {
                showInAccessibleDialog()
            }
        }
        // session error: only stop the timeout timer
        mViewModel.apiSession.observe(this) {
            stopTimer()
        }
        // A success clears the dialog flag so that the later navigation is not blocked.
        mViewModel.apiSuccess.observe(this) { tokenObject ->
            stopTimer()
            isInAccessibleDialogShown = false
            // with network, check the dynamic assets first; otherwise redirect to the desired page(Onboarding/Login/Dashboard) directly
            val networkObject: NetworkObject =
                NetworkUtils().checkNetworkAvailable(this)
            if (networkObject.available) {
                // Falls back to 0 when the token, its data or its info is null; the value is
                // passed as the server timestamp of the asset zip.
                val zipLastUpdatedWithInApp = tokenObject?.data?.info?.zipUpdatedDate ?: 0L
                checkForDynamicAssets(zipLastUpdatedWithInApp)
            } else {
                // Without network the asset check is skipped and navigation happens at once.
                redirectToDesirePage()
                val isPinLoginTokenAvailable = mLoginMsisdn.isNotEmpty()
            }
        }
    }

    /**
     * The request's zipTimeStampKey is folderName plus uniqueId, "appinit" + 10 = "appinit10".
     * assetStatusRefresh = this routes every progress and result report to onStatusRefresh. Both
     * links come from the same "zipDownload" setting.
     */
    private fun checkForDynamicAssets(zipLastUpdated: Long) {
        AppUserJourneyAnalytics.getAnalyticsInstance()
            .logUserJourneyStage(this, UserJourneyStages.ZipDownloadInit.getStage())
        val dynamicAssetsManager: DynamicAssetsManager = DynamicAssetsManager.getInstance()
        val requestObject = AssetsDownloadRequestObject()
        requestObject.uniqueId = 10
        requestObject.status = -1
        requestObject.fileName = "appinit"
        requestObject.folderName = "appinit"
        requestObject.zipServerTimeStamp = zipLastUpdated.toString()
        requestObject.zipTimeStampKey = requestObject.folderName + requestObject.uniqueId
        requestObject.assetStatusRefresh = this
        requestObject.fullLink = AppSettings.getInstance().getPropertyValue("zipDownload")
        requestObject.partialLink = AppSettings.getInstance().getPropertyValue("zipDownload")
        requestObject.fileSubPath = "/home.json"
        requestObject.requestBody = "{}"
        dynamicAssetsManager.processAssetData(this.applicationContext, requestObject)
    }

    private fun showNoInternetDialog(statusDesc: String) {
        AppUserJourneyAnalytics.getAnalyticsInstance()
            .logUserJourneyStage(this, UserJourneyStages.NoInternetDialog.getStage())
        // The dialog cannot be closed and has only OK, which in onOK finishes the activity.
        val commonDialogObject = CommonDialogObject(
            aRequestId = mNoInternetDialogId,
            aImage = R.drawable.ic_failed,
            isCloseRequired = false,
            aTitle = this.resources.getString(R.string.oops),
            aMessage = statusDesc,
            aPositiveButton = PositiveButtonObject(
                aText = this.resources.getString(R.string.ok)
            )
        )
        DialogUtils.showBottomMessageDialog(this, commonDialogObject, this, null)
    }


    private fun redirectToDesirePage() {
        // No navigation happens while the inaccessible dialog is up. The flag is cleared when a
        // token success arrives or when the dialog's OK checks the assets again.
        if (isInAccessibleDialogShown) {
            return;
        }
        // The user counts as a first-timer while the stored isOnBoardingShown flag is false.
        val isFirstTimer =
            !AppPreference.getInstance(this).getBooleanFromStore("isOnBoardingShown", false)
        // show the on-boarding screen on first launch
        if (isFirstTimer) {
            AppUserJourneyAnalytics.getAnalyticsInstance()
                .logUserJourneyStage(this, UserJourneyStages.OnBoardingInIt.getStage())
            // The onboarding screen is launched only when mClientId is non-null, but the page name
            // is set and the activity finishes either way.
            mViewModel.mClientId?.let {
                launchActivity(
                    "com.selvifen.onboarding.OnboardActivity",
                    it,
                     mViewModel.isNewUser
                )
            }
            // mDefaultPage is read by logEvent("autoredirect") in onDestroy, so it must be set
            // before finish().
            mViewModel.mDefaultPage = "onboard_landing"
            finish()
        } else {

            val isPermissionShown = AppPreference.getInstance(this)
                .getBooleanFromStore("isPermissionShown", false)
            if (isPermissionShown) {
                // mClientId is compared with true and false explicitly; when it is null neither
                // branch runs, nothing is launched and the activity stays open.
                if (mViewModel.mClientId == true) {
                    // When checkIfPdpRedirect is true, the login screen opens in mode 2 for a new
                    // user ("true", ignoring case) and in mode 3 otherwise, and the rest of the
                    // method is skipped.
                    if (checkIfPdpRedirect()) {
                        AppUserJourneyAnalytics.getAnalyticsInstance().logUserJourneyStage(this, UserJourneyStages.PDPJourneyInIt.getStage())
                        mViewModel.mDefaultPage = "user consent page"
                        logAutoLoginEvent()
                        launchLoginActivityWithSkipLogin(LoginActivity::class.java, if(mViewModel.isNewUser.equals("true", ignoreCase = true)) 2 else 3)
                        finish()
                        return
                    }
                    if(mViewModel.isNewUser.equals("true", ignoreCase = true)) {
                        mViewModel.mDefaultPage = "add_profile_page"
                        logAutoLoginEvent()
                        AppUserJourneyAnalytics.getAnalyticsInstance().logUserJourneyStage(
                            this,
                            UserJourneyStages.NewUserJourneyInIt.getStage()
                        )
                        // A new user without the consent redirect goes to the login screen in mode
                        // 0.
                        launchLoginActivityWithSkipLogin(
                            LoginActivity::class.java,
                            0
                        )
                    } else {
                        // A returning user gets isNewSession set before MainActivity opens.
                        AppPreference.getInstance(this)
                            .addBooleanToStore("isNewSession", true)
                        logAutoLoginEvent()
                        AppUserJourneyAnalytics.getAnalyticsInstance().logUserJourneyStage(
                            this,
                            UserJourneyStages.NONGuestJourneyInIt.getStage()
                        )
                        launchActivity(MainActivity::class.java)
                    }

                    finish()
                } else if (mViewModel.mClientId == false) {
                    AppUserJourneyAnalytics.getAnalyticsInstance().logUserJourneyStage(
                        this,
                        UserJourneyStages.GuestJourneyInIt.getStage()
                    )
                    // When mClientId is false, MainActivity is opened with the arguments false and
                    // "false".
                    launchActivity(MainActivity::class.java, false, "false")
                    finish()
                }
            } else {
                // show the permission screen
                AppUserJourneyAnalytics.getAnalyticsInstance().logUserJourneyStage(this, UserJourneyStages.OnPermissionInItNL.getStage())
                mViewModel.mClientId?.let {
                    launchActivity(
                        "com.selvifen.permissions.PermissionActivity",
                        it,
                        mViewModel.isNewUser
                    )
                }

                mViewModel.mDefaultPage = "permission_landing"
                finish()
            }

        }
    }

    private fun startTimer() {
        AppUserJourneyAnalytics.getAnalyticsInstance()
            .logUserJourneyStage(applicationContext, UserJourneyStages.StartTimer.getStage())
        // The stored value is in seconds with a default of 10, so 10 * 1000L = 10000 ms.
        val inAccessibleTime =
            AppPreference.getInstance(this).getIntegerFromStore("inaccessibleotime", 10) * 1000L
        // A new timer replaces the reference in mTimer; the only cancel is through stopTimer.
        mTimer = InaccessibleTimer(inAccessibleTime, this).start()
    }

    fun stopTimer() {
        mTimer?.cancel()
    }

    fun showInAccessibleDialog() {
        try {
            // A stored JSON config is parsed with Gson and given the current language. If it is
            // null, empty or fails to parse, control falls through to the default dialog built
            // with a null object.
            val json = AppPreference.getInstance(this).getFromStore("inaccessibleobject")
            if (json != null && json.isNotEmpty()) {
                val inAccessibleObject = Gson().fromJson(json, InaccessibleObject::class.java)
                inAccessibleObject.lang = langCode
                AppUserJourneyAnalytics.getAnalyticsInstance()
                    .logUserJourneyStage(this, UserJourneyStages.InAccessibleDialog.getStage())
                DialogUtils.showInaccessibleDialog(
                    this,
                    mInaccessibleDialogId,
                    inAccessibleObject,
                    this,
                    null
                )
                // Both paths set the flag, which holds back navigation until onOK or a token
                // success clears it.
                isInAccessibleDialogShown = true
                return
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
        AppUserJourneyAnalytics.getAnalyticsInstance()
            .logUserJourneyStage(this, UserJourneyStages.InAccessibleDialogDefault.getStage())
        DialogUtils.showInaccessibleDialog(
            this,
            mInaccessibleDialogId,
            null,
            this,
            null
        )
        isInAccessibleDialogShown = true
    }


    override fun onOK(requestId: Int, data: Any?) {
        // OK on the no-internet dialog simply closes the splash.
        if (requestId == mNoInternetDialogId) {
            finish()
        } else if (requestId == mInaccessibleDialogId) {
            // If a token already succeeded, OK repeats the asset check; otherwise it restarts the
            // timeout and asks for a token again.
            val tokenObject = mViewModel.apiSuccess.value
            if (tokenObject != null) {
                // The dialog is closed, so the asset check's result may navigate again.
                isInAccessibleDialogShown = false
                val zipLastUpdatedWithInApp = tokenObject?.data?.info?.zipUpdatedDate ?: 0L
                checkForDynamicAssets(zipLastUpdatedWithInApp)
            } else {
                startTimer()
                requestToken()
            }
        }
    }

    override fun onCancel(requestId: Int, data: Any?) {
        // Cancelling the inaccessible dialog with data treats that data as a deep link string and
        // leaves; with null data nothing happens.
        if (requestId == mInaccessibleDialogId) {
            if (data != null) {
                DeeplinkHandler.redirectToPage(
                    this,
                    data as String,
                    null
                )
                finish()
            }
        } else if (requestId == mAppUpdate || requestId == completeDownload || requestId == reDownloadApp || requestId == googleServiceNotAvailable) {
            // For the update and play-services request ids, cancelling means carrying on with the
            // normal navigation.
            redirectToDesirePage()
        }
    }


    /**
     * Status 0 means the assets are ready, 1 means in progress and -1 means failed. 1 is only
     * logged; -1 shows the inaccessible dialog, whose OK checks the assets again. For 5, message
     * must be a String journey stage or the cast throws.
     */
    override fun onStatusRefresh(status: Int, message: Any?) {
        when (status) {
            0 -> {
                //on success download complete
                AppStrings.getInstance()
                AppUserJourneyAnalytics.getAnalyticsInstance()
                    .logUserJourneyStage(
                        this,
                        UserJourneyStages.ZipDownloadExtractionCompleted.getStage()
                    )
                // When an update is available, navigation waits for one of the update hooks below
                // (not available, error, cancelled, or a cancelled activity result) to call
                // redirectToDesirePage.
                val isAppUpdateAvailable =
                    (application as IOHApplication).checkAppVersionUpdate(mActivityResultHandler)
                if (!isAppUpdateAvailable) {
                    redirectToDesirePage()
                }
            }

            1 -> {
                TraceUtils.logE("-=-=-=-=-=-", "Zip download in-progress")
            }

            -1 -> {
                TraceUtils.logE("-=-=-=-=-=-", "Zip download failed")
                showInAccessibleDialog()
            }
            5 -> {
                AppUserJourneyAnalytics.getAnalyticsInstance()
                    .logUserJourneyStage(this, message as String)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_CANCELED navigates; any other result code leaves the screen where it is.
        if (resultCode == Activity.RESULT_CANCELED) redirectToDesirePage()
    }

    override fun onUpdateNotAvailable() {
        redirectToDesirePage()
    }

    override fun onError(exception: Exception, requestID: Int) {
        redirectToDesirePage()
    }

    override fun onDownloadCancelled() {
        redirectToDesirePage()
    }

    override fun onDestroy() {
        // Logs the page chosen by redirectToDesirePage, and cancels the timer so it cannot fire
        // after the activity is destroyed.
        logEvent("autoredirect")
        stopTimer()
        super.onDestroy()
    }

    // Analytics starts from here
    private fun logEvent(eventName: String = "screenview") {
        val properties =
            EventProperties(msisdn = mLoginMsisdn, pageName = mViewModel.mDefaultPage, userType = mViewModel.mUserType)
        val eventObject = EventObject(
            "splash",
            eventAction = eventName,
            properties = properties
        )
        AppAnalytics.getAnalyticsInstance(applicationContext).logEventView(this, eventObject)
    }

    private fun logLaunchEvent() {
        val eventObject = EventObject(
            eventCategory = "splash",
            eventType = "UI",
            eventAction = "Launch"
        )
        AppAnalytics.getAnalyticsInstance(applicationContext)
            .logEventView(this, eventObject)
    }

    private fun logAutoLoginEvent() {
        val properties = EventProperties(
            msisdn = mLoginMsisdn,
            pageName = mViewModel.mDefaultPage,
            loginTypes = "auto",
            userType = mViewModel.mUserType
        )
        val eventObject = EventObject(
            eventCategory = "splash",
            eventType = "user",
            eventAction = "Login",
            properties = properties
        )
        AppAnalytics.getAnalyticsInstance(applicationContext).logEventView(this, eventObject)
    }

    private fun logPing() {
        mViewModel.requestPing(this)
    }

    /**
     * Hashes the first signing certificate with "SHA" (SHA-1 in the Java providers) and
     * Base64-encodes the 20-byte digest without line breaks, giving 28 characters, of which the
     * first 11 are returned. Returns null when there are no signatures or a lookup fails.
     */
    fun getAppSignature(context: Context): String? {
        try {
            val packageName = context.packageName
            val packageInfo = context.packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            )
            val signatures = packageInfo.signatures
            if (signatures.size > 0) {
                val signature = signatures[0]
                val messageDigest: MessageDigest = MessageDigest.getInstance("SHA")
                //get hash code
                messageDigest.update(signature.toByteArray())
                val hashCode = Base64.encodeToString(messageDigest.digest(), Base64.NO_WRAP)
                return hashCode.substring(0, 11)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return null
    }

    override fun getInAppUpdatePopupData() {
        // Fetches the in-app update popup data through the shared view model, which reports back
        // through InAppUpdateDialogCallback.
        mSharedViewModel.getInAppUpdateDialog(InAppUpdateDialogCallback())
    }

    private fun requestToken() {
        AppUserJourneyAnalytics.getAnalyticsInstance()
            .logUserJourneyStage(applicationContext, UserJourneyStages.RequestToken.getStage())
        // The result comes back through the apiError, apiSession or apiSuccess observers attached
        // in handleAPIResponse.
        mViewModel.requestToken(this)
    }
}
