/*
 * Constructing the object checks Play for an update and starts the update flow over the hosting
 * activity. The registered listener catches the end of a flexible download. The activity must
 * forward onResume, onActivityResult and onDestroy, so that an interrupted flow resumes and the
 * listener is released.
 */
package com.ixranix.bimatri.external

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import java.util.Date

/**
 * Play in-app update for the hosting activity: offers an available update (immediate when its priority
 * is high, flexible otherwise), installs a downloaded flexible update and resumes an immediate one.
 */
class InAppUpdate(private val activity: Activity) : InstallStateUpdatedListener {

    private val appUpdateManager = AppUpdateManagerFactory.create(activity)
    private var updateType = AppUpdateType.FLEXIBLE

    init {
        appUpdateManager.registerListener(this)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // Priority 4 or more with immediate allowed gives IMMEDIATE. Priority 5 without
                // immediate allowed falls back to FLEXIBLE, which still has to be allowed below.
                updateType = if (info.updatePriority() >= HIGH_PRIORITY && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
                    AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
                if (info.isUpdateTypeAllowed(updateType)) {
                    // The date is stored only when a flow actually starts.
                    SharedPrefs(activity).saveInAppUpdateDate(Date())
                    startUpdate(info)
                }
            }
        }
    }

    private fun startUpdate(info: AppUpdateInfo) {
        appUpdateManager.startUpdateFlowForResult(info, updateType, activity, REQUEST_CODE)
    }

    override fun onStateUpdate(state: InstallState) {
        // completeUpdate installs the downloaded flexible update and restarts the app.
        if (state.installStatus() == InstallStatus.DOWNLOADED) appUpdateManager.completeUpdate()
    }

    fun onResume() {
        // This covers a flexible download that finished while the activity was away, and an
        // immediate flow left part-way. updateType stays FLEXIBLE until the check in init has
        // answered, so no immediate flow restarts before then.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.installStatus() == InstallStatus.DOWNLOADED) appUpdateManager.completeUpdate()
            else if (updateType == AppUpdateType.IMMEDIATE &&
                info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) startUpdate(info)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled or failed flow is only logged and is not offered again.
        if (requestCode == REQUEST_CODE && resultCode != Activity.RESULT_OK) Log.d("InAppUpdate", "update flow ended: $resultCode")
    }

    fun onDestroy() {
        appUpdateManager.unregisterListener(this)
    }

    companion object {
        const val REQUEST_CODE = 530
        private const val HIGH_PRIORITY = 4
    }
}
