/*
 * Caches server-driven settings in memory and mirrors each one in AppPreference, so a new process
 * starts from the last saved values. The settings are the lifestyle event-id map, the
 * disabled-feature list and the floating object. getInstance builds one shared instance whose init
 * loads the store. updateValues and setFloatingValues then overwrite both the field and the stored
 * copy from a server Info.
 */
package com.selvifen.common

import android.content.Context
import com.selvifen.modules.splash.model.Floating
import com.selvifen.modules.splash.model.Info
import com.selvifen.storage.AppPreference
import com.google.gson.Gson
import java.util.Locale
import org.json.JSONObject

class GlobalSettings(mContext: Context) {

    @JvmField
    var lifestyle: JSONObject = JSONObject()
    @JvmField
    var disableFeatures: String = ""
    @JvmField
    var mFloatingObject: Floating? = null

    init {
        val lifestyleJson = AppPreference.getInstance(mContext).getFromStore("lifestyleEvents")
        // Null or empty stored text keeps the empty JSONObject, so every lookup returns "".
        if (lifestyleJson != null && lifestyleJson.isNotEmpty()) {
            lifestyle = JSONObject(lifestyleJson)
        }

        // Stored upper-cased so isFeatureDisabled can compare without regard to case, e.g.
        // "pay,wallet" becomes "PAY,WALLET".
        disableFeatures =
            AppPreference.getInstance(mContext).getFromStore("disableFeatures", "")
                .uppercase(Locale.ROOT)

        if (mFloatingObject == null) {
            val store = AppPreference.getInstance(mContext).getFromStore("floatingObject", "{}")
            // The "{}" default makes Gson return a Floating with default fields rather than null
            // when nothing was saved.
            mFloatingObject = Gson().fromJson(store, Floating::class.java)
        }
    }

    fun setFloatingValues(aContext: Context, aInfo: Info) {
        // A null floating in Info keeps the previous object and stored value, unlike updateValues,
        // which resets missing fields.
        aInfo.floating?.let { aFloating ->
            mFloatingObject = aFloating
            AppPreference.getInstance(aContext)
                .addToStore("floatingObject", Gson().toJson(aFloating))
        }
    }

    fun getFloatingObject(): Floating? = mFloatingObject

    fun updateValues(aContext: Context, aInfo: Info) {
        aInfo.disableFeatures?.let { aDisableFeature ->
            AppPreference.getInstance(aContext)
                .addToStore("disableFeatures", aDisableFeature)
            disableFeatures = aDisableFeature.uppercase(Locale.ROOT)
        } ?: run {
            AppPreference.getInstance(aContext)
                .addToStore("disableFeatures", "")
            disableFeatures = ""
        }

        aInfo.lifestyle?.let { aLifeStyleList ->
            val lifestyle = aLifeStyleList.toString()
            AppPreference.getInstance(aContext)
                .addToStore("lifestyleEvents", lifestyle)
            this.lifestyle = JSONObject(lifestyle)
        } ?: run {
            val lifestyle = "{}"
            AppPreference.getInstance(aContext)
                .addToStore("lifestyleEvents", lifestyle)
            this.lifestyle = JSONObject(lifestyle)
        }
    }

    fun getLifeStyleEventId(aEvent: String): String =
        lifestyle.optString(aEvent)

    /**
     * Whole-name test on the server's list, so "PAY" does not match a list containing only "PAYLATER".
     */
    fun isFeatureDisabled(aFeature: String): Boolean =
        disableFeatures.split(Regex("[^A-Z0-9_]+")).contains(aFeature.uppercase(Locale.ROOT))


    companion object {
        @JvmField
        var mGlobalSettings: GlobalSettings? = null
        // The first call's context builds the instance; later calls return that instance and
        // ignore their argument.
        fun getInstance(mContext: Context): GlobalSettings =
            mGlobalSettings ?: GlobalSettings(mContext).also { mGlobalSettings = it }
    }
}
