/*
 * Drives the QRIS flow against Api and reports to a RenvaroView.Qris: confirming a payment,
 * checking its status, fetching the balance and sending a tracking log. Confirm and status follow
 * one pattern. Each logs the request, raises onLoading, and then treats a body code of 200 or 408
 * as success and any other body code as failure with the body's message. A non-2xx or empty reply
 * is a generic failure, and onLoading is cleared on every path. Balance skips the loading flag
 * and, on success, stores the balance and trace id in the private "renvaro" SharedPreferences,
 * while tracking discards its result.
 */
package renvaro.sdk.lib.presenter.qris

import android.content.Context

import androidx.annotation.Keep

import renvaro.sdk.lib.interface_.RenvaroView
import renvaro.sdk.lib.model.request.qris.QrisCheckStatusRequest
import renvaro.sdk.lib.model.request.qris.QrisConfirmPaymentRequest
import renvaro.sdk.lib.model.request.tracking.Tracking
import renvaro.sdk.lib.model.response.qris.QrisConfirmTransResponse
import renvaro.sdk.lib.model.response.account.BalanceResponse
import renvaro.sdk.lib.model.response.tracking.TrackingResponse
import renvaro.sdk.lib.webview.api.Api
import renvaro.sdk.lib.webview.util.RenvaroUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming this class.
 */
@Keep
class QrisConfirmPaymentPresenter(val view : RenvaroView.Qris) {

    private val netcall = Api()

    /**
     * Body codes 200 and 408 both reach onPaymentSuccess, so the view must read the body to tell
     * them apart.
     */
    fun confirmPayment(context: Context, request: QrisConfirmPaymentRequest, accessToken: String, phoneNumber: String){
        RenvaroUtil.setLogRequest(request)
        view.onLoading(true)
        netcall.confirmPayment(context, request, accessToken, phoneNumber, object : Callback<QrisConfirmTransResponse> {
            override fun onFailure(call: Call<QrisConfirmTransResponse>, t: Throwable) {
                view.onPaymentFailed("Cant connect to server")
                view.onLoading(false)
            }

            override fun onResponse(
                call: Call<QrisConfirmTransResponse>,
                response: Response<QrisConfirmTransResponse>
            ) {
                if(response.isSuccessful && response.body() != null){
                    if (response.body()!!.code == 200){
                        view.onPaymentSuccess(response.body())
                        response.body()!!.code?.let { RenvaroUtil.setLogResponse(
                            response.body(), it) }
                    } else if(response.body()!!.code == 408){
                        view.onPaymentSuccess(response.body())
                        response.body()!!.code?.let { RenvaroUtil.setLogResponse(response.body(), it) }
                    }else {
                        // The failure is logged only when both message and code are non-null, but
                        // the view is notified either way, with "null" as the text when the
                        // message is missing.
                        response.body()?.message?.let { message ->
                            response.body()!!.code?.let { code ->
                                RenvaroUtil.setLogResponseFailed(
                                    message, code
                                )
                            }
                        }
                        view.onPaymentFailed(response.body()?.message.toString())
                    }
                } else{
                    // Non-2xx or bodyless replies are logged with the HTTP reason phrase and
                    // status through a separate logging method.
                    RenvaroUtil.setLogResponseFailed2(
                        response.message(),
                        response.code()
                    )
                    view.onPaymentFailed("error on request to server")
                }
                view.onLoading(false)
            }
        })
    }

    /**
     * Uses the same branching as confirmPayment, but reports to onStatusSuccess or onStatusFailed;
     * 408 again counts as a success.
     */
    fun checkStatus(context: Context, request: QrisCheckStatusRequest, accessToken: String, phoneNumber: String) {
        RenvaroUtil.setLogRequest(request)
        view.onLoading(true)
        netcall.checkStatusQris(context, request, accessToken, phoneNumber, object : Callback<QrisConfirmTransResponse>{
            override fun onFailure(call: Call<QrisConfirmTransResponse>, t: Throwable) {
                view.onStatusFailed("Cant connect to server")
                view.onLoading(false)
            }

            override fun onResponse(
                call: Call<QrisConfirmTransResponse>,
                response: Response<QrisConfirmTransResponse>
            ) {
                if(response.isSuccessful && response.body() != null){
                    if (response.body()!!.code == 200){
                        view.onStatusSuccess(response.body())
                        response.body()!!.code?.let { RenvaroUtil.setLogResponse(
                            response.body(), it) }
                    } else if(response.body()!!.code == 408){
                        view.onStatusSuccess(response.body())
                        response.body()!!.code?.let { RenvaroUtil.setLogResponse(response.body(), it) }
                    }else {
                        response.body()?.message?.let { message ->
                            response.body()!!.code?.let { code ->
                                RenvaroUtil.setLogResponseFailed(
                                    message, code
                                )
                            }
                        }
                        view.onStatusFailed(response.body()?.message.toString())
                    }
                } else{
                    RenvaroUtil.setLogResponseFailed2(
                        response.message(),
                        response.code()
                    )
                    view.onStatusFailed("error on request to server")
                }
                view.onLoading(false)
            }

        })
    }


    /**
     * Unlike the other calls here, this never touches onLoading.
     */
    fun getBalance(context: Context, userTokenToken: String, phoneNumber: String){

        netcall.balance(context, userTokenToken, phoneNumber, object  : Callback<BalanceResponse>{
            override fun onFailure(call: Call<BalanceResponse>, t: Throwable) {
                RenvaroUtil.setLogResponseFailed(t.message.toString())
                // The failure code passed here is the throwable's hashCode, not an HTTP or body
                // code.
                view.onBalanceFailed("Cant connect to server", t.hashCode())
            }

            override fun onResponse(
                call: Call<BalanceResponse>,
                response: Response<BalanceResponse>
            ) {
                if(response.isSuccessful && response.body() != null){
                    val result = response.body()
                    // Opened in MODE_PRIVATE under the name "renvaro". The editor is created even
                    // when the body code is not 200, but its changes are applied only on the 200
                    // path.
                    val shd = context.getSharedPreferences(
                        "renvaro",
                        Context.MODE_PRIVATE
                    )
                    val editor = shd.edit()
                    // This check is always true here, because the outer condition already required
                    // a non-null body.
                    if(result != null){
                        if (result.code == 200){
                            // The view is notified before the preferences are written, so inside
                            // onBalanceSuccess the new balance and trace_id may not be stored yet.
                            view.onBalanceSuccess(response)
                            // A null balance_amount leaves any previously stored balance
                            // untouched.
                            if(result.data?.balance_amount != null) editor.putInt(
                                "balance",
                                result.data?.balance_amount!!
                            )
                            editor.putString("trace_id", result.data?.trace_id)
                            // apply updates the in-memory preferences at once and saves them to
                            // disk in the background.
                            editor.apply()
                            RenvaroUtil.setLogResponse(response.body(), response.code())
                        } else{
                            // A non-200 body code is passed through as the failure code, alongside
                            // the body message, which becomes "null" if absent.
                            RenvaroUtil.setLogResponseFailed(result.message.toString(), result.code)
                            view.onBalanceFailed(result.message.toString(), result.code)
                        }
                    }
                }else{
                    RenvaroUtil.setLogResponseFailed(
                        response.message().toString(),
                        response.code()
                    )
                    // Here the view gets the HTTP reason phrase and the HTTP status code.
                    view.onBalanceFailed(response.message(), response.code())
                }
            }
        })
    }

    /**
     * Nothing is sent when context is null. Otherwise the Tracking built from appId and log is
     * logged and posted, and the view is never called, whatever the outcome.
     */
    fun tracking(context: Context?, appId : String, log : String){
        if (context != null) {
            val tracking = Tracking(appId, log)
            RenvaroUtil.setLogRequest(tracking)
            // The tracking result is ignored
            netcall.tracking(context, tracking, object : Callback<TrackingResponse>{
                override fun onFailure(call: Call<TrackingResponse>, t: Throwable) {
                }

                override fun onResponse(
                    call: Call<TrackingResponse>,
                    response: Response<TrackingResponse>
                ) {
                }

            })
        }
    }


}
