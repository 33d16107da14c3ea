/*
 * Handles the buttons of the failed-deeplink dialog: OK sends the activity to the dialog data's
 * positive URL through DeeplinkHandler, and cancel does nothing.
 */
package com.selvifen

import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData

class MainActivityFailedDeeplinkCallbacks(
    private val commonDialog: CommonDialogDisplayData,
    private val activity: MainActivity,
) : IDialogCallbacks {
    override fun onOK(
        code: Int,
        data: Any?,
    ) {
        // When the data has no positive URL, pressing OK causes no navigation at all.
        commonDialog.positiveUrl?.let {
            DeeplinkHandler.redirectToPage(activity, DeeplinkObject(it))
        }
    }

    override fun onCancel(
        code: Int,
        data: Any?,
    ) {
    }
}
