/*
 * Decides whether to register the user with the payment SDK or treat them as already registered,
 * then either opens onboarding or reports to the companion's paymentListener. It first gets a
 * synchronous result from SDKImplementation.getPayId. A successful result whose data equals the
 * companion's phone counts as already registered. Every other case (a null result, an unsuccessful
 * result or different data) calls startRegistration, whose asynchronous listener chooses the same
 * onboarding-or-listener outcome. The companion's phone, appId, registrationOnly,
 * needReRegistration and paymentListener are read, so they should be set before this runs.
 */
package com.quarilor.umps.paymentlib

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.quarilor.umps.paymentlib.views.OnboardingActivity
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.accountSetup.SdkListener

/**
 * Registration receives firstName and lastName joined by one space, so "Ana" and "Lee" become "Ana
 * Lee".
 */
fun PaymentLib.Companion.startRegistrationBlock(context: Context, firstName:String,lastName:String){
    // The branching below uses only the value getPayId returns, not this listener's callbacks.
    val data = SDKImplementation().getPayId(context, object : SdkListener {
        override fun onResultSuccess(
            successMsg: String?,
            merId: String?,
            payId: String?,
            cardLink: String?
        ) {

        }

        override fun onResultFailure(
            errorMsg: String?,
            errorCode: String?,
            merId: String?,
            cardLink: String?)
        {

        }
    })
    if (data != null) {
        if (data.success){
            // A null data becomes the text "empty data", so the comparison with phone still runs.
            // Unless phone holds that same text, it falls through to registration.
            val dataUrl = data.data ?: "empty data"
            // already registered with this phone number
            if (dataUrl == phone){
                // registrationOnly selects the outcome: report through paymentListener instead
                // of opening onboarding.
                if (!registrationOnly){
                    val intent = Intent(context, OnboardingActivity::class.java)
                    if (context != null) {
                        ContextCompat.startActivity(context, intent, null)
                    }
                }else{
                    // In registrationOnly mode the already-registered result goes in the third
                    // argument of onResultSuccess, the same slot the registration paths fill with
                    // merId.
                    paymentListener?.onResultSuccess(null,null,data.data)

                }

            }else{

                // Registers a number that does not match. Its callbacks are identical to those of
                // the two later branches, so a change to either outcome must be repeated in all
                // three.
                SDKImplementation().startRegistration(context, "${firstName} ${lastName}",appId, phone, object : SdkListener {
                    override fun onResultSuccess(
                        successMsg: String?,
                        merId: String?,
                        payId: String?,
                        cardLink: String?
                    ) {
                        "onResultSuccess: $successMsg $merId $payId $cardLink"
                        if (!registrationOnly){
                            val intent = Intent(context, OnboardingActivity::class.java)
                            if (context != null) {
                                ContextCompat.startActivity(context, intent, null)
                            }
                        }else{
                            // Only merId from registration is reported, in the third slot;
                            // successMsg, payId and cardLink are not forwarded.
                            paymentListener?.onResultSuccess(null,null,merId)

                        }

                    }

                    override fun onResultFailure(
                        errorMsg: String?,
                        errorCode: String?,
                        merId: String?,
                        cardLink: String?
                    ) {
                        "onResultSuccess: $errorMsg $errorCode $merId $cardLink"
                        // errorMsg fills the message slot and errorCode the code slot; a null
                        // code becomes "400".
                        paymentListener?.onResultFailure(errorMsg, errorCode ?: "400",null,null)

                    }
                }, needReRegistration)
            }


        }else {
            // Reached when getPayId returns a result that is not successful.
            SDKImplementation().startRegistration(context, "${firstName} ${lastName}", appId, phone, object : SdkListener {
                override fun onResultSuccess(
                    successMsg: String?,
                    merId: String?,
                    payId: String?,
                    cardLink: String?
                ) {
                    "onResultSuccess: $successMsg $merId $payId $cardLink"
                    if (!registrationOnly){
                        val intent = Intent(context, OnboardingActivity::class.java)
                        if (context != null) {
                            ContextCompat.startActivity(context, intent, null)
                        }
                    }else{
                        paymentListener?.onResultSuccess(null,null,merId)

                    }

                }

                override fun onResultFailure(
                    errorMsg: String?,
                    errorCode: String?,
                    merId: String?,
                    cardLink: String?
                ) {
                    "onResultSuccess: $errorMsg $errorCode $merId $cardLink"
                    paymentListener?.onResultFailure(errorMsg, errorCode ?: "400",null,null)

                }
            }, needReRegistration)
        }
    }else{
        // Reached when getPayId returns null.
        SDKImplementation().startRegistration(context, "${firstName} ${lastName}", appId, phone, object : SdkListener {
            override fun onResultSuccess(
                successMsg: String?,
                merId: String?,
                payId: String?,
                cardLink: String?
            ) {
                "onResultSuccess: $successMsg $merId $payId $cardLink"
                if (!registrationOnly){
                    val intent = Intent(context, OnboardingActivity::class.java)
                    if (context != null) {
                        ContextCompat.startActivity(context, intent, null)
                    }
                }else{
                    paymentListener?.onResultSuccess(null,null,merId)

                }

            }

            override fun onResultFailure(
                errorMsg: String?,
                errorCode: String?,
                merId: String?,
                cardLink: String?
            ) {
                "onResultSuccess: $errorMsg $errorCode $merId $cardLink"
                // As in the other failure callbacks, a null errorCode is reported as "400" and the
                // last two slots stay null.
                paymentListener?.onResultFailure(errorMsg, errorCode ?: "400",null,null)

            }
        }, needReRegistration)
    }




}
