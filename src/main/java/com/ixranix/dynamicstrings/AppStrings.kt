package com.ixranix.dynamicstrings

import android.content.Context
import com.google.gson.Gson
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.dynamicasset.model.AppStringTranslationsObject
import com.selvifen.dynamicasset.model.Translations
import com.selvifen.utils.TraceUtils

/**
 * Texts by key in the current language (en/id), from translations.json of the asset bundle; a key the bundle
 * lacks falls back to the app's string resource.
 */
class AppStrings {

    companion object {
        private const val FILE_NAME = "translations.json"
        private var mLanguage = "en"
        private var mTranslations: Translations? = null
        private var mInstance: AppStrings? = null

        @JvmStatic
        fun setLanguage(aLanguage: String?) {
            mLanguage = aLanguage ?: "en"
        }

        /** Loads the bundle's translations once they are unpacked. */
        @JvmStatic
        fun getInstance(): AppStrings {
            if (mTranslations == null) {
                try {
                    DynamicAssetsManager.getInstance().readAssetText(FILE_NAME)?.let {
                        mTranslations = Gson().fromJson(it, AppStringTranslationsObject::class.java)?.translations
                    }
                } catch (e: Exception) {
                    TraceUtils.logException(e)
                }
            }
            return mInstance ?: AppStrings().also { mInstance = it }
        }

        @JvmStatic
        @get:JvmName("instance")
        val instance: AppStrings
            get() = getInstance()
    }

    /** Text of [key] in the current language, or "" when the bundle has none. */
    fun getString(key: String): String {
        val map = if (mLanguage == "id") mTranslations?.id else mTranslations?.en
        return map?.get(key) ?: ""
    }

    fun getString(context: Context?, key: String, fallback: Int, vararg args: Any?): String {
        val value = getString(key)
        return if (value.isNotEmpty()) {
            if (args.isEmpty()) value else String.format(value, *args)
        } else {
            context?.getString(fallback, *args) ?: ""
        }
    }
}
