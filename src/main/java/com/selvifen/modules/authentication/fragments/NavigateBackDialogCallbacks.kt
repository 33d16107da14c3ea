/*
 * Handles both dialog outcomes alike. OK and cancel each pop the back stack of the fragment's
 * activity navigation controller, ignore id and data, and do nothing when navController is null.
 */
package com.selvifen.modules.authentication.fragments

import com.selvifen.dialogs.callbacks.IDialogCallbacks

class NavigateBackDialogCallbacks(private val fragment: OtpFragment) :
    IDialogCallbacks {
    override fun onOK(id: Int, data: Any?) {
        fragment.mActivity.navController?.popBackStack()
    }

    override fun onCancel(id: Int, data: Any?) {
        fragment.mActivity.navController?.popBackStack()
    }
}
