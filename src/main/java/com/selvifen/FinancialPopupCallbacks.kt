/*
 * Implements the dialog callbacks with empty handlers, so both OK and cancel do nothing.
 */
package com.selvifen

import com.selvifen.dialogs.callbacks.IDialogCallbacks

class FinancialPopupCallbacks : IDialogCallbacks {
    override fun onOK(
        code: Int,
        data: Any?,
    ) {
    }

    override fun onCancel(
        code: Int,
        data: Any?,
    ) {
    }
}
