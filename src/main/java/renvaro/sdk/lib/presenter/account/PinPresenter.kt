/*
 * Asks the server to send an OTP for a PinInitiateRequest through Api.reqOTP and reports the
 * outcome to a RenvaroView.OTP view. It follows the same pattern as OtpPresenter: loading on,
 * request logged, then one callback outcome. Here, loading is cleared before each result is
 * reported, and transport failures are logged through setLogResponseFailed.
 */
package renvaro.sdk.lib.presenter.account

import android.content.Context
import renvaro.sdk.lib.interface_.RenvaroView
import renvaro.sdk.lib.model.request.pin.PinInitiateRequest
import renvaro.sdk.lib.model.response.pin.PinOtpResponse
import renvaro.sdk.lib.webview.api.Api
import renvaro.sdk.lib.webview.util.RenvaroUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PinPresenter(val view: RenvaroView.OTP) {
    private val netcall:Api = Api()

    fun requestOTP(context: Context, request: PinInitiateRequest,phoneNumber:String) {
        view.onLoading(true)
        RenvaroUtil.setLogRequest(request)
        netcall.reqOTP(context,request,phoneNumber,object :Callback<PinOtpResponse>{
            // No HTTP response arrived. The throwable's message is logged, and becomes the text
            // "null" if absent, then the view gets a fixed message.
            override fun onFailure(call: Call<PinOtpResponse>, t: Throwable) {
                RenvaroUtil.setLogResponseFailed(t.message.toString())
                view.onOtpFailed("Cant connect to server")
                view.onLoading(false)
            }

            override fun onResponse(
                call: Call<PinOtpResponse>,
                response: Response<PinOtpResponse>
            ) {
                if (response.isSuccessful && response.body() != null){
                    view.onLoading(false)
                    val resp = response.body()
                    if (resp!=null){
                        // Only a body code of exactly 200 counts as success. An HTTP 200 carrying
                        // code 400 goes to onOtpFailed with the body's message.
                        if (resp.code != null && resp.code==200){
                            view.onOtpSuccess(response)
                            resp.let { RenvaroUtil.setLogResponse(it, response.code()) }
                        }else{
                            resp?.let { RenvaroUtil.setLogResponse(it, response.code()) }
                            view.onOtpFailed(response.body()?.message.toString())
                        }
                    }else{
                        resp?.let { RenvaroUtil.setLogResponse(it, response.code()) }
                        view.onOtpFailed(response.body()?.message.toString())
                    }

                }else{
                    // For a non-2xx status or an empty body, only the numeric HTTP status is
                    // logged, as text.
                    view.onLoading(false)
                    view.onOtpFailed("error on request to server")
                    RenvaroUtil.setLogResponseFailed(response.code().toString())
                }
            }
        })
    }
}
