/*
 * Callback for a popup's call to action: it first closes the MessageDialog, then passes the
 * popup's ctaUrl to MainActivity.executeDeeplink.
 */
package com.ixranix.bimatri.presentation.activity

import com.ixranix.bimatri.data.remote.entity.PopupResponse
import com.ixranix.bimatri.presentation.dialogs.MessageDialog

class DisplayPopupCallback(
    private val popup: MessageDialog,
    private val activity: MainActivity,
    private val data: PopupResponse
) : () -> Unit {
    override fun invoke() {
        popup.dismiss()
        activity.executeDeeplink(data.ctaUrl)
    }
}
