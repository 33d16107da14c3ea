/*
 * Persists a list of splash image URL strings as one JSON string under a single key in a private
 * preferences file. Saving serializes the list with Gson; reading parses it back into a
 * List<String>, or returns null if nothing was ever saved.
 */
package com.quarilor.umps.paymentlib.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object SharedPreferencesHelper {

    private const val PREF_NAME = "com.quarilor.umps.paymentlib.PREFERENCES"
    private const val KEY_SPLASH_IMAGE_ARRAY_URL = "splashImageArrayURL"

    fun saveSplashImageArrayURL(context: Context, splashImageArrayURL: List<String>) {
        val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        val gson = Gson()
        val json = gson.toJson(splashImageArrayURL)
        editor.putString(KEY_SPLASH_IMAGE_ARRAY_URL, json)
        // apply writes to disk in the background, but the in-memory value changes at once, so a
        // read straight after sees the new list.
        editor.apply()
    }

    fun getSplashImageArrayURL(context: Context): List<String>? {
        val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val json = sharedPreferences.getString(KEY_SPLASH_IMAGE_ARRAY_URL, null)

        return if (json != null) {
            val gson = Gson()
            // The anonymous TypeToken subclass keeps the List<String> type argument that erasure
            // would otherwise hide from Gson.
            val type = object : TypeToken<List<String>>() {}.type
            gson.fromJson(json, type)
        } else {
            null
        }
    }
}
