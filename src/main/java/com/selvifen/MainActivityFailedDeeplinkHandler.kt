/*
 * Turns display data for a failed deeplink into a bottom message dialog and shows it on the
 * activity, doing nothing when the data is null. The icon, title, description and positive button
 * text are copied from the data. The dialog's button presses go to
 * MainActivityFailedDeeplinkCallbacks, which receives the same data so OK can follow its positive
 * URL.
 */
package com.selvifen

import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.utils.DialogUtils

internal class MainActivityFailedDeeplinkHandler(
    private val activity: MainActivity,
) : Function1<CommonDialogDisplayData?, Unit> {
    override fun invoke(data: CommonDialogDisplayData?) {
        data?.let { dialogData ->
            val dialog =
                CommonDialogObject().apply {
                    aImage = dialogData.icon
                    aTitle = dialogData.title
                    aMessage = dialogData.desc
                    aPositiveButton =
                        PositiveButtonObject().apply {
                            aText = dialogData.positiveButtonTitle
                        }
                }
            // This removes every observer this activity registered on the error LiveData before
            // the dialog is shown, so later values cannot open another dialog.
            activity.mSharedViewModel.mDynamicDeeplinkError.removeObservers(activity)
            DialogUtils.showBottomMessageDialog(
                activity,
                dialog,
                MainActivityFailedDeeplinkCallbacks(dialogData, activity),
                null,
            )
        }
    }
}
