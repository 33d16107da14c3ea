/*
 * Handles the tracking response that follows the first OTP validation. It first hides the progress
 * overlay and clears the touch block set during the request. A TrackerResponse then gets a
 * non-cancelable dialog, and the outcome is reported only when OK is tapped. On success the
 * listener and the activity are notified, then the activity finishes. On failure the listener
 * receives the response's reason and code and the activity gets a generic failure message.
 * Responses of any other type only restore the UI.
 */
package com.quarilor.umps.pspsdk.transaction.payment

import android.app.AlertDialog
import android.view.View
import android.view.WindowManager

import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.models.CommonResponse
import com.quarilor.umps.pspsdk.models.TrackerResponse

internal class ValidateOtpSuccessHandler(private val activity: VerifyWithOTPforPayment) :
    Function1<CommonResponse, Unit> {

    override fun invoke(result: CommonResponse) {
        // This runs for every response, so the screen never stays locked, even when no dialog
        // follows.
        activity.findViewById<View>(R.id.llProgressBar).setVisibility(View.GONE)
        // Set while the request was running
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        if (result is TrackerResponse) {
            // Only this branch calls finish(); the failure branch reports the failure but does not
            // close the activity itself.
            if (result.success) {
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
                        // The order id comes from the intent's order_id extra; a missing extra
                        // becomes the text "null" through the string template.
                        activity.sendSuccess(
                            activity.getResources().getString(R.string.payment_complete),
                            "${activity.intent.getStringExtra("order_id")}"
                        )

                        activity.finish()
                    }
                    .show()
            } else {
                result.toString()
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
