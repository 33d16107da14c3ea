/*
 * Extension jobs on ContextualControlNew that start the free-voucher, tokenization and initial
 * smart-alert processing for a list of alerts.
 */
package com.selvifen.controls

import com.selvifen.datamodels.SmartAlert

import java.util.ArrayList

internal fun ContextualControlNew.freeVoucherJob(aSmartAlerts: ArrayList<SmartAlert>) {
    checkFreeVoucherEligiable(aSmartAlerts)
}

internal fun ContextualControlNew.tokenizationJob(aSmartAlerts: ArrayList<SmartAlert>) =
    processTokenizationAlerts(aSmartAlerts)

internal fun ContextualControlNew.initAlertsJob(aSmartAlerts: ArrayList<SmartAlert>) =
    checkToInitiateAlert().let {
        // Nothing runs when mContextualObject is null.
        mContextualObject?.apply {
            when {
                // For new users, free-voucher and tokenization alerts are first removed from the
                // passed list. Existing users instead start from the control's own mSmartAlerts,
                // not the passed list.
                isNewUser -> {
                    removeFreeVoucher(aSmartAlerts)
                    removeTokenization(aSmartAlerts)
                    getNewUserSmartAlerts()
                }
                !isNewUser -> {
                    initFirstSmartAlerts(this@initAlertsJob.mSmartAlerts!!)
                }
            }
        }
    }
