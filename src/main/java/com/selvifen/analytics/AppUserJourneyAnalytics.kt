/*
 * Sends each user journey stage to the server at most once until clear() is called. A shared
 * instance keeps the recorded stages between calls.
 */
package com.selvifen.analytics

import android.content.Context
import com.selvifen.common.GlobalSettings

class AppUserJourneyAnalytics {

    companion object {
        private var instance: AppUserJourneyAnalytics? = null

        fun getAnalyticsInstance(): AppUserJourneyAnalytics {
            if (instance == null) {
                instance = AppUserJourneyAnalytics()
            }

            return instance!!
        }
    }

    private var mAppAnalyticRepository: AppAnalyticRepository? = null
    private var mJourneyBlocker: String = ""

    init {
        mAppAnalyticRepository = AppAnalyticRepository()
    }

    /*
      * Log User Journey analytics to server
      */
    fun logUserJourneyStage(context: Context?, aStage: String) {
        context?.let {
            // Nothing is recorded or sent when the context is null or the feature is disabled.
            if (GlobalSettings.getInstance(context).isFeatureDisabled("AppUserJourneyAnalytics")) return

            // A stage is skipped when its text already appears anywhere in the "#"-joined record.
            // The stage is recorded before the request is sent, so a failed request still blocks
            // it.
            if (mJourneyBlocker.contains(aStage, false)) return

            mJourneyBlocker += "#$aStage"

            if (mAppAnalyticRepository == null) {
                mAppAnalyticRepository = AppAnalyticRepository()
            }

            mAppAnalyticRepository?.let { lRepo ->
                lRepo.requestAppJourneyApi(context, aStage)
            }
        }
    }

    /*
    * Clear the recorded journey stages
     */
    fun clear() {
        mJourneyBlocker = ""
    }

}
