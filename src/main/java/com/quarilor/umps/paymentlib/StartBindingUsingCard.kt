/*
 * Starts card binding for the user, choosing a path from the pay ID the SDK already holds.
 * getPayId is read synchronously with a no-op listener. If it succeeded and its data equals
 * PaymentLib.phone, the card is added straight away. If it succeeded with other data, registration
 * runs first and the card is added from its success callback. If it failed or returned null,
 * registration runs and its success opens BankListActivity with forCard true. Each success path
 * stores a fresh SDKImplementation in the shared rtpImplementation, and failures go to
 * PaymentLib's paymentListener with the current paymentId and orderId.
 */
package com.quarilor.umps.paymentlib

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.quarilor.umps.paymentlib.PaymentLib.Companion.appId
import com.quarilor.umps.paymentlib.PaymentLib.Companion.bottomSheetDialog
import com.quarilor.umps.paymentlib.PaymentLib.Companion.needReRegistration
import com.quarilor.umps.paymentlib.PaymentLib.Companion.orderId
import com.quarilor.umps.paymentlib.PaymentLib.Companion.paymentId
import com.quarilor.umps.paymentlib.PaymentLib.Companion.paymentListener
import com.quarilor.umps.paymentlib.PaymentLib.Companion.rtpImplementation
import com.quarilor.umps.paymentlib.views.BankListActivity
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.accountSetup.SdkListener

/**
 * The SDK receives firstName and lastName joined by one space; for example, "A" and "B" become "A
 * B". The same joined name is used for both registration and card addition.
 */
fun startBindingUsingCardBlock(
    context: Context, firstName: String,
    lastName: String,
    phone: String,
    logo: String,
    countryCode: String
) {
    // getPayId returns its result directly. EmptyBankPayIdListener makes any listener callback a
    // no-op, so only the returned object, which can be null and carries success and data, drives
    // the branching below.
    val getPayId = SDKImplementation().getPayId(
        context, EmptyBankPayIdListener()
    )
    if (getPayId != null) {
        if (getPayId.success) {
            // Null data becomes placeholder text, so the comparison below always has a String. In
            // practice null data sends the flow to the else branch, which registers first, like
            // any pay ID that differs from PaymentLib.phone.
            val payData = getPayId.data ?: "empty paydata"
            // Already registered with the stored phone: add the card directly
            if (payData == PaymentLib.phone) {
                // The shared field is reset on this path too, while the card itself is added
                // through a separate SDKImplementation created on the next line.
                rtpImplementation = SDKImplementation()
                // The phone parameter is passed here, not the PaymentLib.phone used in the
                // comparison above.
                SDKImplementation().standaloneCardAdition(context, firstName + " " + lastName, phone, logo,
                    object : SdkListener {
                        override fun onResultSuccess(
                            message: String?,
                            code: String?,
                            detail: String?,
                            payload: String?

                        ) {
                            // Success shows a confirmation on PaymentLib's shared
                            // bottomSheetDialog, then passes the SDK message and payload to the
                            // host listener with null as the first argument.
                            Utils().showBottomSheetDialogSuccess(
                                bottomSheetDialog, LayoutInflater.from(context),
                                "Card Added Successfully",
                                "Card Added"
                            )
                            paymentListener?.onResultSuccess(
                                null,
                                message,
                                payload
                            )
                        }

                        override fun onResultFailure(
                            message: String?,
                            code: String?,
                            detail: String?,
                            payload: String?

                        ) {
                            // A null or empty message displays "Unknown Error"; otherwise the
                            // message itself is shown, for example "Timeout" displays "Timeout".
                            Utils().showBottomSheetDialogFailed(
                                bottomSheetDialog, LayoutInflater.from(context),
                                "${
                                    if (message?.isEmpty() ?: true) "Unknown Error"
                                    else message
                                }",
                                "Card Addition Failed"
                            )
                            paymentListener?.onResultFailure(
                                code,
                                code ?: "400",
                                paymentId,
                                orderId
                            )

                        }
                    })
            } else {
                // Registration uses appId and the needReRegistration flag from PaymentLib's
                // companion. Only its success callback continues to standaloneCardAdition, so a
                // failed registration never attempts the card step.
                SDKImplementation().startRegistration(context,firstName + " " + lastName, appId, phone, object : SdkListener {

                    override fun onResultSuccess(
                        message: String?,
                        code: String?,
                        detail: String?,
                        payload: String?
                    ) {
                        // As on the direct path, a fresh rtpImplementation is stored before the
                        // nested card addition starts.
                        rtpImplementation = SDKImplementation()

                        SDKImplementation().standaloneCardAdition(
                            context,
                            firstName + " " + lastName, phone, logo,
                            object : SdkListener {
                                override fun onResultSuccess(
                                    message: String?,
                                    code: String?,
                                    detail: String?,
                                    payload: String?

                                ) {
                                    Utils().showBottomSheetDialogSuccess(
                                        bottomSheetDialog, LayoutInflater.from(context),
                                        "Card Added Successfully",
                                        "Card Added"
                                    )
                                    paymentListener?.onResultSuccess(
                                        null,
                                        message,
                                        payload
                                    )
                                }

                                override fun onResultFailure(
                                    message: String?,
                                    code: String?,
                                    detail: String?,
                                    payload: String?

                                ) {
                                    // Mirrors the failure handling of the direct card-addition
                                    // listener above. The two are separate objects, so each must
                                    // be edited on its own.
                                    Utils().showBottomSheetDialogFailed(
                                        bottomSheetDialog, LayoutInflater.from(context),
                                        "${
                                            if (message?.isEmpty() ?: true) "Unknown Error"
                                            else message
                                        }",
                                        "Card Addition Failed"
                                    )
                                    paymentListener?.onResultFailure(
                                        code,
                                        code ?: "400",
                                        paymentId,
                                        orderId
                                    )
                                }
                            })
                    }

                    override fun onResultFailure(
                        message: String?,
                        code: String?,
                        detail: String?,
                        payload: String?
                    ) {
                        // A registration failure skips the card step entirely and reports message
                        // and code, with "400" when code is null.
                        paymentListener?.onResultFailure(
                            message,
                            code ?: "400",
                            paymentId,
                            orderId

                        )
                    }
                }, needReRegistration)

            }
        } else {
            // When getPayId reports failure, registration is followed by the bank list rather than
            // by standaloneCardAdition.
            SDKImplementation().startRegistration(context, firstName + " " + lastName, appId, phone, object : SdkListener {
                override fun onResultSuccess(
                    message: String?,
                    code: String?,
                    detail: String?,
                    payload: String?
                ) {
                    rtpImplementation = SDKImplementation()

                    val intent = Intent(context, BankListActivity::class.java)
                    intent.putExtra("isFromSOF", false)
                    // forCard is true here, whereas the bank-registration listeners pass false;
                    // isFromSOF stays false.
                    intent.putExtra("forCard", true)
                    ContextCompat.startActivity(context, intent, null)
                }

                override fun onResultFailure(
                    message: String?,
                    code: String?,
                    detail: String?,
                    payload: String?
                ) {
                    paymentListener?.onResultFailure(
                        message,
                        code ?: "400",
                        paymentId,
                        orderId
                    )
                }
            }, needReRegistration)
        }
    } else {
        // A null getPayId result takes the same route as an unsuccessful one: register, then open
        // BankListActivity with forCard true.
        SDKImplementation().startRegistration(context, firstName + " " + lastName, appId, phone, object : SdkListener {
            override fun onResultSuccess(
                message: String?,
                code: String?,
                detail: String?,
                payload: String?
            ) {
                rtpImplementation = SDKImplementation()

                val intent = Intent(context, BankListActivity::class.java)
                intent.putExtra("isFromSOF", false)
                intent.putExtra("forCard", true)
                ContextCompat.startActivity(context, intent, null)
            }

            override fun onResultFailure(
                message: String?,
                code: String?,
                detail: String?,
                payload: String?
            ) {
                // Failure reporting matches the other registration listeners: message as given,
                // code defaulting to "400".
                paymentListener?.onResultFailure(
                    message,
                    code ?: "400",
                    paymentId,
                    orderId

                )
            }
        }, needReRegistration)
    }
}
