/*
 * Base activity that applies the saved language, calls the review helper and initialises SDKs,
 * then manages an optional in-app update helper across the lifecycle. onCreate reads the injected
 * SharedPrefs, so injection must be complete before it runs. An InAppUpdate is created only when
 * no update date is stored or the stored one is at least a day old. When it exists, it receives
 * onResume, onActivityResult and onDestroy. Advertising and AppsFlyer ids are fetched in
 * lifecycleScope coroutines and saved to SharedPrefs.
 */
package com.ixranix.bimatri.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.InAppReviewHelper
import com.ixranix.bimatri.external.InAppUpdate
import com.ixranix.bimatri.external.SharedPrefs
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Field-injected; reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var inAppReviewHelper: InAppReviewHelper

    @Inject
    lateinit var sharedPrefs: SharedPrefs

    /**
     * Stays null when the last update date is under a day old, and then every forwarded lifecycle
     * call below is skipped.
     */
    private var inAppUpdate: InAppUpdate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateLanguage()
        initInAppReviewHelper()
        initPackages()

        // Cek apakah sudah minimal 1 hari sejak terakhir InAppUpdate
        val lastUpdateDate = sharedPrefs.getInAppUpdateDate()
        if (lastUpdateDate != null) {
            // Example: a date saved 20 hours ago gives 72,000,000 ms, below the 86,400,000 ms of
            // one day, so no helper is made; at 25 hours one is.
            if ((System.currentTimeMillis() - lastUpdateDate.time) >= TimeUnit.DAYS.toMillis(1)) {
                inAppUpdate = InAppUpdate(this)
            }
        } else {
            inAppUpdate = InAppUpdate(this) // Pertama kali
        }
    }

    override fun onResume() {
        // super.onResume sits inside the try, so any exception from it or the helper is printed
        // and swallowed.
        try {
            super.onResume()
            BaseApplication.setActivityVisible(true)
            inAppUpdate?.onResume()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        // Marks the app as not visible and stops the review timer; any exception here is swallowed
        // without logging.
        try {
            super.onPause()
            BaseApplication.setActivityVisible(false)
            inAppReviewHelper.stopInAppReviewTimer()
        } catch (_: Exception) {
        }
    }

    private fun initPackages() {
        // If MobileAds.initialize throws, both id lookups are skipped because they run after it in
        // the same try.
        try {
            MobileAds.initialize(this)
            getAppsflyerID()
            getAdidIdfa()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateLanguage() {
        BaseApplication.updateLanguage(this, sharedPrefs.getLanguage())
    }

    private fun initInAppReviewHelper() {
        inAppReviewHelper.openReviewBottomSheetScreenType(
            supportFragmentManager,
            "HOME_TIMER_SCREEN"
        )
    }

    private fun getAdidIdfa() {
        // getAdvertisingIdInfo blocks and must not run on the main thread, hence Dispatchers.IO; a
        // null id is stored as an empty string.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
                val adsId = info.id
                sharedPrefs.saveAdidIdfa(adsId ?: "")
                Log.d("AdsID", adsId.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getAppsflyerID() {
        lifecycleScope.launch(Dispatchers.Main) {
            val adjustID = AppsFlyerLib.getInstance().getAppsFlyerUID(applicationContext)
            // A null AppsFlyer id leaves any previously saved value untouched.
            if (adjustID != null) {
                sharedPrefs.saveAppsflyerId(adjustID)
            }
        }
    }

    /**
     * onPreExecute and onPostExecute run on the receiver scope's dispatcher, and doInBackground
     * runs on Dispatchers.IO. If doInBackground throws, onPostExecute is skipped and the exception
     * goes to the scope. Cancelling the returned Job stops the wait for the result.
     */
    fun <R> CoroutineScope.executeAsyncTask(
        onPreExecute: () -> Unit,
        doInBackground: () -> R,
        onPostExecute: (R) -> Unit
    ): Job = launch {
        onPreExecute()

        val result = withContext(Dispatchers.IO) {
            doInBackground()
        }
        onPostExecute(result)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded to the update helper when one was created.
        inAppUpdate?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and is skipped when no helper was created.
        inAppUpdate?.onDestroy()
    }
}
