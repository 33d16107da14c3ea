/*
 * Screen for the OTP step that receives results from an OtpPresenter and a PinPresenter through
 * the RenvaroView.ValidationOTP and RenvaroView.OTP callbacks. A trace id may arrive with the
 * launching intent and is kept in a property. A successful validation opens PinUpdateActivity.
 * Both failure callbacks pass the presenter's message to setToast, while the OTP-request success
 * and loading callbacks change nothing on screen.
 */
package renvaro.sdk.lib.ui.activity.otp

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import renvaro.sdk.lib.base.BaseActivity
import renvaro.sdk.lib.interface_.RenvaroView
import renvaro.sdk.lib.model.response.pin.PinOtpResponse
import renvaro.sdk.lib.model.response.pin.VerificationOTPResponse
import renvaro.sdk.lib.presenter.account.OtpPresenter
import renvaro.sdk.lib.presenter.account.PinPresenter
import renvaro.sdk.lib.ui.activity.pin.PinUpdateActivity
import retrofit2.Response

@SuppressLint("SetTextI18n")
class OTPVerificationActivity : BaseActivity(), RenvaroView.ValidationOTP, RenvaroView.OTP {
    /*============================================================================================*/
    //TODO SECTION 1 : INIT VARIABLE
    var otp : String? = null
    /**
     * Stays null when the launching intent has no "traceId" extra.
     */
    var traceId : String?=null
    /**
     * Both presenters are built during construction, before onCreate runs, with this activity
     * passed as their view.
     */
    var presenter = OtpPresenter(this)
    var pinPresenter = PinPresenter(this)

    /*============================================================================================*/
    //TODO SECTION 2 : ON ACTIVITY CREATED
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(intent.hasExtra("traceId")){
            traceId = intent.getStringExtra("traceId")
        }
    }

    /*============================================================================================*/
    //TODO SECTION 3 : IMPLEMENT OVERRIDDEN FUNCTION
    override fun onBackPressed() { onBackSuccess() }
    override fun onLoading(loading: Boolean) {
    }

    override fun onOtpSuccess(response: Response<PinOtpResponse>) {
    }

    /**
     * Shows the failure text from the OTP request as given, with no extra wording.
     */
    override fun onOtpFailed(command: String) {
        setToast(command)
    }

    /*============================================================================================*/
    //TODO SECTION 4 : IMPLEMENT VALIDATE OTP SUCCESS
    override fun onOtpValidateSuccess(response: Response<VerificationOTPResponse>) {
        // The validation response is not inspected, so any success callback opens the PIN update
        // screen. This activity is not finished and stays on the back stack.
        startActivity(Intent(this, PinUpdateActivity::class.java))
    }

    override fun onOtpValidateFailed(command: String) {
        setToast(command)
    }
}
