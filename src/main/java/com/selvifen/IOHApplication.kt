/*
 * Application class that runs one-time startup work and then tracks activities for as long as the
 * process lives. onCreate resets stored preferences, records the version name and sets up in-app
 * update. It also forces light mode and starts Firebase, CleverTap and Branch, while TikTok starts
 * only when a caller invokes initTikTok. Lifecycle callbacks keep mActivity pointing at the latest
 * BaseActivity, along with a small code that says whether it is MainActivity or LoginActivity. A
 * local broadcast receiver uses that tracked activity to move users from onboarding to the
 * permission screen, and from there to login or main.
 */
package com.selvifen

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Process
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.multidex.MultiDexApplication
import com.clevertap.android.pushtemplates.PushTemplateNotificationHandler
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.CleverTapAPI
import com.selvifen.analytics.AppUserJourneyAnalytics
import com.selvifen.base.BaseActivity
import com.selvifen.common.GlobalSettings
import com.selvifen.common.ProjectHeaders
import com.selvifen.common.UserJourneyStages
import com.selvifen.common.constants.Constants
import com.selvifen.modules.authentication.LoginActivity
import com.selvifen.storage.AppPreference
import com.selvifen.utils.PackageUtils
import com.selvifen.utils.TraceUtils
import com.google.firebase.FirebaseApp
import com.tiktok.TikTokBusinessSdk
import io.branch.referral.Branch

@SuppressLint("StaticFieldLeak")
@Suppress("DEPRECATION")
class IOHApplication : MultiDexApplication(), Application.ActivityLifecycleCallbacks {

    /**
     * Holds the most recent BaseActivity seen by the create, start or resume callbacks; activities
     * of other types leave it unchanged, and no callback sets it back to null.
     */
    private var mActivity: Activity? = null

    /**
     * Created in onCreate, so checkAppVersionUpdate returns false if it is called before that.
     */
    private var mInAppUpdate: InAppUpdate? = null

    private var mCleverTap: CleverTapAPI? = null

    var isFoldDevice = false

    /**
     * -1 after any activity is destroyed, 1 when the tracked activity is MainActivity, 2 when it
     * is LoginActivity; any other activity keeps the previous value.
     */
    private var isInterestingActivityVisible: Int = -1

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.action?.let { onReceiveAction(it, context, intent) }
        }

        @SuppressLint("AutoDispose")
        private fun onReceiveAction(action: String, context: Context, intent: Intent) {
            // clientId is read as a boolean extra, while newUser is a string defaulting to "false"
            // and compared without regard to case.
            val clientId = intent.getBooleanExtra("clientId", false)
            val isNewUser = intent.getStringExtra("newUser") ?: "false"
            // Both branches cast mActivity to BaseActivity, so they rely on a BaseActivity having
            // been created before either broadcast arrives.
            when (action) {
                "com.selvifen.permission" -> {
                    AppPreference.getInstance(this@IOHApplication)
                        .addBooleanToStore("isPermissionShown", true)
                    if (clientId) {
                        val isRedirectionActive =
                            AppPreference.getInstance(this@IOHApplication)
                                .getBooleanFromStore("userConsentWebViewRedirection", false)
                        val redirectionUrl =
                            AppPreference.getInstance(this@IOHApplication)
                                .getFromStore("userConsentURL", "")
                        // Example: a new user with redirection active and a nonempty consent URL
                        // gets mode 2, and without them gets mode 1. An existing user with both
                        // gets mode 3; otherwise MainActivity opens directly.
                        if (isNewUser.equals("true", true)) {
                            (mActivity as BaseActivity).launchLoginActivityWithSkipLogin(
                                LoginActivity::class.java,
                                if (isRedirectionActive && redirectionUrl.isNotEmpty()) 2
                                else 1
                            )
                        } else {
                            if (isRedirectionActive && redirectionUrl.isNotEmpty())
                                (mActivity as BaseActivity).launchLoginActivityWithSkipLogin(
                                    LoginActivity::class.java,
                                    3
                                )
                            else
                                (mActivity as BaseActivity).launchActivity(MainActivity::class.java)
                        }
                    } else {
                        if (!clientId)
                            (mActivity as BaseActivity).launchActivity(MainActivity::class.java, false, "false")
                    }
                }
                "com.selvifen.onboarding" -> {
                    // Marks onboarding as done and logs the journey stage before the permission
                    // screen opens, passing the clientId and newUser extras on to it.
                    AppPreference.getInstance(this@IOHApplication)
                        .addBooleanToStore("isOnBoardingShown", true)
                    AppUserJourneyAnalytics.getAnalyticsInstance()
                        .logUserJourneyStage(
                            this@IOHApplication,
                            UserJourneyStages.OnPermissionInIt.getStage()
                        )

                    (mActivity as BaseActivity).launchActivity(
                        "com.selvifen.permissions.PermissionActivity",
                        clientId,
                        isNewUser
                    )
                }
            }
        }
    }
    private var mAppVersion: String = ""

    override fun onCreate() {
        super.onCreate()

        // Runs first, so stored keys are cleared and reset before the rest of startup runs.
        clearOldPreferenceValues()
        ProjectHeaders.getInstance().getHeaders(this)
        // The page modules' version filters compare against this version.
        setAppVersion()
        mInAppUpdate = InAppUpdate(this)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Registers CleverTap's own lifecycle tracking; the next line separately registers this
        // class for the callbacks below.
        ActivityLifecycleCallback.register(this)
        registerActivityLifecycleCallbacks(this)

        var filter = IntentFilter().apply {
            addAction("com.selvifen.onboarding")
            addAction("com.selvifen.permission")
        }

        // A local broadcast receiver only gets intents sent through LocalBroadcastManager inside
        // this process, not system-wide broadcasts.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastReceiver, filter)
        // The check prevents a second initialization of the default Firebase app, which would
        // throw if one already exists.
        if(FirebaseApp.getApps(this).isEmpty())
            FirebaseApp.initializeApp(this)
        initCleverTap()
        initBranchSdk()
    }

    private fun initCleverTap() {
        // The handler is set before the default instance is fetched; if getDefaultInstance returns
        // null, the whole let block is skipped.
        CleverTapAPI.setNotificationHandler(PushTemplateNotificationHandler())
        mCleverTap = CleverTapAPI.getDefaultInstance(this)
        mCleverTap?.let {
            // Notification channels exist only from Android O onward, so older versions skip
            // creating one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CleverTapAPI.createNotificationChannel(
                    applicationContext,
                    "CTNotification",
                    "CTNotification",
                    "Notification Channel",
                    NotificationManager.IMPORTANCE_MAX,
                    true
                )
            }
            it.enableDeviceNetworkInfoReporting(true)
            it.initializeInbox()
            // In-app notifications start suspended; this class has no call that resumes them.
            it.suspendInAppNotifications()
        }
    }

    private fun initBranchSdk() {
        Branch.disableTestMode()
        Branch.disableLogging()

        // Branch object initialization
        Branch.expectDelayedSessionInitialization(true)
        Branch.getAutoInstance(applicationContext)
    }

    fun initTikTok(aContext: Context) {
        try {
            // TikTok tracking starts only when GlobalSettings reports the "TIKTOK" feature as not
            // disabled; any exception is logged rather than thrown, so callers are never
            // interrupted.
            val isTikTokEnabled = GlobalSettings.getInstance(aContext)
                .isFeatureDisabled("TIKTOK")
            if (!isTikTokEnabled) {
                val configBuilder = TikTokBusinessSdk
                    .TTConfig(applicationContext)
                    .setAppId(packageName)
                    .setTTAppId("YOUR_TIKTOK_APP_ID")

                TikTokBusinessSdk.initializeSdk(configBuilder)
                TikTokBusinessSdk.startTrack()
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    private fun shouldInit(): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE)
        val runningApps = (manager as ActivityManager).runningAppProcesses
        val mainProcessName = packageName
        val myPid = Process.myPid()

        for (processInfo in runningApps) {
            if (processInfo.pid == myPid && mainProcessName == processInfo.processName) {
                return true
            }
        }

        return false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is BaseActivity) mActivity = activity
        setActivityId()
    }

    /**
     * Never resets the code on its own: if the tracked activity is neither MainActivity nor
     * LoginActivity, the last value stays.
     */
    private fun setActivityId() {
        if (mActivity is MainActivity) {
            isInterestingActivityVisible = 1
        }
        if (mActivity is LoginActivity) {
            isInterestingActivityVisible = 2
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity is BaseActivity) mActivity = activity
        setActivityId()
        //CleverTap
        CleverTapAPI.setAppForeground(true)
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is BaseActivity) mActivity = activity
        setActivityId()
        // The button listener is set only when CleverTap is initialized and the tracked activity
        // is MainActivity. The CleverTap resume call after it receives the real activity, even if
        // that activity is not a BaseActivity.
        mCleverTap?.let {
            if (mActivity is MainActivity) {
                it.setInAppNotificationButtonListener(mActivity as MainActivity)
            }
        }

        //Clevertap
        CleverTapAPI.onActivityResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        //Clevertap
        CleverTapAPI.onActivityPaused()
    }

    override fun onActivityStopped(activity: Activity) {
        // Recomputes the code from mActivity, which this callback does not change.
        setActivityId()
    }

    fun getIsInterestingActivityVisible(): Int {
        return isInterestingActivityVisible
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // Any activity being destroyed resets the code, even if another activity is still visible.
        isInterestingActivityVisible = -1
    }


    /** Kotlin callers read these getters as properties. */
    val activity: BaseActivity?
        @JvmName("activityProperty") get() = getActivity()
    val activeActivity: AppCompatActivity?
        @JvmName("activeActivityProperty") get() = getActiveActivity()
    val appVersion: String
        @JvmName("appVersionProperty") get() = getAppVersion()

    fun getActivity(): BaseActivity? {
        return mActivity as BaseActivity?
    }

    fun deviceLogout() {
        // Does nothing when no BaseActivity has been tracked yet; pushReceived behaves the same
        // way.
        getActivity()?.requestLogout()
    }

    fun pushReceived() {
        getActivity()?.notificationReceived()
    }

    fun getCleverTapInstance(): CleverTapAPI? {
        return mCleverTap
    }

    private fun clearOldPreferenceValues() {
        try {
            // isNewApp defaults to true, so the first launch with an empty store wipes everything
            // and then stores false. Every launch after that skips the wipe.
            if (AppPreference.getInstance(this).getBooleanFromStore("isNewApp", true)) {
                AppPreference.getInstance(this).clear()
                AppPreference.getInstance(this).addBooleanToStore("isNewApp", false)
            }
            // These resets and removals run on every launch, not only the first.
            AppPreference.getInstance(this).addBooleanToStore("zeroQuotaSet", false)
            AppPreference.getInstance(this).removeFromStore("child_msisdn")
            AppPreference.getInstance(this).removeFromStore("tebuspromo")
            AppPreference.getInstance(this).removeFromStore("tebusinit")
            AppPreference.getInstance(this).removeFromStore("isInAppShown")
            AppPreference.getInstance(this).removeFromStore("SHOW_SELLTOPUP")
            AppPreference.getInstance(this).removeFromStore("onUserLogin")
            AppPreference.getInstance(this).removeFromStore("isChangeLanguage")
            Constants.setDisplayedContextualRules("")
        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }

    }

    fun setAppVersion() {
        mAppVersion = applicationVName()
    }

    fun getAppVersion(): String {
        return mAppVersion
    }

    /**
     * Returns an empty string if the package manager, the package info or its versionName is null.
     */
    private fun applicationVName(): String {
        var appVersionVName: String = ""
        val pm: PackageManager? = this.getPackageManager()
        if (pm != null) {
            val packageInfo = with(PackageUtils) { pm.getPackageInfoCompat(packageName) }
            if (packageInfo != null) {
                val appVersion = packageInfo.versionName
                if (appVersion != null) {
                    appVersionVName = appVersion
                }
            }
        }
        return appVersionVName
    }

    fun checkAppVersionUpdate(callBack: Any?): Boolean {
        return mInAppUpdate?.checkAppVersionUpdate(this, callBack) ?: false
    }

    /**
     * Returns the tracked activity only when it is an AppCompatActivity, and null otherwise,
     * including before any BaseActivity has been created.
     */
    fun getActiveActivity(): AppCompatActivity? {
        mActivity?.let {
            if (mActivity is AppCompatActivity) {
                return mActivity as AppCompatActivity
            }
        }
        return null
    }
}
