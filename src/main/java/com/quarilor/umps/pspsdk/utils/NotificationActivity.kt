/*
 * Schedules a one-off job for NotificationSchedulerService when the activity is created, and also
 * starts that service directly each time the activity comes to the foreground.
 */
package com.quarilor.umps.pspsdk.utils

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

open class NotificationActivity : AppCompatActivity() {
    private var notificationJobId = 0
    /**
     * Filled by responseReceiver; a missing extra is stored as the text null, because toString is
     * called on the nullable result.
     */
    private var response: String = ""

    private val responseReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            response = intent?.getStringExtra("response").toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero means this instance has not scheduled the job yet; the id saved below keeps the
        // same instance from scheduling it twice.
        if (notificationJobId == 0) {
            val jobBuilder = JobInfo.Builder(
                1,
                ComponentName(this, NotificationSchedulerService::class.java)
            )
            // Minimum latency and override deadline are both 60 seconds, so the job runs about one
            // minute after it is scheduled.
            jobBuilder.setMinimumLatency((60 * 1000).toLong())
            jobBuilder.setOverrideDeadline((60 * 1000).toLong())
            jobBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY) // Internet connection is required
            jobBuilder.setRequiresDeviceIdle(false) // Job may run while the device is in use
            jobBuilder.setRequiresCharging(false) // Job may run while the device is not charging
            // Under the linear policy, retry delays grow in steps of 5 seconds: 5, 10, 15 and so
            // on.
            jobBuilder.setBackoffCriteria(
                (5 * 1000).toLong(),
                JobInfo.BACKOFF_POLICY_LINEAR
            )
            val jobInfo = jobBuilder.build()
            notificationJobId = jobInfo.id
            val jobScheduler = getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler
            jobScheduler.schedule(jobInfo)
        }
    }

    override fun onStart() {
        super.onStart()
        val intent = Intent(this, NotificationSchedulerService::class.java)
        startService(intent)
    }
}
