/*
 * Sends two background requests for the splash flow, each through an ApiService with its progress
 * display turned off and results delivered to the caller's IResponseHandler. The token request is
 * a named request parsed into TokenObject, and the ping is a GET to a URL template from
 * AppSettings parsed into CommonObject.
 */
package com.selvifen.modules.splash.repositories

import android.content.Context
import com.selvifen.analytics.AppUserJourneyAnalytics
import com.selvifen.common.ProjectHeaders
import com.selvifen.common.UserJourneyStages
import com.selvifen.dataclass.CommonObject
import com.selvifen.modules.splash.model.TokenObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.common.AppSettings
import com.selvifen.utils.TraceUtils

class SplashRepository : BaseRepository() {

    /**
     * The journey stage is logged before the request starts, so it is recorded even if the request
     * later fails.
     */
    fun requestToken(aContext: Context, aResponseCallback: IResponseHandler) {
        AppUserJourneyAnalytics.getAnalyticsInstance()
            .logUserJourneyStage(aContext, UserJourneyStages.RequestTokenRepo.stage)
        val aService = ApiService(aContext, aResponseCallback).also {
            it.disableProgress()
        }
        aService.initRequest(
            1, "getToken",
            "{}", TokenObject::class.java, ""
        )
    }

    fun requestPing(aContext: Context, aResponseCallback: IResponseHandler) {
        try {
            TraceUtils.logE(
                "--------------requestPing-------------------",
                "---------------requestPing------------------"
            )
            val mHeaders = ProjectHeaders.getInstance().getHeaders(aContext)
            // The "(DID)" and "(AV)" placeholders in the configured "ping" URL are filled from the
            // X-DEVICEID and X-IMI-VERSION headers; a missing header leaves an empty value in the
            // URL.
            val url = AppSettings.getInstance().getPropertyValue("ping")
                .replace("(DID)", mHeaders["X-DEVICEID"] ?: "")
                .replace("(AV)", mHeaders["X-IMI-VERSION"] ?: "")
            val aService = ApiService(aContext, aResponseCallback).also { it.disableProgress() }
            aService.initGetRequest(
                2,
                url,
                "{}",
                CommonObject::class.java,
                ""
            )
        } catch (e: Exception) {
            // Exceptions are only logged here, so the callback is not called for any failure
            // caught by this block.
            TraceUtils.logException(e)
        }
    }
}
