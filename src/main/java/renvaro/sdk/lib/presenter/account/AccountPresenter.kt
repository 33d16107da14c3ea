/*
 * Starts asynchronous Retrofit requests for account operations through one shared Api instance and
 * turns each outcome into a success or failure callback on the supplied view. Most handlers check
 * two levels: an HTTP success with a non-null body, then a code field of 200 inside that body. The
 * client token refresh checks the HTTP status instead. Handlers write the client token, auth code,
 * balance, trace id and credential tokens to shared preferences, and the client token and
 * serialized credential also go to AuthExtensionDatabank. validate takes the auth code, trace id
 * and client token as arguments rather than reading those stored values itself.
 */
package renvaro.sdk.lib.presenter.account

import android.content.Context
import android.content.SharedPreferences

import androidx.fragment.app.FragmentActivity

import com.fasterxml.jackson.databind.ObjectMapper

import renvaro.sdk.lib.interface_.RenvaroView
import renvaro.sdk.lib.model.request.tracking.Tracking
import renvaro.sdk.lib.model.response.account.BalanceResponse
import renvaro.sdk.lib.model.response.authcode.AuthCodeResponse
import renvaro.sdk.lib.model.response.config.Data
import renvaro.sdk.lib.model.response.config.Loan
import renvaro.sdk.lib.model.response.tracking.TrackingResponse
import renvaro.sdk.lib.webview.api.Api
import renvaro.sdk.lib.webview.interactor.AuthExtensionDatabank
import renvaro.sdk.lib.webview.model.request.ValRequestModel
import renvaro.sdk.lib.webview.model.response.AccResponseModel
import renvaro.sdk.lib.webview.model.response.ValResponseModel
import renvaro.sdk.lib.webview.util.RenvaroUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every call skips silently when context is null, except getClientToken. Results arrive through
 * Retrofit callbacks on the view. Exceptions from starting a call or handling its result are
 * caught and passed to setLog. All stored values go to the private "renvaro" preferences file.
 */
class AccountPresenter(val view: RenvaroView.Account) {
    /**
     * Every method sends its request through this single instance, so all calls from one presenter
     * share whatever setup Api holds.
     */
    private val netCall = Api()

    /**
     * The outer try only covers starting the request. The callback runs later, so its own
     * exceptions are handled inside onResponse.
     */
    fun generateAuthCode(context: FragmentActivity?, clientToken: String, phoneNumber: String) {
        if (context != null) {
            try {
                netCall.generateAuthCode(context, clientToken, phoneNumber, object :
                    Callback<AuthCodeResponse> {
                    override fun onResponse(
                        call: Call<AuthCodeResponse>,
                        response: Response<AuthCodeResponse>
                    ) {
                        // Only the code-200 path and the failed-code path sit inside the inner
                        // try. The HTTP-failure branch below runs outside it.
                        if (response.isSuccessful && response.body() != null) {
                            try {
                                val res = response.body()
                                // A successful HTTP response can still carry an application-level
                                // failure. Any body code other than 200, such as 401, takes the
                                // else branch and reaches the view with the body's message.
                                if (res?.code == 200) {
                                    val authCode = res.data?.auth_code
                                    val sharedpreferences =
                                        context.getSharedPreferences("renvaro", Context.MODE_PRIVATE)
                                    val editor = sharedpreferences.edit()
                                    // If auth_code is absent, null is stored under "auth_code",
                                    // and the view below receives the four-letter text "null" from
                                    // toString.
                                    editor.putString("auth_code", authCode)
                                    // apply updates the in-memory preferences at once and writes
                                    // to disk in the background, so a read of "auth_code" right
                                    // after this sees the new value.
                                    editor.apply()
                                    RenvaroUtil.setLogResponse(response.body(), response.code())
                                    // The view is notified after the preference write, so a
                                    // listener that reads "auth_code" inside this callback gets
                                    // the new code.
                                    view.onAuthCodeGenerateSuccess(authCode.toString())
                                } else {
                                    view.onAuthCodeGenerateFailed(
                                        response.body()?.message,
                                        res?.code
                                    )
                                    RenvaroUtil.setLogResponseFailed(
                                        response.body()?.message.toString(), res?.code
                                    )
                                }
                            } catch (e: Exception) {
                                setLog(e.message)
                            }
                        } else {
                            view.onAuthCodeGenerateFailed(
                                response.message().toString(),
                                response.code()
                            )
                            RenvaroUtil.setLogResponseFailed(response.message().toString(), response.code())
                        }
                    }

                    override fun onFailure(call: Call<AuthCodeResponse>, t: Throwable) {
                        // No HTTP status exists for a transport failure, so the throwable's hash
                        // code stands in as the failure code. Views should not compare it with
                        // status values.
                        view.onAuthCodeGenerateFailed(t.message.toString(), t.hashCode())
                        RenvaroUtil.setLogResponseFailed(t.message.toString())
                    }
                })
            } catch (e: Exception) {
                setLog(e.message)
            }
        }
    }

    /**
     * Unlike generateAuthCode, this handler wraps the whole onResponse body in a try. Any
     * exception, including one from the view's failure callbacks, is passed to setLog and not
     * rethrown.
     */
    fun getBalance(context: Context?, userTokenToken: String, phoneNumber: String) {
        if (context != null){
            try {
                netCall.balance(context, userTokenToken, phoneNumber, object :
                    Callback<BalanceResponse> {
                    override fun onResponse(
                        call: Call<BalanceResponse>,
                        response: Response<BalanceResponse>
                    ) {
                        try {
                            if (response.isSuccessful && response.body() != null) {

                                val rsBalance = response.body()
                                // The editor is opened before the body code is checked, but only
                                // the code-200 branch ever applies it.
                                val sharedpreferences =
                                    context.getSharedPreferences("renvaro", Context.MODE_PRIVATE)
                                val editor = sharedpreferences.edit()
                                if (rsBalance?.code == 200) {
                                    try {
                                        // The view is called before balance and trace_id are
                                        // stored. A listener reading preferences here sees the
                                        // previous values, and if the listener throws, the inner
                                        // catch skips both the write and the success log.
                                        view.onBalanceSuccess(response)
                                        // A missing balance_amount leaves any earlier "balance"
                                        // entry in place rather than clearing it.
                                        if (rsBalance.data?.balance_amount != null) {
                                            editor.putInt(
                                                "balance",
                                                rsBalance.data?.balance_amount!!
                                            )
                                        }
                                        // trace_id is stored through toString, so a missing value
                                        // is saved as the text "null" and not as an absent key.
                                        editor.putString("trace_id", rsBalance.data?.trace_id.toString())
                                        editor.apply()
                                        RenvaroUtil.setLogResponse(rsBalance, response.code())
                                    } catch (e: Exception) {
                                        setLog(e.message)
                                    }
                                } else {
                                    RenvaroUtil.setLogResponseFailed(
                                        rsBalance?.message.toString(),
                                        rsBalance?.code
                                    )
                                    view.onBalanceFailed(
                                        rsBalance?.message.toString(), rsBalance?.code
                                    )
                                }
                            } else {
                                RenvaroUtil.setLogResponseFailed(
                                    response.message().toString(),
                                    response.code()
                                )
                                view.onBalanceFailed(response.message(), response.code())
                            }
                        } catch (e: Exception) {
                            setLog(e.message)
                        }
                    }

                    override fun onFailure(call: Call<BalanceResponse>, t: Throwable) {
                        RenvaroUtil.setLogResponseFailed(t.message.toString())
                        // The view always gets this fixed message for transport failures. The
                        // throwable's own message only goes to the log on the line above.
                        view.onBalanceFailed("Cant connect to server", t.hashCode())
                    }
                })
            } catch (e: Exception) {
                setLog(e.message)
            }
        }
    }

    /**
     * There is no null guard here, so the caller must pass a live activity. isAuthCode is not used
     * in the request and is passed back unchanged to onGenerateClientTokenSuccess.
     */
    fun getClientToken(context: FragmentActivity, isAuthCode: Boolean) {
        try {
            netCall.refresh(context, object : Callback<AccResponseModel> {
                override fun onResponse(
                    call: Call<AccResponseModel>,
                    response: Response<AccResponseModel>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        // This checks the HTTP status and not a code field in the body. Any other
                        // 2xx status, such as 204, counts as isSuccessful and takes the failure
                        // branch.
                        if (response.code() == 200) {
                            // A missing access_token becomes an empty token, the holder's
                            // default, not the text "null".
                            val token = response.body()?.access_token.orEmpty()
                            // The token is set in the in-memory holder before it is persisted, so
                            // code reading AuthExtensionDatabank sees it even before the
                            // preferences write reaches disk.
                            AuthExtensionDatabank.clientToken = token

                            val sharedpreferences = context.getSharedPreferences("renvaro", Context.MODE_PRIVATE)
                            val editor: SharedPreferences.Editor = sharedpreferences.edit()
                            editor.putString("client_token", token)
                            editor.apply()

                            RenvaroUtil.setLogResponse(response.body(), response.code())
                            // Notification comes last, after both the holder and the
                            // "client_token" preference are updated, so the view can read either
                            // one inside this callback.
                            view.onGenerateClientTokenSuccess(token, isAuthCode)
                        } else {
                            RenvaroUtil.setLogResponseFailed(response.message().toString(), response.code())
                            view.onGenerateClientTokenFailed(
                                response.message().toString(),
                                response.code()
                            )
                        }
                    } else {
                        // Here the view gets the failure callback, as it does in onFailure below.
                        RenvaroUtil.setLogResponseFailed(response.message(), response.code())
                        view.onGenerateClientTokenFailed(
                            response.message().toString(),
                            response.code()
                        )
                    }
                }

                override fun onFailure(call: Call<AccResponseModel>, t: Throwable) {
                    RenvaroUtil.setLogResponseFailed(t.message.toString())
                    view.onGenerateClientTokenFailed(t.message.toString(), t.hashCode())
                }
            })
        } catch (e: Exception) {
            setLog(e.message)
        }
    }

    /**
     * The Context has no lifecycle owner here. Only a null check guards it, and it is otherwise
     * used only by the Api call.
     */
    fun getConfig(context: Context?, appId: String) {
        if (context != null) {
            try {
                // Nothing from the config is stored. The success path hands the whole Retrofit
                // response to the view, which must read the body itself.
                netCall.remoteConfig(context, appId, object : Callback<Data> {
                    override fun onResponse(call: Call<Data>, response: Response<Data>) {
                        try {
                            if (response.isSuccessful && response.body() != null) {
                                val rsRemoteConfig = response.body()
                                if (rsRemoteConfig?.code == 200) {
                                    // The view is called before the success is logged. If the view
                                    // throws, the catch below takes the exception and the log line
                                    // is skipped.
                                    view.loadConfigSuccess(response)
                                    RenvaroUtil.setLogResponse(rsRemoteConfig, response.code())
                                } else {
                                    RenvaroUtil.setLogResponseFailed(
                                        rsRemoteConfig?.message.toString(), rsRemoteConfig?.code
                                    )
                                    view.loadConfigFailed(
                                        rsRemoteConfig?.message.toString(), rsRemoteConfig?.code
                                    )
                                }
                            } else {
                                RenvaroUtil.setLogResponseFailed(
                                    response.message().toString(),
                                    response.code()
                                )
                                view.loadConfigFailed(response.message(), response.code())
                            }
                        } catch (e: Exception) {
                            setLog(e.message)
                        }
                    }

                    override fun onFailure(call: Call<Data>, t: Throwable) {
                        RenvaroUtil.setLogResponseFailed(t.message.toString())
                        // As with balance, a transport failure reaches the view with a fixed
                        // message and the throwable's hash code as its code.
                        view.loadConfigFailed("Cant connect to server", t.hashCode())
                    }
                })
            } catch (e: Exception) {
                setLog(e.message)
            }
        }

    }

    /**
     * The loan result follows the same two-level check as getConfig and is not stored. Only the
     * view and the log receive it.
     */
    fun getLoan(context: Context?, token: String, phoneNumber: String, productId: String) {
        if(context != null){
            try {
                netCall.getLoan(context, token, phoneNumber, productId, object : Callback<Loan> {

                    override fun onResponse(call: Call<Loan>, response: Response<Loan>) {
                        try {
                            if (response.isSuccessful && response.body() != null) {
                                val rsLoan = response.body()
                                if (rsLoan?.code == 200) {
                                    // The full response object goes to the view on success, so
                                    // headers and the HTTP status are available to it as well as
                                    // the body.
                                    view.loanSuccess(response)
                                    RenvaroUtil.setLogResponse(rsLoan, response.code())
                                } else {
                                    RenvaroUtil.setLogResponseFailed(rsLoan?.message.toString(), rsLoan?.code)
                                    view.loanFailed(rsLoan?.message.toString(), rsLoan?.code)
                                }
                            } else {
                                RenvaroUtil.setLogResponseFailed(
                                    response.message().toString(),
                                    response.code()
                                )
                                // An HTTP failure passes the response's status message and status
                                // code, for example a 500 with its reason text.
                                view.loanFailed(response.message().toString(), response.code())
                            }
                        } catch (e: Exception) {
                            setLog(e.message)
                        }
                    }

                    override fun onFailure(call: Call<Loan>, t: Throwable) {
                        RenvaroUtil.setLogResponseFailed(t.message.toString())
                        view.loanFailed("Cant connect to server", t.hashCode())
                    }
                })
            } catch (e: Exception) {
                setLog(e.message)
            }
        }
    }

    fun setLog(msg: String?) {
        StringBuilder().append(msg).append('.')
    }

    /**
     * Tracking is fire-and-forget for the caller. The view gets no callback for tracking in either
     * outcome.
     */
    fun tracking(context: Context?, appId: String, log: String) {
        if (context != null) {
            val param = Tracking(appId, log)
            // The request model is logged before sending, so it is logged even when starting the
            // call throws.
            RenvaroUtil.setLogRequest(param)
            try {
                netCall.tracking(context, param, object : Callback<TrackingResponse>{
                    override fun onResponse(
                        call: Call<TrackingResponse>,
                        response: Response<TrackingResponse>
                    ) {

                    }

                    override fun onFailure(call: Call<TrackingResponse>, t: Throwable) {

                    }
                })
            } catch (e: Exception) {
                setLog(e.message)
            }
        }
    }

    fun validate(
        context: Context?, authCode: String, traceId: String, clientToken: String,
        phoneNumber: String, appId: String
    ) {
        if (context != null) {
            // Only the auth code, trace id and app id go into the request model. The client token
            // and phone number are passed to Api separately.
            val param = ValRequestModel()
            param.auth_code = authCode
            param.trace_id = traceId
            param.apps_id = appId
            RenvaroUtil.setLogRequest(param)
            try {
                netCall.validate(context, param, clientToken, phoneNumber, object : Callback<ValResponseModel>{
                    override fun onResponse(
                        call: Call<ValResponseModel>,
                        response: Response<ValResponseModel>
                    ) {
                        try {
                            if (response.isSuccessful && response.body() != null) {
                                val rsAccount = response.body()
                                if (rsAccount?.code == 200) {
                                    val ow = ObjectMapper()
                                    // Jackson serializes the whole credential object to a JSON
                                    // string. A null credential becomes the text "null", which is
                                    // then placed in AuthExtensionDatabank.accessToken.
                                    val credential = ow.writeValueAsString(rsAccount.data?.credential)
                                    AuthExtensionDatabank.accessToken = credential.toString()
                                    // The view gets only the access_token field, while the holder
                                    // above keeps the full JSON credential. The view is notified
                                    // before the preferences are written.
                                    view.onValidateSuccess(rsAccount.data?.credential?.access_token.toString())

                                    val sharedpreferences = context.getSharedPreferences("renvaro", Context.MODE_PRIVATE)
                                    val editor: SharedPreferences.Editor = sharedpreferences.edit()

                                    // Tokens are stored only when a credential exists. Without
                                    // one, any earlier "access_token", "refresh_token" and
                                    // "expires_in" entries stay as they were.
                                    if (rsAccount.data?.credential != null) {
                                        editor.putString("access_token", rsAccount.data?.credential?.access_token.toString())
                                        editor.putString("refresh_token", rsAccount.data?.credential?.refresh_token.toString())
                                        // If expires_in is null, the non-null assertion throws
                                        // before apply runs. The catch below takes the exception,
                                        // the pending edits are dropped, and the success log is
                                        // skipped, although the view was already notified.
                                        editor.putLong("expires_in", rsAccount.data?.credential?.expires_in!!)
                                        editor.apply()
                                    }
                                    RenvaroUtil.setLogResponse(rsAccount, response.code())
                                } else {
                                    // rsAccount cannot be null here, because the enclosing branch
                                    // already required a non-null body, so the non-null assertion
                                    // on it always holds.
                                    RenvaroUtil.setLogResponseFailed2(
                                        (rsAccount?.message).toString(), rsAccount!!.code
                                    )
                                    view.onValidateFailed(rsAccount.message, rsAccount.code)
                                }
                            } else {
                                RenvaroUtil.setLogResponseFailed(response.message(), response.code())
                                // For HTTP failures the view gets a fixed message while the real
                                // status message goes only to the log. The status code is still
                                // passed through.
                                view.onValidateFailed("error on request to server", response.code())
                            }
                        } catch (e: Exception) {
                            setLog(e.message)
                        }
                    }

                    override fun onFailure(call: Call<ValResponseModel>, t: Throwable) {
                        // Unlike the other transport-failure handlers, this one also logs the
                        // throwable's hash code, the same value the view receives as its code.
                        RenvaroUtil.setLogResponseFailed(t.message.toString(), t.hashCode())
                        view.onValidateFailed(t.message.toString(), t.hashCode())
                    }

                })
            } catch (e: Exception) {
                setLog(e.message)
            }
        }
    }
}
