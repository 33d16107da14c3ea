/*
 * Keeps one shared instance whose getCache and setCache route by type. CACHE_PERMANENT goes to the
 * "api_cache" preferences file, and every other type goes to an in-memory map that lasts as long
 * as the process.
 */
package com.selvifen.storage

import android.content.Context
import com.selvifen.common.constants.CacheConstants

/** Cached API responses by name: CACHE_PERMANENT in preferences, any other type for this run only. */
class CacheManager private constructor() {

    private val mSessionCache = HashMap<String, String>()

    fun getCache(context: Context?, name: String?, type: Int): Any? {
        if (name == null) return null
        return if (type == CacheConstants.CACHE_PERMANENT) {
            context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.getString(name, null)
        } else {
            mSessionCache[name]
        }
    }

    fun setCache(context: Context?, name: String?, type: Int, data: Any?) {
        // Null data is ignored, so it never clears an entry. Values are stored through toString,
        // so reads return Strings.
        if (name == null || data == null) return
        if (type == CacheConstants.CACHE_PERMANENT) {
            context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.edit()?.putString(name, data.toString())?.apply()
        } else {
            mSessionCache[name] = data.toString()
        }
    }

    companion object {
        private const val PREFS = "api_cache"
        private val mInstance = CacheManager()

        @JvmStatic
        fun getInstance(): CacheManager = mInstance
    }
}
