package com.selvifen.materialintro.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * Class for saving displayed intro views.
 */
class PreferencesManager(context: Context) {

    /**
     * preference name
     */
    companion object {
        const val PREFERENCES_NAME: String = "material_intro_preferences"
    }

    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * mark as displayed.
     *
     * @param sequenceId id of sequence
     */
    fun setDisplayed(sequenceId: String?) {
        // apply() updates memory at once and writes to disk in the background, reporting no
        // failure.
        sharedPreferences.edit().putBoolean(sequenceId, true).apply()
    }

}
