/*
 * Wraps an EncryptedSharedPreferences file whose keys are encrypted with AES256-SIV and whose
 * values are encrypted with AES256-GCM under a MasterKey. It exposes typed get and put helpers,
 * plus one process-wide instance through getInstance. The init block builds pref and a single
 * shared editor. If setup throws a GeneralSecurityException or IOException, both stay null, every
 * write does nothing and every read returns its default or null. Put methods reuse that one
 * editor, while clear and removeFromStore open fresh editors.
 */
package com.selvifen.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.io.IOException
import java.security.GeneralSecurityException

/**
 * Class which will store data to app shared preference and retrieve to local or api request.
 */

class AppPreference(mContext: Context) {
    /**
     * Stays null when init failed, which is why every reader falls back with the elvis operator.
     */
    @JvmField
    var pref: SharedPreferences? = null
    /**
     * Created once in init and shared by every add method, so edits from different callers go
     * through the same editor.
     */
    @JvmField
    var editor: SharedPreferences.Editor? = null
    fun hasKey(s: String?): Boolean {
        return pref?.contains(s) ?: false
    }


    fun addToStore(aKey: String, aValue: String) {
        editor?.apply {
            putString(aKey, aValue)
            apply()
        }
    }

    fun addIntegerToStore(aKey: String, aValue: Int) {
        editor?.apply {
            putInt(aKey, aValue)
            apply()
        }
    }

    fun getIntegerFromStore(aKey: String, aDefaultValue: Int): Int {
        return pref?.getInt(aKey, aDefaultValue) ?: aDefaultValue
    }

    fun getFromStore(aKey: String): String? {
        // Returns "" for a missing key, or null when the store could not be opened.
        return pref?.getString(aKey, "")
    }

    fun getFromStore(aKey: String, aDefaultValue: String): String {
        return pref?.getString(aKey, aDefaultValue) ?: aDefaultValue
    }

    fun addBooleanToStore(aKey: String, aVal: Boolean) {
        editor?.apply {
            putBoolean(aKey, aVal)
            apply()
        }
    }

    fun getBooleanFromStore(s: String?, b: Boolean): Boolean {
        return pref?.getBoolean(s, b) ?: b
    }

    fun clear() {
        pref?.edit()?.clear()?.apply()
    }

    fun removeFromStore(key: String?) {
        pref?.edit()?.run {
            remove(key)
            apply()
            commit()
        }
    }

    fun addFrequentlyUsedNumbers(aKey: String, aValue: String) {
        editor?.apply {
            putString(aKey, aValue)
            apply()
        }
    }

    /**
     * Unlike getFromStore with a default, this returns null rather than aDefaultVal when pref is
     * null.
     */
    fun getFrequentlyUsedNumbers(aKey: String, aDefaultVal: String): String? {
        return pref?.getString(aKey, aDefaultVal)
    }

    fun saveLastPlayedEpisode(podcastEpisode: String) {
        editor?.apply {
            putString("LAST_PLAYED_EPISODE", podcastEpisode)
            // Uses commit, which writes synchronously, unlike the other put helpers that use
            // apply.
            commit()
        }
    }

    fun getLastPlayedEpisode(): String? {
        var content = pref?.getString("LAST_PLAYED_EPISODE", null)
        // A stored empty string is reported as null, the same as a missing entry.
        if (content.isNullOrEmpty())
            content = null
        return content
    }

    companion object {
        @JvmField
        var mAppPreferences: AppPreference? = null
        /**
         * Returns the cached instance once one exists, so mContext is only used on the first call.
         */
        fun getInstance(mContext: Context): AppPreference {
            return if (mAppPreferences != null) {
                return mAppPreferences as AppPreference
            } else {
                AppPreference(mContext).also { mAppPreferences = it }
            }
        }
    }

    init {
        try {
            val masterKey: MasterKey = MasterKey.Builder(mContext)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()

            masterKey.let {
                pref = EncryptedSharedPreferences.create(
                    mContext,
                    "ooredoo_enc",
                    it,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )

                // Taken once here, after pref is created, so it exists only when encryption setup
                // succeeded.
                editor = pref?.edit()
            }
        } catch (e: GeneralSecurityException) {
        } catch (e: IOException) {
        }
    }
}
