/*
 * Shows the before_list layout and sends the back button to a confirmation dialog instead of
 * closing the screen. Choosing Yes reports the exit through sendError with the message "Back
 * Pressed", and choosing No leaves the screen as it was.
 */
package com.quarilor.umps.pspsdk.accountSetup

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle

import androidx.annotation.Keep

import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.baseActivity.SdkBaseActivity
import com.quarilor.umps.pspsdk.utils.SdkCommonMembers

class beforelist : SdkBaseActivity() {
    @Keep
    companion object : SdkCommonMembers() {
        const val SCREEN_FROM_CHECK = "SCREEN_FROM_CHECK"
        const val VALIDATE_MESSAGE = "VALIDATE_MESSAGE"
    }


    private var screencheckforAddAccount: Boolean = false
    private var validateMessage: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.before_list)


    }

    /**
     * super is not called, so pressing back never finishes the activity by itself; the screen can
     * only be left through the dialog.
     */
    override fun onBackPressed() {
        showGoBackAlertDialog(this)
    }

    fun showGoBackAlertDialog(context: Context) {
        // With setCancelable(false), back or an outside tap cannot close the dialog, so the user
        // must choose Yes or No.
        AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.alert))
                .setMessage(context.getString(R.string.dialog_go_back))
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.quarilor_yes)) { _, _ ->
                    sendError("Back Pressed")
                }
                .setNegativeButton(context.getString(R.string.quarilor_no)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                .show()
    }

}
