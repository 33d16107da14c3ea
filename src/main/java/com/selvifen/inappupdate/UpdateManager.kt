/*
 * Wraps the Play Core in-app update API behind one shared instance that checks for an update,
 * launches the update flow and relays results to an InAppUpdateListener. Callers get the instance
 * from builder, set mode, the listener and the result launcher, then call initForUpdate.
 * initForUpdate creates the Play manager, fetches update info and, when Google Play services are
 * present, reports the result through checkForUpdate and handleSuccessResponse. startInAppUpdate
 * later refetches update info and starts the flow with the launcher. In flexible mode the
 * install-state listener forwards status changes and progress, and installApp completes a
 * downloaded update.
 */
package com.selvifen.inappupdate

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentSender
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.selvifen.utils.TraceUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import java.lang.ref.WeakReference

class UpdateManager private constructor() {

    /**
     * Held weakly so this long-lived singleton does not keep the caller's Context alive; mContext
     * becomes null once it is collected.
     */
    private var mActivityWeakReference: WeakReference<Context>? = null
    private val mContext: Context?
        get() = mActivityWeakReference?.get()

    private var mAppUpdateManager: AppUpdateManager? = null
    private var mInAppUpdateListener: InAppUpdateListener? = null

    private var mAppUpdateInfoTask: Task<AppUpdateInfo>? = null

    /**
     * A Play AppUpdateType value used for isUpdateTypeAllowed, for AppUpdateOptions, and in
     * initForUpdate to decide whether install states are tracked.
     */
    private var mMode = AppUpdateType.FLEXIBLE

    private var mActivityResultHandler: ActivityResultLauncher<IntentSenderRequest>? = null

    /**
     * Call before initForUpdate, since the listener registration there reads mMode; returns this
     * for chaining.
     */
    fun mode(mMode: Int): UpdateManager {
        this.mMode = mMode
        return this
    }

    companion object {
        private const val TAG: String = "InAppUpdateManager"
        @SuppressLint("StaticFieldLeak")
        private var instance: UpdateManager? = null

        /**
         * Creates the shared instance on first call and returns that same instance on every call;
         * the context is supplied later through initForUpdate.
         */
        fun builder(aContext: Context): UpdateManager? {
            if (instance == null) {
                instance = UpdateManager()
            }

            TraceUtils.logE(TAG, "Instance created")
            return instance
        }


    }


    /**
     * Returns null when no context is held, otherwise a ConnectionResult code from Google Play
     * services.
     */
    private fun isGooglePlayServiceAvailable(): Int? {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        return mContext?.let { googleApiAvailability.isGooglePlayServicesAvailable(it) }
    }
    /**
     * The listener should already be set, because missing Play services is reported synchronously
     * here rather than through a task callback.
     */
    fun initForUpdate(aContext: Context) {
        TraceUtils.logE(TAG, "checkForUpdate")
        mActivityWeakReference = WeakReference(aContext)
        // Runs before the manager is replaced so the install listener is removed from the previous
        // manager; on the first call the manager is null and nothing happens.
        unregisterListener()
        mAppUpdateManager = AppUpdateManagerFactory.create(aContext)
        // The update-info task is fetched here for checkForUpdate; startInAppUpdate fetches a fresh
        // one per call. Listeners added after a task completes run right away.
        mAppUpdateInfoTask = mAppUpdateManager?.appUpdateInfo

        // Install state updates are only tracked for flexible updates
        if (mMode == AppUpdateType.FLEXIBLE) setUpListener()

        val googlePlayServiceAvailable = isGooglePlayServiceAvailable()
        // A null result (no context) is treated like any non-SUCCESS code, e.g. SERVICE_MISSING,
        // and ends the check without fetching update info.
        if (googlePlayServiceAvailable == null || googlePlayServiceAvailable != ConnectionResult.SUCCESS) {

            TraceUtils.logE(TAG, "Google Play service not Available")
            mInAppUpdateListener?.onGooglePlayServiceNotAvailable()
        } else {

            TraceUtils.logE(TAG, "Google Play service Available")
            checkForUpdate()
        }
    }

    /**
     * Attaches callbacks to the task created in initForUpdate; success goes to
     * handleSuccessResponse, failure to onError.
     */
    private fun checkForUpdate() {
        mAppUpdateInfoTask?.addOnSuccessListener(object : OnSuccessListener<AppUpdateInfo> {
            override fun onSuccess(appUpdateInfo: AppUpdateInfo) {
                TraceUtils.logE(TAG, "addOnSuccessListener----")
                handleSuccessResponse(appUpdateInfo)
            }
        })
        mAppUpdateInfoTask?.addOnFailureListener(object : OnFailureListener {
            override fun onFailure(e: Exception) {
                TraceUtils.logE(TAG, "addOnFailureListener----" + e.message)
                mInAppUpdateListener?.onError(e)
            }
        })

    }

    /**
     * An already downloaded update wins over availability: it is reported as
     * onStateUpdate(State.DOWNLOADED). Example: an update is available but only IMMEDIATE is
     * allowed while mMode is FLEXIBLE, so onUpdateNotAvailable is called.
     */
    private fun handleSuccessResponse(appUpdateInfo: AppUpdateInfo) {
        if (appUpdateInfo.installStatus()
            == InstallStatus.DOWNLOADED
        ) {
            mInAppUpdateListener?.onStateUpdate(getUpdateStatus(appUpdateInfo.installStatus()))
        } else if (appUpdateInfo.updateAvailability()
            == UpdateAvailability.UPDATE_AVAILABLE
        ) {
            // An update is available! Now, check if an in-app update is allowed:
            if (appUpdateInfo
                    .isUpdateTypeAllowed(mMode)
            ) {
                mInAppUpdateListener?.onUpdateAvailable()

            } else {
                mInAppUpdateListener?.onUpdateNotAvailable()
            }
        } else {
            mInAppUpdateListener?.onUpdateNotAvailable()

        }


    }

    /**
     * Needs initForUpdate and setActivityResultHandler first. Without a task nothing happens, and
     * without a launcher or manager this only logs. Each call fetches a fresh update-info task and
     * attaches new listeners to it.
     */
    fun startInAppUpdate() {

        try {
            TraceUtils.logE(TAG, "start Update method")
            // Keeps the previous task when the manager is null, so callbacks may attach to an
            // already completed task.
            mAppUpdateInfoTask = mAppUpdateManager?.appUpdateInfo ?: mAppUpdateInfoTask
            mAppUpdateInfoTask?.addOnSuccessListener(OnSuccessListener { resultInfo ->
                TraceUtils.logE(TAG, "startInAppUpdate addOnSuccessListener----")
                mActivityResultHandler?.let {
                    TraceUtils.logE(TAG, "startInAppUpdate iside mActivityResultHandler----")
                    if (mAppUpdateManager != null) {
                        TraceUtils.logE(
                            TAG,
                            "startInAppUpdate mAppUpdateManager not null----"
                        )
                    }
                    // startUpdateFlowForResult returns a non-null Boolean, so the run block below
                    // executes only when mAppUpdateManager is null.
                    mAppUpdateManager?.startUpdateFlowForResult(
                        resultInfo,
                        it,
                        AppUpdateOptions.newBuilder(mMode).build()
                    ) ?: run {
                        TraceUtils.logE(
                            TAG,
                            "startInAppUpdate iside mActivityResultHandler null----"
                        )
                    }
                } ?: run {
                    TraceUtils.logE(
                        TAG,
                        "startInAppUpdate iside mActivityResultHandler null----"
                    )
                }
            })

            // Failures go to onError with the default errorCode of 0.
            mAppUpdateInfoTask?.addOnFailureListener(object : OnFailureListener {
                override fun onFailure(e: Exception) {
                    TraceUtils.logE(TAG, "startInAppUpdate addOnFailureListener----" + e.message)
                    mInAppUpdateListener?.onError(e)
                }
            })

        } catch (e: IntentSender.SendIntentException) {
            // Exceptions raised inside the callbacks when the task completes later do not pass
            // through this catch.
            TraceUtils.logException(e)
            TraceUtils.logE(TAG, "startInAppUpdate SendIntentException----" + e.message)
            mInAppUpdateListener?.onError(e)
        }
    }


    /**
     * Maps a Play InstallStatus code to State; any code not listed, such as InstallStatus.UNKNOWN,
     * becomes State.UNKNOWN.
     */
    private fun getUpdateStatus(updateStatus: Int): State {
        lateinit var state: State
        when (updateStatus) {
            InstallStatus.DOWNLOADED -> state = State.DOWNLOADED
            InstallStatus.DOWNLOADING -> state = State.DOWNLOADING
            InstallStatus.INSTALLED -> state = State.INSTALLED
            InstallStatus.INSTALLING -> state = State.INSTALLING
            InstallStatus.PENDING -> state = State.PENDING
            InstallStatus.FAILED -> state = State.FAILED
            InstallStatus.CANCELED -> state = State.CANCELED
            else -> {
                state = State.UNKNOWN
            }
        }
        return state
    }

    /**
     * Only registers when initForUpdate has created a manager.
     */
    private fun setUpListener() {
        TraceUtils.logE("InAppUpdate", "setUpListener")
        mAppUpdateManager?.registerListener(listener)
    }

    /**
     * Every status change is reported first, then progress only while DOWNLOADING. Example: 500 of
     * 2000 bytes gives onStateUpdate(DOWNLOADING) followed by onDownloadProgress(500, 2000).
     */
    val listener: InstallStateUpdatedListener =
        InstallStateUpdatedListener { state: InstallState ->
            mInAppUpdateListener?.onStateUpdate(getUpdateStatus(state.installStatus()))
            if (state.installStatus() == InstallStatus.DOWNLOADING) {
                val bytesDownloaded = state.bytesDownloaded()
                val totalBytesToDownload = state.totalBytesToDownload()
                mInAppUpdateListener?.onDownloadProgress(bytesDownloaded, totalBytesToDownload)
            }
        }


    private fun unregisterListener() {
        if (mAppUpdateManager != null) {
            mAppUpdateManager?.unregisterListener(listener)
            TraceUtils.logE(TAG, "Unregistered the install state listener")
        }
    }


    /**
     * Replaces any previously set listener; only one listener receives events.
     */
    fun addInAppUpdateListener(aInAppUpdateListener: InAppUpdateListener) {
        mInAppUpdateListener = aInAppUpdateListener

    }


    /**
     * startInAppUpdate needs this launcher; with null it only logs and starts no flow.
     */
    fun setActivityResultHandler(mActivityResultHandler: ActivityResultLauncher<IntentSenderRequest>?) {
        this.mActivityResultHandler = mActivityResultHandler


    }

    /**
     * Completes a flexible update after State.DOWNLOADED has been reported; does nothing before
     * initForUpdate has created a manager.
     */
    fun installApp() {
        mAppUpdateManager?.completeUpdate()
    }
}
