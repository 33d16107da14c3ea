package com.quarilor.umps.pspsdk.utils

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The job NotificationActivity schedules (and starts): asks the notification service for the message
 * ids of this PSP id and hands them on as the "response" extra of a "notificationResponse" broadcast.
 */
class NotificationSchedulerService : JobService() {
    override fun onStartJob(params: JobParameters?): Boolean {
        CoroutineScope(Dispatchers.IO).launch {
            val ids = try {
                SdkNotificationApiService.create(com.quarilor.umps.spl.utils.getSSLConfig(this@NotificationSchedulerService),
                    getUserName(this@NotificationSchedulerService))
                    .getNotificationMsgIdAsync(getPspId(this@NotificationSchedulerService)).await()
            } catch (e: Exception) {
                null
            }
            if (ids != null) sendBroadcast(Intent("notificationResponse").setPackage(packageName).putExtra("response", Gson().toJson(ids)))
            jobFinished(params, ids == null)
        }
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean = true
}
