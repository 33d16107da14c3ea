/*
 * Reloads suggestions through the presenter with a request body built from a null query;
 * exceptions are logged, not rethrown.
 */
package com.ixranix.bimatri.presentation.fragment

import android.content.ContentValues.TAG
import android.util.Log

internal suspend fun SearchLandingPageFragment.reloadSuggestions(

) {
    try {
        presenter.getSuggestionReload(getRequestBody(null))
    } catch (e: Exception) {
        Log.e(TAG, "onViewCreated: ${e.message}")
    }
}
