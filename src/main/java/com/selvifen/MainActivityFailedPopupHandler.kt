/*
 * Shows a bottom message dialog when failed-bill popup data arrives, and ignores null data. Unlike
 * the deeplink handler, it always uses the fixed failed icon instead of an image from the data.
 */
package com.selvifen

import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.utils.DialogUtils
import com.ixranix.bimatri.R

internal class MainActivityFailedPopupHandler(
    private val activity: MainActivity,
) : Function1<CommonDialogDisplayData?, Unit> {
    override fun invoke(data: CommonDialogDisplayData?) {
        data?.let { dialogData ->
            val dialog =
                CommonDialogObject().apply {
                    aImage = R.drawable.ic_failed
                    aTitle = dialogData.title
                    aMessage = dialogData.desc
                    aPositiveButton =
                        PositiveButtonObject().apply {
                            aText = dialogData.positiveButtonTitle
                        }
                }
            // This removes all of this activity's observers from the popup LiveData first, so a
            // later value cannot trigger a second dialog.
            activity.mSharedViewModel.mSendBillFailedPopupData.removeObservers(activity)
            // The activity itself is passed as the callbacks, so its own OK and cancel handlers
            // react to this dialog.
            DialogUtils.showBottomMessageDialog(activity, dialog, activity, null)
        }
    }
}
