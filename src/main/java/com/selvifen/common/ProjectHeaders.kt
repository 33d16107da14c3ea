/*
 * Builds and caches one map of HTTP request headers through a shared instance that is created
 * lazily. The first getHeaders call fills the empty map with fixed values, the app version, the
 * device id and name, build details, and values read from AppPreference. Every later call finds
 * more than one entry and only refreshes the token, language, quota and travel flags, and
 * advertising id. The private put methods write straight into the shared map, and getHeaders
 * returns that same map object, so callers see later refreshes.
 */
package com.selvifen.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import com.selvifen.common.constants.Constants
import com.selvifen.storage.AppPreference
import com.selvifen.utils.PackageUtils
import com.selvifen.utils.TraceUtils

class ProjectHeaders {
    /**
     * Created empty in init and never reassigned in this class, so it is never null here.
     */
    private var mMapHeaders: MutableMap<String, String>? = null

    companion object {
        private var mProjectHeaders: ProjectHeaders? = null
        /**
         * Creates the instance on the first call and returns that same one afterwards.
         */
        fun getInstance(): ProjectHeaders {
            if (mProjectHeaders == null) {
                mProjectHeaders = ProjectHeaders()
            }
            return mProjectHeaders as ProjectHeaders
        }
    }
    init {
        mMapHeaders = LinkedHashMap()
    }


    private fun putToken(context: Context) {
        val tokenId = AppPreference.getInstance(context).getFromStore("tokenId")
        tokenId?.let {
            // A missing tokenId adds no header and keeps any earlier value. A stored empty one is
            // replaced by the current time in milliseconds, so the header is never blank.
            mMapHeaders?.put("X-IMI-TOKENID", tokenId.ifEmpty { System.currentTimeMillis().toString() })
        }

        try {
            // The referer and external id are only sent when a deep-link source was recorded. A
            // failure here is logged, and the token header already set is kept.
            if (Constants.deeplinkSource.isNotEmpty()) {
                mMapHeaders?.put("X-IMI-REFERER", Constants.deeplinkSource)
                mMapHeaders?.put("X-IMI-EXTERNALID", Constants.deeplinkTransId)
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Reads the cached header only, so it returns an empty string until getHeaders has stored a
     * token; the context is not used.
     */
    fun getToken(aContext: Context): String {
        var mAccessToken = ""
        if (mMapHeaders != null && mMapHeaders!!["X-IMI-TOKENID"] != null)
            mAccessToken = mMapHeaders!!["X-IMI-TOKENID"] as String
        return mAccessToken
    }

    private fun putLanguage(context: Context) {
        val language = AppPreference.getInstance(context).getFromStore("language") ?: return
        // A missing preference leaves any earlier language header. An empty one becomes "EN", and
        // any value is upper-cased, so "id" becomes "ID".
        mMapHeaders?.put("X-IMI-LANGUAGE", language.ifEmpty { "en" }.uppercase())
    }

    private fun putUserSpecificHeaders(context: Context) {
        // Both flags default to false and are written as YES or NO on every call, so the headers
        // follow preference changes.
        mMapHeaders?.put("X-LOW-QUOTA",
            if (AppPreference.getInstance(context).getBooleanFromStore("isLowQuotamyIM3", false)) "YES" else "NO"
        )
        mMapHeaders?.put("X-SPTRAVEL",
            if (AppPreference.getInstance(context).getBooleanFromStore("isSpTravel", false)) "YES" else "NO"
        )
    }

    /**
     * Returns an empty string when there is no package manager or package info, and passes on a
     * null version name; getHeaders then skips X-IMI-VERSION.
     */
    fun applicationVName(aContext: Context): String? {
        var versionName: String? = ""
        val manager: PackageManager? = aContext.packageManager
        if (manager != null) {
            val info: PackageInfo? = with(PackageUtils) { manager.getPackageInfoCompat(aContext.packageName) }
            if (info != null) {
                versionName = info.versionName
            }
        }
        return versionName
    }

    private fun applicationVCode(context: Context): String {
        var versionCode = ""
        val manager: PackageManager? = context.packageManager
        if (manager != null) {
            val info: PackageInfo? = with(PackageUtils) { manager.getPackageInfoCompat(context.packageName) }
            if (info != null) {
                versionCode = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    info.versionCode.toString()
                } else {
                    info.longVersionCode.toString()
                }
            }
        }
        return versionCode
    }

    @SuppressLint("SuspiciousIndentation")
    fun getHeaders(aContext: Context): Map<String, String> {
        // An empty or single-entry map takes the full build path. Once built, the map holds many
        // entries, so later calls only refresh the values that can change between requests.
        if (mMapHeaders != null && mMapHeaders!!.size > 1) {
            putToken(aContext)
            putLanguage(aContext)
            putUserSpecificHeaders(aContext)
            // The advertising id is refreshed only if an earlier call stored one.
            if (mMapHeaders?.get("X-IMI-ADID") != null)
                putAdId(aContext)
        } else {
            mMapHeaders?.apply {
                // Each containsKey guard keeps a value that is already in the map instead of
                // overwriting it.
                if (!containsKey("Authorization")) put("Authorization",
                    "YOUR_AUTHORIZATION_KEY"
                )

                // The stored user agent is asserted non-null, so a missing userAgent preference
                // throws here.
                if (!containsKey("User-Agent")) put("User-Agent",
                    AppPreference.getInstance(aContext).getFromStore("userAgent")!!
                )

                if (!containsKey("X-IMI-App-OS")) put("X-IMI-App-OS", "Android")
                if (!containsKey("X-IMI-VERSION")) applicationVName(aContext)?.let { put("X-IMI-VERSION", it) }
                // Connection and Content-Type are written without a guard on every full build.
                put("Connection", "close")
                put("Content-Type", "application/json")
                if (!containsKey("X-DEVICEID"))
                    putDeviceId(aContext)
                if (!containsKey("X-DEVICENAME"))
                    putDeviceName(aContext)
                putToken(aContext)
                if (!containsKey("X-IMI-LANGUAGE"))
                    putLanguage(aContext)
                if (!containsKey("X-IMI-App-OEM"))
                    put("X-IMI-App-OEM", Build.MANUFACTURER)
                if (!containsKey("X-IMI-App-Model"))
                    put("X-IMI-App-Model", Build.MODEL)
                if (!containsKey("X-IMI-CHANNEL"))
                    put("X-IMI-CHANNEL", "BIMA")
                if (!containsKey("X-IMI-SERVICEKEY"))
                    put("X-IMI-SERVICEKEY", "YOUR_SERVICE_KEY")
                if (!containsKey("X-IMI-App-OSVersion"))
                    put("X-IMI-App-OSVersion", Build.VERSION.RELEASE)

                // Unlike the refresh path, this adds the advertising id whether or not one was
                // stored before.
                putAdId(aContext)
            }
        }
        return mMapHeaders as MutableMap<String, String>
    }


    private fun putDeviceName(context: Context) {
        try {
            var name: String? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
                name = Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME)
            // On API 25 and later, the user-set device name is used. If it is null or the API is
            // older, the manufacturer and model joined by a space are used. Any exception is
            // logged and an empty name is stored.
            mMapHeaders?.put("X-DEVICENAME", name ?: getManufactureModel())
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
            mMapHeaders?.put("X-DEVICENAME", "")
        }
    }

    private fun getManufactureModel(): String {
        return try {
            Build.MANUFACTURER + " " + Build.MODEL
        } catch (e: java.lang.Exception) {
            ""
        }
    }

    private fun putDeviceId(context: Context) {
        try {
            // On failure the exception is logged and a fixed fallback id is stored instead.
            val deviceId: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            mMapHeaders?.put("X-DEVICEID", deviceId)
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
            mMapHeaders?.put("X-DEVICEID", "000000000")
        }
    }

    private fun putAdId(context: Context) {
        val preference = AppPreference.getInstance(context)
        val adId = preference.getFromStore("adId")
        adId?.let {
            mMapHeaders?.put("X-IMI-ADID", adId)
        }

        // The limited flag defaults to false and is always written as the text true or false.
        val isLimited = preference.getBooleanFromStore("adLimited", false)
        mMapHeaders?.put("X-IMI-ADID-ISLIMITED", "$isLimited")
    }


}
