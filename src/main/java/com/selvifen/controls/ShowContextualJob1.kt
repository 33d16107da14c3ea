/*
 * Passes the smart alerts to the control's free-voucher eligibility check.
 */
package com.selvifen.controls

import com.selvifen.datamodels.SmartAlert

internal fun showContextualJob1(
    control: ContextualControl,
    aSmartAlerts: ArrayList<SmartAlert>
) {
    control.checkFreeVoucherEligiable(aSmartAlerts)
}
