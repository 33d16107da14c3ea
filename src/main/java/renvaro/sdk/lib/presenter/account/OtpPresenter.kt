/*
 * Sends an OTP verification request through Api and reports the outcome to a
 * RenvaroView.ValidationOTP view. validationOTP turns the loading indicator on and logs the
 * request. The asynchronous Retrofit callback then reports success or failure and turns loading
 * off.
 */
package renvaro.sdk.lib.presenter.account

import android.content.Context
import renvaro.sdk.lib.interface_.RenvaroView
import renvaro.sdk.lib.model.request.pin.VerificationOTPRequest
import renvaro.sdk.lib.model.response.pin.VerificationOTPResponse
import renvaro.sdk.lib.webview.api.Api
import renvaro.sdk.lib.webview.util.RenvaroUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OtpPresenter(val view: RenvaroView.ValidationOTP) {
    private val netcall = Api()

    fun validationOTP(context: Context, request: VerificationOTPRequest,phoneNumber:String) {
        // Loading is switched on before the call, and each of the three callback paths below
        // switches it off again.
        view.onLoading(true)
        RenvaroUtil.setLogRequest(request)
        netcall.validationOTP(context, request,phoneNumber, object : Callback<VerificationOTPResponse> {
            override fun onFailure(call: Call<VerificationOTPResponse>, t: Throwable) {
                view.onOtpValidateFailed("Cant connect to server")
                view.onLoading(false)
            }

            override fun onResponse(
                call: Call<VerificationOTPResponse>,
                response: Response<VerificationOTPResponse>
            ) {
                // Success needs an HTTP 2xx status, a body, and a body code equal to 200. For
                // example, an HTTP 200 whose body carries code 404 goes to onOtpValidateFailed
                // with the body's message. If that message is null, toString passes the text
                // "null".
                if (response.isSuccessful && response.body() != null){
                    val resp = response.body()
                    if (resp!=null && resp.code==200){
                        view.onOtpValidateSuccess(response)
                        RenvaroUtil.setLogResponse(resp, response.code())
                    } else {
                        resp?.let { RenvaroUtil.setLogResponse(it, response.code()) }
                        view.onOtpValidateFailed(response.body()?.message.toString())
                    }
                    view.onLoading(false)
                }else{
                    // For a non-2xx status or an empty body, the HTTP status message is logged in
                    // place of a body and the view gets a fixed error text.
                    RenvaroUtil.setLogResponse(response.message(), response.code())
                    view.onOtpValidateFailed("error on request to server")
                    view.onLoading(false)
                }
            }
        })
    }
}
