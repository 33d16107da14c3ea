/*
 * Runs a gadget inquiry through Api and reports the outcome to a RenvaroView.GadgetInquiry. Every
 * call is bracketed by onLoading(true) before sending and onLoading(false) once either callback
 * finishes. Success means a 2xx reply whose body carries code 200, and the view then receives the
 * whole Retrofit Response rather than just the body.
 */
package renvaro.sdk.lib.presenter.insurance

import android.content.Context

import renvaro.sdk.lib.interface_.RenvaroView
import renvaro.sdk.lib.model.request.insurance.GadgetInquiryRequestModel
import renvaro.sdk.lib.model.response.insurance.GadgetnquiryResponse
import renvaro.sdk.lib.webview.api.Api
import renvaro.sdk.lib.webview.util.RenvaroUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyGagetInquiryPresenter(val view : RenvaroView.GadgetInquiry) {
    private val netcall = Api()


    /**
     * The loading flag is raised before the network call, so every callback path must clear it at
     * its end.
     */
    fun inquiryGadget(context: Context, request: GadgetInquiryRequestModel, accessToken: String, phoneNumber: String){
        RenvaroUtil.setLogRequest(request)
        view.onLoading(true)
        netcall.inquiryGadget(context, request, accessToken, phoneNumber, object : Callback<GadgetnquiryResponse> {
            override fun onFailure(call: Call<GadgetnquiryResponse>, t: Throwable) {
                // The throwable's message is logged, and a null message is logged as the text
                // "null".
                RenvaroUtil.setLogResponseFailed(t.message.toString())
                view.onInquiryFailed("Cant connect to server")
                view.onLoading(false)
            }

            override fun onResponse(
                call: Call<GadgetnquiryResponse>,
                response: Response<GadgetnquiryResponse>
            ) {
                if(response.isSuccessful && response.body() != null){
                    if (response.body()!!.code == 200){
                        if(response.body() != null){
                            view.onInquirySuccess(response)
                            // Unlike the payment presenters, this logs with the HTTP status from
                            // response.code() rather than the body's code.
                            response.body().let { it?.let { body ->
                                RenvaroUtil.setLogResponse(
                                    body, response.code())
                            } }
                        }
                    } else{
                        // Logs the HTTP reason phrase and status, while the view gets the body's
                        // message, or "null" when the body has none.
                        RenvaroUtil.setLogResponse(response.message(), response.code())
                        view.onInquiryFailed(response.body()?.message.toString())
                    }
                } else{
                    RenvaroUtil.setLogResponse(response.message(), response.code())
                    view.onInquiryFailed("error on request to server")
                }
                // Runs after every branch of onResponse, so the loading indicator is cleared
                // exactly once per reply.
                view.onLoading(false)
            }

        })

    }
}
