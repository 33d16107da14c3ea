/*
 * Passes the smart alerts to the control's tokenization alert check.
 */
package com.selvifen.controls

import com.selvifen.datamodels.SmartAlert

internal fun showContextualJob2(
    control: ContextualControl,
    aSmartAlerts: ArrayList<SmartAlert>
) {
    control.checkTokenizationAlertData(aSmartAlerts)
}
