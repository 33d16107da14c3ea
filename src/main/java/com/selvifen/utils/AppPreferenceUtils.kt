package com.selvifen.utils

import android.content.Context
import com.selvifen.storage.AppPreference

/**
 * Moves what an older install kept in the plain store "ooredoo" (see storage/AppPreferenceOld) into the
 * encrypted AppPreference store, once. Booleans and ints move as they are; the old string values are
 * encrypted with a helper this build lacks, so they are dropped and the session starts afresh.
 */
object AppPreferenceUtils {

    fun migrateDataIfRequired(aContext: Context) {
        val old = aContext.getSharedPreferences("ooredoo", Context.MODE_PRIVATE)
        if (old.all.isEmpty()) return
        val preference = AppPreference.getInstance(aContext)
        try {
            old.all.forEach { (key, value) ->
                when (value) {
                    is Boolean -> preference.addBooleanToStore(key, value)
                    is Int -> preference.addIntegerToStore(key, value)
                }
            }
            old.edit().clear().apply()
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }
}
