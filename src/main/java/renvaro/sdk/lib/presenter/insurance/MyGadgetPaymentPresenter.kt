/*
 * Sends a gadget payment confirmation through Api and turns the asynchronous result into calls on
 * a RenvaroView.Gadget. The request is logged first. In the callback, transport failures and
 * non-2xx or empty replies get fixed messages, a body code of 200 or 408 counts as success, and
 * any other body code counts as failure. Unlike the other presenters, it never calls onLoading.
 */
package renvaro.sdk.lib.presenter.insurance

import android.content.Context

import renvaro.sdk.lib.interface_.RenvaroView
import renvaro.sdk.lib.model.request.qris.QrisConfirmPaymentRequest
import renvaro.sdk.lib.model.response.insurance.GadgetConfirmTransResponse
import renvaro.sdk.lib.webview.api.Api
import renvaro.sdk.lib.webview.util.RenvaroUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyGadgetPaymentPresenter(val view: RenvaroView.Gadget) {

    /**
     * Created once per presenter and reused for every confirmPayment call.
     */
    private val netcall = Api()

    fun confirmPayment(
        context: Context,
        request: QrisConfirmPaymentRequest,
        accessToken: String,
        phoneNumber: String
    ) {
        RenvaroUtil.setLogRequest(request)
        netcall.confirmPaymentGadget(
            context,
            request,
            accessToken,
            phoneNumber,
            object : Callback<GadgetConfirmTransResponse> {
                override fun onFailure(call: Call<GadgetConfirmTransResponse>, t: Throwable) {
                    view.onPaymentFailed("Cant connect to server")
                }

                override fun onResponse(
                    call: Call<GadgetConfirmTransResponse>,
                    response: Response<GadgetConfirmTransResponse>
                ) {
                    // Only a 2xx reply with a non-null body reaches the body-code checks, so a 2xx
                    // with an empty body still ends in the generic failure below.
                    if (response.isSuccessful && response.body() != null) {
                        if (response.body()?.code == 200) {
                            view.onPaymentSuccess(response.body())
                            // Logged after the view is notified, and only when the body code is
                            // non-null, which it always is on this branch.
                            response.body()?.code?.let { RenvaroUtil.setLogResponse(response.body(), it)
                            }
                        } else if (response.body()?.code == 408) {
                            // 408 is still reported to the view as a success
                            response.body()?.code?.let { RenvaroUtil.setLogResponse(response.body(), it)
                            }
                            view.onPaymentSuccess(response.body())
                        } else {
                            // The message is the body message, then "--", then the body code; for
                            // example, message "Declined" with code 500 gives "Declined--500", and
                            // a null message gives "null--500".
                            view.onPaymentFailed(
                                response.body()?.message
                                    .toString() + "--" + response.body()?.code
                            )
                            response.body()?.code?.let { RenvaroUtil.setLogResponse(response.body(), it)
                            }
                        }
                    } else {
                        view.onPaymentFailed("error on request to server")
                    }
                }
            })
    }

}
