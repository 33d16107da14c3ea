/*
 * Handles the tracking response that follows a retried OTP validation. It first hides the progress
 * overlay and restores touch input. For a TrackerResponse it then shows a non-cancelable dialog
 * whose OK button reports the outcome. On success it notifies the listener and the activity, then
 * finishes the activity. On failure it notifies the listener with the response's reason and code
 * and sends a generic failure message. Any other CommonResponse type only gets the UI reset.
 */
package com.quarilor.umps.pspsdk.transaction.payment

import android.app.AlertDialog
import android.view.View
import android.view.WindowManager

import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.models.CommonResponse
import com.quarilor.umps.pspsdk.models.TrackerResponse

internal class ValidateOtpRetrySuccessHandler(private val activity: VerifyWithOTPforPayment) :
    Function1<CommonResponse, Unit> {

    override fun invoke(result: CommonResponse) {
        // The UI is reset before the type check, so every response, whatever its type, unblocks
        // the screen.
        activity.findViewById<View>(R.id.llProgressBar).setVisibility(View.GONE)
        // Set while the request was running
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        if (result is TrackerResponse) {
            // The success flag alone picks the branch; errorReason and errorCode are read only on
            // the failure side.
            if (result.success) {
                result.toString()
                AlertDialog.Builder(activity)
                    .setTitle(activity.getResources().getString(R.string.success))
                    .setMessage(activity.getResources().getString(R.string.payment_complete))
                    .setCancelable(false)
                    .setPositiveButton(
                        activity.getResources().getString(R.string.ok)
                    ) { dialog, id ->
                        SDKImplementation.sdkListener?.onResultSuccess(
                            activity.order_id,
                            null,
                            "Payment Successful",
                            ""
                        )
                        // The order id here is read from the launching intent's order_id extra,
                        // not from activity.order_id; if the extra is missing, the template yields
                        // the text "null".
                        activity.sendSuccess(
                            activity.getResources().getString(R.string.payment_complete),
                            "${activity.intent.getStringExtra("order_id")}"
                        )
                        activity.finish()
                    }
                    .show()
            } else {
                result.toString()
                // Because the dialog can't be cancelled, the listener and the activity learn of
                // the failure only when OK is pressed.
                AlertDialog.Builder(activity)
                    .setTitle(activity.getResources().getString(R.string.failed))
                    .setMessage(activity.getResources().getString(R.string.transaction_failed))
                    .setCancelable(false)
                    .setPositiveButton(
                        activity.getResources().getString(R.string.ok)
                    ) { dialog, id ->
                        SDKImplementation.sdkListener?.onResultFailure(
                            result.errorReason ?: "",
                            result.errorCode ?: "",
                            activity.order_id,
                            null
                        )
                        activity.sendError(activity.getResources().getString(R.string.transaction_failed))
                    }
                    .show()
            }
        }
    }
}
