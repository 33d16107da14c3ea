/*
 * Runs the control's alert-initiation check, then branches on the new-user flag. New users have
 * the free voucher removed and get new-user alerts; other users get first alerts from
 * mSmartAlerts.
 */
package com.selvifen.controls

import com.selvifen.datamodels.SmartAlert
import com.selvifen.utils.TraceUtils

internal fun showContextualJob3(
    control: ContextualControl,
    aSmartAlerts: ArrayList<SmartAlert>
) {
    control.checkToInitiateAlert()
    // If mContextualObject or isNewUser is null, neither branch runs.
    control.mContextualObject?.isNewUser?.let { isNewUser ->
        if (isNewUser) {
            control.removeFreeVoucher(
                aSmartAlerts
            )
            control.getNewUserSmartAlerts()
        } else if (!isNewUser) {
            TraceUtils.logE("payment reminder", "from job3")
            control.initFirstSmartAlerts(
                control.mSmartAlerts!!
            )
        }
    }
}
