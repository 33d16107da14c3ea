/*
 * A background request asks the server whether a survey is due for the trigger. The dialog is then
 * shown on the main thread, and only when the answer and the fragment manager allow it.
 */
package com.ixranix.bimatri.external

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.ixranix.bimatri.data.remote.entity.CSATPopupRequest
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.presentation.dialogs.SurveyDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Customer satisfaction survey: asks the server whether a survey is due for [trigger] and, when it is,
 * shows the survey dialog with the popup's banner and labels.
 */
class CSATSurveyHelper @Inject constructor(var sharePref: SharedPrefs, var appUtils: AppUtils, private val repository: DataRepository) {

    fun openCSATPopup(context: Context, fragmentManager: FragmentManager, trigger: String) {
        if (!sharePref.getUser().status) return
        // This scope is not tied to any lifecycle, so the request finishes even after the screen
        // is gone, and the checks below guard that case.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val request = CSATPopupRequest(trigger).apply { init(context) }
                val response = repository.getCSATPopupDetails(request)
                val data = response.data
                withContext(Dispatchers.Main) {
                    // Showing a dialog after the manager has saved its state or been destroyed
                    // would throw, so the survey is dropped then.
                    if (response.status == true && data != null && !fragmentManager.isDestroyed && !fragmentManager.isStateSaved) {
                        SurveyDialog.newInstance(data, trigger).show(fragmentManager, SurveyDialog::class.java.simpleName)
                    }
                }
            } catch (e: Exception) {
                // Network or parsing failures only print a stack trace, and no dialog appears.
                e.printStackTrace()
            }
        }
    }
}
