/*
 * Checks whether a newer app version is set in stored preferences and walks the user through
 * updating, either with an in-app update run by UpdateManager or by sending them to the Play Store
 * listing. checkAppVersionUpdate is the entry point. It compares the stored target version with
 * the installed version name. In store mode it shows its own prompt; otherwise it creates the
 * manager and starts an immediate or flexible flow, based on the mandatory flag. The manager
 * reports back through the listener callbacks, which show bottom dialogs whose texts come from a
 * JSON payload, and each dialog's taps return to onOK and onCancel tagged with its request id. The
 * flags isForceUpdate, isFlexibleUpdate and isDownloaded carry state between these steps, and all
 * dialogs and activity forwards go through the activity the application reports.
 */
package com.selvifen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.selvifen.analytics.AppUserJourneyAnalytics
import com.selvifen.base.BaseActivity
import com.selvifen.base.BottomInAppUpdateDialog
import com.selvifen.base.DummyResponse
import com.selvifen.base.InAppUpdateDisplayData
import com.selvifen.common.ProjectHeaders
import com.selvifen.common.UserJourneyStages
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.AppUpdateDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.inappupdate.InAppUpdateListener
import com.selvifen.inappupdate.State
import com.selvifen.inappupdate.UpdateManager
import com.selvifen.storage.AppPreference
import com.selvifen.utils.TraceUtils
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.dynamicstrings.AppStrings

/**
 * Registers itself as the update manager's listener in create and as the dialog listener when
 * showing dialogs, so both streams of events land on this instance and share its flags.
 */
class InAppUpdate(var aContext: Context) : IDialogCallbacks, InAppUpdateListener {
    /**
     * Null until create runs; every use goes through ?., so calls made before create, or in store
     * mode where create is never called, do nothing.
     */
    private var mUpdateManager: UpdateManager? = null
    /**
     * Set true only in the non-store branch of checkAppVersionUpdate when the update isn't
     * mandatory; onOK reads it to choose mode 0 or 1, and nothing here resets it.
     */
    private var isFlexibleUpdate = false
    /**
     * Becomes true on the DOWNLOADED state and is never cleared, so a later FAILED state offers
     * the install dialog instead of the retry dialog.
     */
    private var isDownloaded = false
    /**
     * Copied from the stored mandatory flag on each check; when true, FAILED always shows the
     * install dialog, and DOWNLOADED and CANCELED show nothing.
     */
    private var isForceUpdate = false
    /**
     * Request ids tag each dialog so onOK and onCancel can tell which one was answered; they must
     * stay distinct from one another.
     */
    private val mAppUpdateDRId = 30
    private val mAppDownloadCompleteDRId = 40
    private val mGoogleServiceNotAvailableDRId = 50
    private val reDownloadApp = 60


    /**
     * Builds the manager and registers this class as its listener. A non-null aLauncher is cast
     * without a check, so any type other than an ActivityResultLauncher throws ClassCastException.
     * The field is overwritten even when the builder returns null.
     */
    fun create(aContext: Context, aLauncher: Any?) {
        val aUpdateManager = UpdateManager.builder(aContext)
        if (aUpdateManager != null) {
            aUpdateManager.addInAppUpdateListener(this)
            if (aLauncher != null) {
                aUpdateManager!!.setActivityResultHandler(aLauncher as ActivityResultLauncher<IntentSenderRequest>)
            }
        }
        mUpdateManager = aUpdateManager
    }

    // Update manager modes: 0 = flexible, 1 = immediate
    private fun callFlexibleUpdate() {
        AppUserJourneyAnalytics.getAnalyticsInstance()
            ?.logUserJourneyStage(
                aContext,
                UserJourneyStages.InAppUpdateImmediate.stage
            )
        // The mode set here is not remembered by this class; onOK sets the mode again before
        // startInAppUpdate, choosing it from isFlexibleUpdate.
        mUpdateManager?.mode(0)?.initForUpdate(aContext)
    }

    private fun callImmediateUpdate() {
        AppUserJourneyAnalytics.getAnalyticsInstance()
            ?.logUserJourneyStage(
                aContext,
                UserJourneyStages.InAppUpdateFlexible.stage
            )
        mUpdateManager?.mode(1)?.initForUpdate(aContext)
    }

    /**
     * Its dialog has only a positive button, and tapping it (id 50) opens the store listing and
     * finishes the current activity.
     */
    private fun showGooglePlayServiceNotAvailablePopup() {
        AppUserJourneyAnalytics.getAnalyticsInstance()
            ?.logUserJourneyStage(
                aContext,
                UserJourneyStages.InAppUpdateGoogleServiceNotAvailable.stage
            )
        val dialogObject = AppUpdateDialogObject()
        dialogObject.aRequestId = mGoogleServiceNotAvailableDRId
        dialogObject.aImage = R.drawable.ic_failed
        dialogObject.aMessage = AppStrings.getInstance().getString(
            aContext,
            "gpsinaitd",
            com.ixranix.basemodule.R.string.gpsinaitd
        )
        val positiveButtonObject = PositiveButtonObject()
        positiveButtonObject.aText =
            AppStrings.getInstance().getString(aContext, "ok", R.string.ok)
        dialogObject.aPositiveButton = positiveButtonObject
        showBottomDialog(dialogObject)
    }

    /**
     * Returns true whenever the stored version is newer than the installed one, whichever path
     * follows, and false otherwise; it doesn't tell whether a dialog was actually shown.
     */
    fun checkAppVersionUpdate(aContext: Context, aLauncher: Any?): Boolean {
        AppUserJourneyAnalytics.getAnalyticsInstance()?.logUserJourneyStage(
            aContext,
            UserJourneyStages.InAppUpdateInit.stage
        )
        TraceUtils.logE("InAppUpdate", "checkAppVersionUpdate")
        // The stored target comes first, so a positive diff means the target is newer; for
        // example, stored 2.10.0 against installed 2.9 gives 1.
        val diff = compareVersions(
            updateVersion,
            ProjectHeaders.getInstance().applicationVName(aContext)
        )
        TraceUtils.logE("InAppUpdate", "diff-->$diff")
        // Read before branching because onUpdateAvailable and the later state callbacks all depend
        // on it.
        isForceUpdate = updateMandatory
        TraceUtils.logE("InAppUpdate", "isForceUpdate-->$isForceUpdate")
        if (diff > 0) {
            AppUserJourneyAnalytics.getAnalyticsInstance()
                ?.logUserJourneyStage(
                    aContext,
                    UserJourneyStages.InAppUpdateAvailable.stage
                )
            (activeActivity as? BaseActivity)?.getInAppUpdatePopupData()
            TraceUtils.logE("InAppUpdate", "diff-->$diff")
            // Store mode shows this class's own prompt straight away, without building an
            // UpdateManager.
            if (AppPreference.getInstance(aContext).getFromStore("appUpdateMode", "")
                    .equals("google", ignoreCase = true)
            ) {
                onUpdateAvailable()
            } else {
                // The manager must exist and have its listener registered before an update flow is
                // started on it.
                create(aContext, aLauncher)
                if (isForceUpdate) callImmediateUpdate() else {
                    isFlexibleUpdate = true
                    callFlexibleUpdate()
                }
            }
            return true
        }
        return false
    }

    // Positive when v1 is newer than v2, negative when older, 0 when equal or unknown
    private fun compareVersions(v1: String?, v2: String?): Int {
        // Trailing empty parts are dropped, so 1.2. splits the same as 1.2.
        val v1Parts = v1?.split("\\.".toRegex())?.dropLastWhile { it.isEmpty() }
            ?.toTypedArray()
        val v2Parts = v2?.split("\\.".toRegex())?.dropLastWhile { it.isEmpty() }
            ?.toTypedArray()
        var i = 0
        if (v1Parts != null && v2Parts != null) {
            // Parts are compared as text here, so 1.02 against 1.2 stops at index 1, and the
            // numeric comparison then gives 0 even if later parts differ.
            while (i < v1Parts.size && i < v2Parts.size && v1Parts[i] == v2Parts[i]) {
                i++
            }
        }
        return if (v1Parts != null && v2Parts != null && i < v1Parts.size && i < v2Parts.size) {
            // Both parts at the first differing index go through Integer.valueOf, so a non-numeric
            // part there throws NumberFormatException out of this method.
            Integer.compare(Integer.valueOf(v1Parts[i]), Integer.valueOf(v2Parts[i]))
        } else if (v1Parts != null && v2Parts != null) {
            // All shared parts matched, so the longer list counts as newer: 1.2 against 1.2.0
            // gives -1.
            Integer.compare(v1Parts.size, v2Parts.size)
        } else 0
    }

    /**
     * Its positive button (id 40) makes onOK call installApp.
     */
    private fun showInstallDialog() {
        val dialogObject = AppUpdateDialogObject()
        // The texts and image come from the JSON in DummyResponse.confirmation, parsed again on
        // each call; without a confirmation section no fields are set.
        val aInAppConfirmation = Gson().fromJson(
            DummyResponse.confirmation,
            InAppUpdateDisplayData::class.java
        )
        val confirmation = aInAppConfirmation.confirmation
        if (confirmation != null) {
            dialogObject.isCloseRequired = true
            dialogObject.aRequestId = mAppDownloadCompleteDRId
            dialogObject.aImage = confirmation!!.image
            dialogObject.aTitle = confirmation.title
            dialogObject.aMessage = confirmation.description
            val positiveButtonObject = PositiveButtonObject()
            positiveButtonObject.aText = confirmation.positiveButton
            dialogObject.aPositiveButton = positiveButtonObject
            val negativeButtonObject = NegativeButtonObject()
            negativeButtonObject.aText = confirmation.negativeButton
            dialogObject.aNegativeButton = negativeButtonObject
            dialogObject.aNextState = "playstore"
            dialogObject.aState = "check for update"
        }
        // Shows only when aRequestId ends above -1; it is set to 40 above when the confirmation
        // section exists.
        if (dialogObject.aRequestId > -1) {
            showBottomDialog(dialogObject)
        }
    }

    /**
     * Its retry button (id 60) restarts the flexible update in onOK.
     */
    private fun showInstallErrorDialog() {
        val dialogObject = AppUpdateDialogObject()
        val aInAppConfirmation = Gson().fromJson(
            DummyResponse.confirmation,
            InAppUpdateDisplayData::class.java
        )
        val failed = aInAppConfirmation.failed
        if (failed != null) {
            dialogObject.aRequestId = reDownloadApp
            dialogObject.aImage = failed!!.image
            dialogObject.aTitle = failed.title
            dialogObject.aMessage = failed.description
            val positiveButtonObject = PositiveButtonObject()
            positiveButtonObject.aText = failed.retryButton
            dialogObject.aPositiveButton = positiveButtonObject
            val negativeButtonObject = NegativeButtonObject()
            negativeButtonObject.aText = failed.cancelButton
            dialogObject.aNegativeButton = negativeButtonObject
        }
        if (dialogObject.aRequestId > -1) {
            showBottomDialog(dialogObject)
        }
    }

    /**
     * Opens the store listing for this app's package through the market scheme.
     * FLAG_ACTIVITY_NEW_TASK is added because aContext need not be an Activity, and Android
     * requires a new task when starting an activity from a non-Activity context. Any exception,
     * such as no app handling the URI, is logged and swallowed.
     */
    private fun launchGoogleStoreLink() {
        try {
            AppUserJourneyAnalytics.getAnalyticsInstance()?.logUserJourneyStage(
                aContext,
                UserJourneyStages.InAppUpdateGoogleRe.stage
            )
            val appName = aContext.packageName
            val mIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$appName")
            )
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            aContext.startActivity(mIntent)
        } catch (anfe: Exception) {
            TraceUtils.logException(anfe)
        }
    }

    /**
     * Dispatches on the id the dialog was built with; ids not listed are ignored.
     */
    override fun onOK(requestId: Int, aObject: Any?) {
        if (requestId == mAppUpdateDRId) {
            TraceUtils.logE("InAppUpdate", "onOK")
            // Only the update prompt uses id 30, and it passes its own dialog object; any other
            // type here throws ClassCastException.
            val dialogObject = aObject as AppUpdateDialogObject
            // aUpdateMode was copied from the stored appUpdateMode in onUpdateAvailable, so store
            // mode opens the store and closes the current activity instead of using the manager.
            if (dialogObject.aUpdateMode.equals("google", ignoreCase = true)) {
                launchGoogleStoreLink()
                activeActivity?.finish()
            } else if (isFlexibleUpdate) {
                mUpdateManager?.mode(0)?.startInAppUpdate()
            } else {
                mUpdateManager?.mode(1)?.startInAppUpdate()
            }
        } else if (requestId == mAppDownloadCompleteDRId) {
            // Reached only from the install dialog, which is shown on DOWNLOADED when not
            // mandatory, or on FAILED when mandatory or already downloaded.
            mUpdateManager?.installApp()
        } else if (requestId == reDownloadApp) {
            // Retry starts the flexible update again.
            mUpdateManager?.mode(0)?.startInAppUpdate()
        } else if (requestId == mGoogleServiceNotAvailableDRId) {
            launchGoogleStoreLink()
            activeActivity?.finish()
        }
    }

    /**
     * Cancels of this class's own dialogs are handed to the current activity only when it is a
     * BaseActivity; otherwise they are dropped.
     */
    override fun onCancel(requestId: Int, aObject: Any?) {
        val appCompatActivity: AppCompatActivity? = activeActivity
        if ((
                    requestId == mAppUpdateDRId || requestId == mAppDownloadCompleteDRId ||
                            requestId == reDownloadApp || requestId == mGoogleServiceNotAvailableDRId
                    ) && appCompatActivity != null && appCompatActivity is BaseActivity) {
            appCompatActivity.onCancel(requestId, aObject)
        }
    }

    override fun onDownloadCancelled() {}
    /**
     * Passes the dialog object under the dialogObject key and sets this class as listener, so taps
     * come back to onOK and onCancel. Nothing is shown when activeActivity is null.
     */
    private fun showBottomDialog(dialogObject: AppUpdateDialogObject) {
        val args = Bundle()
        args.putParcelable("dialogObject", dialogObject)
        val bottomDialog = BottomInAppUpdateDialog.newInstance(args)
        bottomDialog.setIDialogListener(this)
        val fragmentActivity: FragmentActivity? = activeActivity
        fragmentActivity?.let { bottomDialog.show(it.supportFragmentManager, "") }
    }

    /**
     * Read fresh from preferences on each access; false when the flag is not stored.
     */
    private val updateMandatory: Boolean
        private get() = AppPreference.getInstance(aContext).getBooleanFromStore("inAppMandatory", false)
    /**
     * Target version name from preferences, read again on each access and compared against the
     * installed version in checkAppVersionUpdate.
     */
    private val updateVersion: String?
        private get() = AppPreference.getInstance(aContext).getFromStore("inAppVersion", "")

    override fun onGooglePlayServiceNotAvailable() {
        showGooglePlayServiceNotAvailablePopup()
    }

    /**
     * Logs the stage and leaves any follow-up to the current activity, if it is a BaseActivity.
     */
    override fun onUpdateNotAvailable() {
        AppUserJourneyAnalytics.getAnalyticsInstance()?.logUserJourneyStage(
            aContext,
            UserJourneyStages.InAppUpdateNotAvailable.stage
        )
        val appCompatActivity: AppCompatActivity? = activeActivity
        if (appCompatActivity != null && appCompatActivity is BaseActivity) {
            appCompatActivity.onUpdateNotAvailable()
        }
    }

    override fun onDownloadStart() {
        TraceUtils.logE("InAppUpdate", "onDownloadStart")
    }

    /**
     * The exception and requestId are passed through unchanged to the activity.
     */
    override fun onError(aException: Exception, requestId: Int) {
        AppUserJourneyAnalytics.getAnalyticsInstance()?.logUserJourneyStage(
            aContext,
            UserJourneyStages.InAppUpdateError.stage
        )
        val appCompatActivity: AppCompatActivity? = activeActivity
        if (appCompatActivity != null && appCompatActivity is BaseActivity) {
            appCompatActivity.onError(aException, requestId)
        }
    }

    override fun onDownloadProgress(aStartBytes: Long, aTotalBytes: Long) {
        TraceUtils.logE("InAppUpdate", "onDownloadStart $aStartBytes of $aTotalBytes")
    }

    /**
     * DOWNLOADING only notifies the activity; every state not listed is ignored.
     */
    override fun onStateUpdate(aInstallState: State) {
        when (aInstallState) {
            State.DOWNLOADING -> {
                TraceUtils.logE("InAppUpdate", "onStateUpdate InAppUpdate DOWNLOADING---")
                val appCompatActivity: AppCompatActivity? = activeActivity
                if (appCompatActivity != null && appCompatActivity is BaseActivity) {
                    appCompatActivity.onDownloadStart()
                }
            }
            State.DOWNLOADED -> {
                isDownloaded = true
                AppUserJourneyAnalytics.getAnalyticsInstance()?.logUserJourneyStage(
                    aContext,
                    UserJourneyStages.InAppUpdateDownloaded.stage
                )
                if (!isForceUpdate) {
                    showInstallDialog()
                }
            }
            State.FAILED -> {
                AppUserJourneyAnalytics.getAnalyticsInstance()?.logUserJourneyStage(
                    aContext,
                    UserJourneyStages.InAppUpdateFailed.stage
                )
                // Example: a non-mandatory update that fails before download completes gets the
                // retry dialog; once isDownloaded is true, or when mandatory, it gets the install
                // dialog instead.
                if (!isForceUpdate && !isDownloaded) {
                    showInstallErrorDialog()
                } else {
                    showInstallDialog()
                }
            }
            State.CANCELED -> {
                if (!isForceUpdate) {
                    showInstallErrorDialog()
                }
            }
            else -> {}
        }
    }

    /**
     * Builds the update prompt from the update section of the same JSON. isCloseRequired is set
     * false here, while the install dialog sets it true. A mandatory update gets no negative
     * button.
     */
    override fun onUpdateAvailable() {
        AppUserJourneyAnalytics.getAnalyticsInstance()?.logUserJourneyStage(
            aContext,
            UserJourneyStages.InAppUpdateAvailablePopup.stage
        )
        val dialogObject = AppUpdateDialogObject()
        val aInAppConfirmation = Gson().fromJson(
            DummyResponse.confirmation,
            InAppUpdateDisplayData::class.java
        )
        val update = aInAppConfirmation.update
        if (update != null) {
            dialogObject.aRequestId = mAppUpdateDRId
            dialogObject.aUpdateMode =
                AppPreference.getInstance(aContext).getFromStore("appUpdateMode", "")
            dialogObject.isCloseRequired = false
            dialogObject.aImage = update.image
            dialogObject.aTitle = update.title
            dialogObject.aMessage = update.description
            val positiveButtonObject = PositiveButtonObject()
            positiveButtonObject.aText = update.positiveButton
            dialogObject.aPositiveButton = positiveButtonObject
            if (!isForceUpdate) {
                val negativeButtonObject = NegativeButtonObject()
                negativeButtonObject.aText = update.negativeButton
                dialogObject.aNegativeButton = negativeButtonObject
            }
        }
        // Same display steps as showBottomDialog, so a null activeActivity means nothing is shown.
        if (dialogObject.aRequestId > -1) {
            val args = Bundle()
            args.putParcelable("dialogObject", dialogObject)
            val bottomDialog = BottomInAppUpdateDialog.newInstance(args)
            bottomDialog.setIDialogListener(this)
            val fragmentActivity: FragmentActivity? = activeActivity
            fragmentActivity?.let { bottomDialog.show(it.supportFragmentManager, "") }
        }
    }

    /**
     * Asks the application for its current activity when the application context is an
     * IOHApplication, and otherwise yields null; every dialog and activity forward in this class
     * depends on it.
     */
    private val activeActivity: AppCompatActivity?
        private get() {
            var activity: AppCompatActivity? = null
            if (aContext.getApplicationContext() is IOHApplication) {
                activity = (aContext.getApplicationContext() as IOHApplication)
                    .getActivity()
                if (activity != null) return activity
            }
            return activity
        }
}
