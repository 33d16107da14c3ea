/*
 * Sends analytics records to the server through ApiService, with a new ApiService for each call
 * and its progress display turned off. Journey stages go out as a GET on a configured URL. Generic
 * logs, lifestyle codes and video slider events go out as request bodies to named endpoints.
 */
package com.selvifen.analytics

import android.content.Context
import com.selvifen.dataclass.CommonObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.common.AppSettings
import com.selvifen.utils.TraceUtils
import org.json.JSONObject

class AppAnalyticRepository : BaseRepository() {

    /*
     Log User Journey Stages
    */

    fun requestAppJourneyApi(aContext: Context, stage: String) {
        // The URL template comes from the "appJourney" setting, and its "[state]" placeholder is
        // replaced by the stage, so "x/[state]" with stage "home" becomes "x/home". Any exception,
        // including one from the settings lookup, is only logged.
        try {
            var lUrl = AppSettings.getInstance().getPropertyValue("appJourney")
            lUrl = lUrl.replace("[state]", stage)
            val lApi = ApiService(aContext, null)
            lApi.disableProgress()
            lApi.initGetRequest(3, lUrl, "{}", CommonObject::class.java, "")
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    fun logEvents(aContext: Context, aRequestBody: String) {
        val lApi = ApiService(aContext, null)
        lApi.disableProgress()
        lApi.initRequest(-111, "addLogs", aRequestBody, CommonObject::class.java, "")
    }

    /*
        Log Event to Server lifestyle on/off
    */
    fun logLifeStyleEvents(aContext: Context, aCode: String) {
        // The code is inserted as it is, giving {"event_code":"<aCode>","event_type":""}.
        val lRequestBody = "{\"event_code\":\"$aCode\",\"event_type\":\"\"}"
        val lApi = ApiService(aContext, null)
        lApi.disableProgress()
        lApi.initRequest(2, "lifestyleEvent", lRequestBody, CommonObject::class.java, "")
    }

    /*
      Log video slider event to server
  */
    fun logVideoStyleEvents(aContext: Context, aEventName: String, videoId: String, duration: String) {
        val lJsonObject = JSONObject()
        lJsonObject.put("content_id", videoId)

        // Names match without regard to case. "video_slider_watch" with duration "12" sends
        // content_id, event "watch" and event_data "12", while any unrecognised name sends only
        // content_id.
        if (aEventName.equals("video_slider_view", ignoreCase = true)) {
            lJsonObject.put("event", "view")
        } else if (aEventName.equals("video_slider_action", ignoreCase = true)) {
            lJsonObject.put("event", "action")
        } else if (aEventName.equals("video_slider_watch", ignoreCase = true)) {
            lJsonObject.put("event", "watch")
            lJsonObject.put("event_data", duration)
        }

        val lApi = ApiService(aContext, null)
        lApi.disableProgress()

        val lRequestBody = lJsonObject.toString()
        lApi.initRequest(3, "videoAnalytics", lRequestBody, CommonObject::class.java, "")
    }

}
