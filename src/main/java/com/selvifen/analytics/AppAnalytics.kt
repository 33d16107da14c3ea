/*
 * Sends each analytics event to Firebase Analytics, CleverTap and the app's own server, and pushes
 * user identity to Firebase, CleverTap, Crashlytics and Branch. One shared instance, created on
 * first request, holds the Firebase and CleverTap handles and an AppAnalyticRepository for server
 * calls. The screen-view helpers build an EventObject and pass it to logEventView. logEventView
 * turns it into a Bundle for Firebase and a HashMap for CleverTap, then serializes it with Gson
 * for the server unless the "APPLOGS" feature is disabled.
 */
package com.selvifen.analytics

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import com.clevertap.android.sdk.CleverTapAPI
import com.selvifen.MainActivity
import com.selvifen.common.GlobalSettings
import com.selvifen.common.ODPRC4
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dataclass.toBundle
import com.selvifen.dataclass.toHashMap
import com.selvifen.utils.TraceUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import io.branch.referral.Branch
import org.json.JSONObject

class AppAnalytics(mContext: Context) {

    companion object {
        private var instance: AppAnalytics? = null

        /**
         * Only the first caller's context builds the instance, and the contexts passed on later
         * calls are ignored.
         */
        fun getAnalyticsInstance(aContext: Context): AppAnalytics {
            if (instance == null) {
                instance = AppAnalytics(aContext)
            }

            return instance!!
        }
    }

    /**
     * Encrypts every value written as a Crashlytics custom key in setCustomKeys.
     */
    val mODPRC4: ODPRC4 = ODPRC4("ODP_RC4_KEY")
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Stays null when CleverTap has no default instance, and every CleverTap step in this class is
     * then skipped.
     */
    private var mCleverTapAPI: CleverTapAPI? = null
    private var mAppAnalyticRepository: AppAnalyticRepository? = null
    /**
     * Filled from the platform ANDROID_ID during init, or keeps getDeviceId's fallback if reading
     * it throws.
     */
    var mDeviceId = ""

    //
    // Initialize Analytics Tools
    //
    init {
        mFirebaseAnalytics = Firebase.analytics

        mCleverTapAPI = CleverTapAPI.getDefaultInstance(mContext)
        if (mCleverTapAPI != null) {
            mCleverTapAPI!!.enableDeviceNetworkInfoReporting(true)
        }

        mAppAnalyticRepository = AppAnalyticRepository()

        // The device id is stored as an encrypted Crashlytics key as soon as the instance is
        // built.
        mDeviceId = getDeviceId(mContext)
        setCustomKeys("deviceId", mDeviceId)


    }

    /*
    * Set user properties on login
     */
    fun setOnUserLogin(aJsonObject: JSONObject) {
        try {

            val lMap = HashMap<String, Any?>()

            // Each value is read with optString, so numbers and nested objects arrive as strings.
            // For example, {"age":30} gives "30" to both Firebase and the CleverTap map.
            val lKeyIterator: Iterator<String> = aJsonObject.keys()
            while (lKeyIterator.hasNext()) {
                val lKey = lKeyIterator.next() as String
                val lValue = aJsonObject.optString(lKey)
                lMap[lKey] = lValue

                mFirebaseAnalytics?.setUserProperty(lKey, aJsonObject.optString(lKey))
            }

            if (mCleverTapAPI != null) {
                // CleverTap Profile property maps
                mCleverTapAPI!!.onUserLogin(lMap)
                // After the login call, CleverTap's current location is read back and set again,
                // but only when it is non-null.
                val location = mCleverTapAPI!!.location
                location?.let { mCleverTapAPI?.setLocation(location) }
            }


        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /*
    * Set userId to Crashlytic tool
    */
    fun logCrashlyticsUser(userId: String?) {
        try {
            // A null id leaves the Crashlytics user unchanged and writes no log line.
            userId?.let {
                TraceUtils.logE("Firebase", "Firebase userId: $userId")
                FirebaseCrashlytics.getInstance().setUserId(userId)
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Set user properties
     */
    fun setUserProperties(aJsonObject: JSONObject) {
        try {
            val lMap = HashMap<String, Any?>()

            val lKeyIterator: Iterator<String> = aJsonObject.keys()
            while (lKeyIterator.hasNext()) {
                val lKey = lKeyIterator.next() as String
                val lValue = aJsonObject.optString(lKey)
                lMap[lKey] = lValue

                mFirebaseAnalytics?.setUserProperty(lKey, aJsonObject.optString(lKey))
            }

            // "uid" is put after the JSON keys, so the CleverTap id replaces any "uid" from the
            // JSON in the pushed profile. Firebase has already received the JSON value.
            if (mCleverTapAPI != null) {
                val lUid = mCleverTapAPI!!.cleverTapID
                lMap.put("uid", lUid)

                // CleverTap Profile property maps
                mCleverTapAPI!!.pushProfile(lMap)
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }

    }

    /*
    * FireBase Analytics: set UserId
     */
    fun setUserId(userId: String?) {
        userId?.let {
            mFirebaseAnalytics?.setUserId(userId)
        }
    }

    /*
    * Create bundle for screen event
     */
    private fun getBundle(aEventObject: EventObject): Bundle {
        // params is stored as its toString() under "param" and is left out when null, whereas the
        // CleverTap map stores an empty string in that case.
        val lBundle: Bundle = Bundle()

        lBundle.putString("state", aEventObject.state)
        lBundle.putString("category", aEventObject.category)
        lBundle.putString("subCategory", aEventObject.subCategory)

        // EventProperties object
        aEventObject.properties?.let { it.toBundle(lBundle) }

        // UserInfo object
        aEventObject.userInfo?.let { it.toBundle(lBundle) }

        // params
        aEventObject.params?.let { lBundle.putString("param", it.toString()) }

        return lBundle
    }

    /*
    * Create HashMap for screen view
    */
    private fun getHashMap(aEventObject: EventObject): HashMap<String, Any?>? {
        // The map exists only when properties is non-null. Without properties, nothing is added
        // (not even state or userInfo) and null is returned, and logEventView still passes that
        // null to CleverTap.
        var lMap: HashMap<String, Any?>? = null

        aEventObject.properties?.let {
            lMap = HashMap<String, Any?>(it.toHashMap())
        }

        lMap?.let {
            it["state"] = aEventObject.state
            it["category"] = aEventObject.category
            it["subCategory"] = aEventObject.subCategory

            aEventObject.params?.let { arg ->
                it["param"] = arg.toString()
            } ?: run {
                it["param"] = ""
            }
        }

        // UserInfo object
        aEventObject.userInfo?.let { userInfo ->
            val lUserMap = userInfo.toHashMap()
            // userInfo entries are merged last, so they replace keys of the same name such as
            // "state" or "param".
            if (lUserMap != null && lMap != null) {
                lMap!!.putAll(lUserMap)
            }
        }

        return lMap
    }


    /*
    * Log Event to Server
    */
    private fun logToServer(context: Context, aRequestBody: String, eventName: String, category: String) {

        if (mAppAnalyticRepository == null) {
            mAppAnalyticRepository = AppAnalyticRepository()
        }

        mAppAnalyticRepository?.let { lRepo ->
            // Send to server
            lRepo.logEvents(context, aRequestBody)

            // The lifestyle id is looked up by event name first, then by category, "$" and event
            // name. For example, category "home" and event "tap" try "tap" and then "home$tap". A
            // lifestyle event is sent only when an id is found.
            var lEventId = GlobalSettings.getInstance(context).getLifeStyleEventId(eventName)
            if (lEventId.isEmpty()) {
                lEventId = GlobalSettings.getInstance(context).getLifeStyleEventId(category + "$" + eventName)
            }

            if (lEventId.count() > 0) {
                lRepo.logLifeStyleEvents(context, lEventId)
            }
        }
    }

    /*
    * Log screen view with object
     */
    fun logEventView(context: Context?, aEventObject: EventObject) {

        // Set to Firebase analytics
        mFirebaseAnalytics?.let {
            val lBundle = getBundle(aEventObject)
            it.logEvent(aEventObject.eventName, lBundle)
        }

        // Set to CleverTap
        mCleverTapAPI?.let {
            val lMap = getHashMap(aEventObject)
            it.pushEvent(aEventObject.eventName, lMap)
        }

        // The server copy needs a context and is skipped when the "APPLOGS" feature is disabled,
        // while Firebase and CleverTap receive the event regardless.
        context?.let {
            if (!GlobalSettings.getInstance(it).isFeatureDisabled("APPLOGS")) {
                // The whole EventObject is serialized as the request body, and its eventName and
                // category choose the lifestyle event.
                val lRequestBody: String = Gson().toJson(aEventObject)
                logToServer(it, lRequestBody, aEventObject.eventName, aEventObject.category)
            }
        }
    }

    /*
   * Log screen view as screen name
    */
    fun logEvent(aContext: Context, aState: String = "", aUser: String) {

        // aState has a default but the aUser after it does not, so callers relying on the default
        // must pass aUser by name.
        val lEventObject = EventObject(aState,
            eventName = "screenview", properties = EventProperties(userType = aUser))

        logEventView(aContext, lEventObject)
    }

    /*
    * Log screen view with state as event name
    */
    fun logScreenView(aContext: Context, aState: String, aUser: String, eventData: Any? = null) {

        val lEventObject = EventObject(aState,
            eventName = "screenview", properties = EventProperties(userType = aUser))

        (aContext as? MainActivity)?.let {
            lEventObject.params = it.getEventParams(eventData, 2)
        }

        logEventView(aContext, lEventObject)
    }

    /*
    * Log Screen view
     */
    fun logScreenView(aContext: Context, aState: String, aCategory: String, aSubCategory: String, aUser: String) {

        val lEventObject = EventObject(state = aState, category = aCategory,
            subCategory = aSubCategory, eventName = "screenview", properties = EventProperties(userType = aUser)
        )

        logEventView(aContext, lEventObject)
    }

    /*
    * Log Screen view to Server only for video slider
     */
    fun logVideoEventToServer(aContext: Context, aEventName: String, videoId: String, duration: String) {

        // Video slider events go only to the server, bypassing Firebase, CleverTap and the
        // "APPLOGS" check.
        if (mAppAnalyticRepository == null) {
            mAppAnalyticRepository = AppAnalyticRepository()
        }

        mAppAnalyticRepository?.let { lRepo ->
            // Send to server
            lRepo.logVideoStyleEvents(aContext, aEventName, videoId, duration)
        }
    }

    /*
      AppsFlyer UserId; currently does nothing
  */
    fun setAFCustomerUserId(aContext: Context, userId: String?) {
    }

    /*
      Set Branch UserId
  */
    fun setBranchCustomerUserIdentity(aContext: Context, userId: String?) {

        // A null id is ignored, and exceptions from Branch are logged instead of thrown.
        userId?.let {
            try {
                Branch.getInstance().setIdentity(userId)
            } catch (e: java.lang.Exception) {
                TraceUtils.logException(e)
            }
        }
    }

    /*
    * Get Device unique ID
     */
    private fun getDeviceId(context: Context): String {
        // Returned when reading ANDROID_ID throws.
        var androidId  = "000000000"
        try {
            androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }

        return androidId
    }

    /*
    * Set Custom key to FireBase which is encrypted
     */
    fun setCustomKeys(aKey: String, aValue: String) {
        try {
            val firebaseCrashlytics = Firebase.crashlytics
            // The value is encrypted with mODPRC4 before it is set, so Crashlytics stores only the
            // encrypted form. Any failure is logged, not thrown.
            firebaseCrashlytics.setCustomKeys {
                key(aKey, mODPRC4.encrypt(aValue))
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }

    }



}
