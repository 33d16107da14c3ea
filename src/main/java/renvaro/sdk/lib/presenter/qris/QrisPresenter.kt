/*
 * Wraps one Api instance so each network call (client token refresh, key fetch, the two QRIS
 * inquiries and tracking) gets an anonymous Retrofit Callback that reports its outcome to the
 * view. getClientToken stores the returned access token in AuthExtensionDatabank.clientToken and
 * in shared preferences, then hands it to the view. getKey takes a client token, and the inquiry
 * calls take an access token and a phone number, so the caller supplies credentials to each call.
 * Both HTTP failures and exceptions, whether thrown synchronously by Api or inside a callback, are
 * turned into the same failure callbacks.
 */
package renvaro.sdk.lib.presenter.qris

import android.content.Context

import renvaro.sdk.lib.interface_.RenvaroView
import renvaro.sdk.lib.model.request.qris.InquiryRequestPayment
import renvaro.sdk.lib.model.request.qris.InquiryRequestQR
import renvaro.sdk.lib.model.request.tracking.Tracking
import renvaro.sdk.lib.model.response.qris.QrisInquiryResponse
import renvaro.sdk.lib.model.response.tracking.TrackingResponse
import renvaro.sdk.lib.webview.api.Api
import renvaro.sdk.lib.webview.interactor.AuthExtensionDatabank
import renvaro.sdk.lib.webview.model.response.AccResponseModel
import renvaro.sdk.lib.webview.model.response.SecResponseModel
import renvaro.sdk.lib.webview.util.RenvaroUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Turns Api callbacks into RenvaroView.QrisInquiry events. Every result from the key and inquiry
 * calls ends in onGenerateKeySuccess, onInquirySuccess or onInquiryFailed.
 */
class QrisPresenter(val view: RenvaroView.QrisInquiry) {
    /**
     * Created with the presenter and shared by every request method, so all calls go through this
     * single Api object.
     */
    val netcall = Api()

    /**
     * Success requires HTTP 2xx, a non-null body and a code of exactly 200, so a 204 or 201 still
     * ends in onGenerateClientTokenFailed with that code. isAuthCode is passed unchanged to the
     * success callback. Exceptions and transport failures report the fixed code 405.
     */
    fun getClientToken(context: Context, isAuthCode: Boolean) {
        try {
            netcall.refresh(context, object : Callback<AccResponseModel> {
                override fun onResponse(
                    call: Call<AccResponseModel>,
                    response: Response<AccResponseModel>
                ) {
                    try {
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                if (response.code() == 200) {
                                    val accessToken = response.body()?.access_token
                                    // Runs before the empty check, so a 200 response with a null
                                    // or empty access_token sets clientToken to "" and replaces
                                    // any earlier value.
                                    AuthExtensionDatabank.clientToken = accessToken.orEmpty()
                                    if (!accessToken.isNullOrEmpty()) {
                                        // The token is kept under "client_token" in the private
                                        // "renvaro" preferences file. apply() writes to disk in the
                                        // background, so the view callback can run before the
                                        // write ends.
                                        val sharedPref =
                                            context.getSharedPreferences(
                                                "renvaro",
                                                Context.MODE_PRIVATE
                                            )
                                        val editor = sharedPref.edit()
                                        editor.putString("client_token", accessToken)
                                        editor.apply()
                                        // Logging comes before the view callback, so the response
                                        // is recorded even if the view throws.
                                        RenvaroUtil.setLogResponse(response.body(), response.code())
                                        view.onGenerateClientTokenSuccess(accessToken, isAuthCode)
                                    } else {
                                        RenvaroUtil.setLogResponseFailed(response.message(), response.code())
                                        view.onGenerateClientTokenFailed(
                                            response.message(),
                                            response.code()
                                        )
                                    }
                                } else {
                                    RenvaroUtil.setLogResponseFailed(response.message(), response.code())
                                    view.onGenerateClientTokenFailed(
                                        response.message(),
                                        response.code()
                                    )
                                }
                            } else {
                                RenvaroUtil.setLogResponseFailed(response.message(), response.code())
                                view.onGenerateClientTokenFailed(
                                    response.message(),
                                    response.code()
                                )
                            }
                        } else {
                            RenvaroUtil.setLogResponseFailed(response.message(), response.code())
                            view.onGenerateClientTokenFailed(
                                response.message(),
                                response.code()
                            )
                        }
                    } catch (e: Exception) {
                        // This also catches exceptions thrown by the view callbacks above. If
                        // onGenerateClientTokenSuccess throws, the view then also receives
                        // onGenerateClientTokenFailed with 405.
                        view.onGenerateClientTokenFailed(e.message.toString(), 405)
                    }
                }

                override fun onFailure(call: Call<AccResponseModel>, t: Throwable) {
                    // If the throwable has no message, toString on the null message sends the text
                    // "null" to the log and to the view.
                    RenvaroUtil.setLogResponseFailed(t.message.toString())
                    view.onGenerateClientTokenFailed(t.message.toString(), 405)
                }
            })

        } catch (e: Exception) {
            // Covers exceptions thrown synchronously while Api builds or queues the request,
            // before any callback runs.
            view.onGenerateClientTokenFailed(e.message.toString(), 405)
        }

    }

    /**
     * Success is judged by the code field inside SecResponseModel, not only by the HTTP status.
     * The whole Response, not just the body, goes to onGenerateKeySuccess.
     */
    fun getKey(context: Context, clientToken: String) {
        try {
            netcall.getKey(context, clientToken, object : Callback<SecResponseModel> {
                override fun onResponse(
                    call: Call<SecResponseModel>,
                    response: Response<SecResponseModel>
                ) {
                    try {
                        if (response.isSuccessful && response.body() != null) {
                            val body = response.body()
                            // Example: HTTP 200 with a body code of 401 fails this check and goes
                            // to onInquiryFailed, carrying the body's message.
                            if (body != null && body.code == 200) {
                                RenvaroUtil.setLogResponse(body, body.code)
                                view.onGenerateKeySuccess(response)
                            } else {
                                // Logs the Response object itself with the body code, while the
                                // success branch logs only the body.
                                body?.let { RenvaroUtil.setLogResponse(response, it.code) }
                                // The body is non-null here because of the outer check, so the
                                // text is its message, or "null" if message is null.
                                view.onInquiryFailed(body?.message.toString())
                            }

                        } else {
                            // Non-2xx status or an empty body. The view gets a fixed text, and the
                            // HTTP reason is only logged.
                            RenvaroUtil.setLogResponse(response.message(), response.code())
                            view.onInquiryFailed("Error on request to server")
                        }
                    } catch (e: Exception) {
                        view.onInquiryFailed("Error on request to server")
                    }
                }

                // Transport errors pass a fixed text here, while inquiryQris forwards the
                // throwable's message.
                override fun onFailure(call: Call<SecResponseModel>, t: Throwable) {
                    view.onInquiryFailed("Cant connect to server")
                }

            })
        } catch (e: Exception) {
            view.onInquiryFailed(e.message.toString())
        }
    }

    /**
     * The request is logged before the call is made, so it is recorded even if Api throws
     * synchronously.
     */
    fun inquiryQris(
        context: Context,
        request: InquiryRequestQR,
        accessToken: String,
        phoneNumber: String
    ) {
        RenvaroUtil.setLogRequest(request)
        try {
            netcall.inquiry(
                context,
                request,
                accessToken,
                phoneNumber,
                object : Callback<QrisInquiryResponse> {
                    override fun onResponse(
                        call: Call<QrisInquiryResponse>,
                        response: Response<QrisInquiryResponse>
                    ) {
                        try {
                            if (response.isSuccessful && response.body() != null) {
                                // The body was checked non-null on the line above. Only a body
                                // code of 200 counts as success, even when the HTTP status is
                                // another 2xx.
                                if (response.body()!!.code == 200) {
                                    response.body()?.let {
                                        // The view is notified before the body is logged, the
                                        // reverse of the order used in getClientToken.
                                        view.onInquirySuccess(response)
                                        RenvaroUtil.setLogResponse(it, it.code)
                                    }
                                } else {
                                    RenvaroUtil.setLogResponse(response.message(), response.code())
                                    // The view receives the server's message from the body, or
                                    // "null" if it has none.
                                    view.onInquiryFailed(response.body()?.message.toString())
                                }
                            } else {
                                RenvaroUtil.setLogResponse(response.message(), response.code())
                                // For non-2xx or empty-body responses the view gets the HTTP
                                // reason phrase, which can be empty.
                                view.onInquiryFailed(response.message().toString())
                            }
                        } catch (e: Exception) {
                            view.onInquiryFailed(e.message.toString())
                        }
                    }

                    override fun onFailure(call: Call<QrisInquiryResponse>, t: Throwable) {
                        view.onInquiryFailed(t.message.toString())
                        // hashCode on a null cause gives 0 in Kotlin, so a throwable without a
                        // cause is logged with code 0.
                        RenvaroUtil.setLogResponseFailed(t.message.toString(), t.cause.hashCode())
                    }
                })

        } catch (e: Exception) {
            view.onInquiryFailed(e.message.toString())
        }
    }

    /**
     * Follows the same success rule as inquiryQris and calls Api.inquiryTransaction with an
     * InquiryRequestPayment. Non-2xx, exception and transport failures give the view fixed texts
     * instead of server or exception messages.
     */
    fun inquiryTransactionQris(
        context: Context,
        request: InquiryRequestPayment,
        accessToken: String,
        phoneNumber: String
    ) {
        RenvaroUtil.setLogRequest(request)
        try {
            netcall.inquiryTransaction(
                context,
                request,
                accessToken,
                phoneNumber,
                object : Callback<QrisInquiryResponse> {
                    override fun onResponse(
                        call: Call<QrisInquiryResponse>,
                        response: Response<QrisInquiryResponse>
                    ) {
                        try {
                            if (response.isSuccessful && response.body() != null) {
                                // The let block always runs because the body was checked non-null
                                // just before.
                                response.body()?.let {
                                    if (it.code == 200) {
                                        view.onInquirySuccess(response)
                                        RenvaroUtil.setLogResponse(it, it.code)
                                    } else {
                                        // Logs the whole Response with the body's code, then
                                        // passes the body's message to the view.
                                        RenvaroUtil.setLogResponse(response, response.body()!!.code)
                                        view.onInquiryFailed(response.body()?.message.toString())
                                    }
                                }

                            } else {
                                RenvaroUtil.setLogResponse(response.message(), response.code())
                                view.onInquiryFailed("error on request to server")
                            }
                        } catch (e: Exception) {
                            view.onInquiryFailed("error on request to server")
                        }
                    }

                    override fun onFailure(call: Call<QrisInquiryResponse>, t: Throwable) {
                        view.onInquiryFailed("Cant connect to server")
                    }
                })

        } catch (e: Exception) {
            view.onInquiryFailed(e.message.toString())
        }
    }

    /**
     * With a null context no request is built or sent. Both callbacks are empty, so tracking never
     * reaches the view and its failures are not logged.
     */
    fun tracking(context: Context?, appId: String, log: String) {
        context?.let {
            val tracking = Tracking(appId, log)
            // Only the outgoing Tracking payload is logged, and no log is written for the
            // response.
            RenvaroUtil.setLogRequest(tracking)
            netcall.tracking(context,tracking, object : Callback<TrackingResponse>{
                override fun onResponse(
                    call: Call<TrackingResponse>,
                    response: Response<TrackingResponse>
                ) {
                }

                override fun onFailure(call: Call<TrackingResponse>, t: Throwable) {
                }

            })
        }

    }

}
