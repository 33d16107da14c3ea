/*
 * Wraps the Api network calls that back the webview authentication steps. Each network method
 * starts an asynchronous Retrofit call, and the call's Callback ends in exactly one presenter
 * success or failure call. A response counts as a success only when HTTP succeeded, a body is
 * present and, for every call except the token refresh, the body's own code field is 200; anything
 * else, including a transport failure, goes to the matching failure method. Several success paths
 * also store balance, trace_id, tokens and sdk_status in the private "renvaro" SharedPreferences.
 * Results meant for the webview are passed on as "callback(json)" strings built with jsString.
 */
package renvaro.sdk.lib.webview.interactor

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences

import com.fasterxml.jackson.databind.ObjectMapper

import renvaro.sdk.lib.model.response.account.AccountBalanceResponse
import renvaro.sdk.lib.model.response.account.BalanceResponse
import renvaro.sdk.lib.model.response.config.Loan
import renvaro.sdk.lib.util.DataSession
import renvaro.sdk.lib.webview.api.Api
import renvaro.sdk.lib.webview.model.request.ValRequestModel
import renvaro.sdk.lib.webview.model.response.AccResponseModel
import renvaro.sdk.lib.webview.model.response.SecResponseModel
import renvaro.sdk.lib.webview.model.response.ValResponseModel
import renvaro.sdk.lib.webview.presenter.WebviewAuthPresenterInteractor
import renvaro.sdk.lib.webview.util.RenvaroUtil

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The presenter receives every outcome, and the interactor keeps no per-call state besides the
 * shared netcall.
 */
class WebviewAuthInteractor(val presenter : WebviewAuthPresenterInteractor){

    /**
     * One Api instance is reused by every request this interactor makes.
     */
    val netcall: Api = Api()
    fun getBalance(context: Context, userTokenToken: String, phoneNumber: String){
        netcall.balance(context, userTokenToken,phoneNumber, object : Callback<BalanceResponse> {
            override fun onResponse(
                call: Call<BalanceResponse>,
                response: Response<BalanceResponse>
            ) {
                // An HTTP success with no body goes to the else branch, which reports the HTTP
                // message and status instead of body fields.
                if (response.isSuccessful && response.body()!=null) {
                    val bln = response.body()
                    val pref: SharedPreferences = context.getSharedPreferences("renvaro",Context.MODE_PRIVATE)
                    val editor = pref.edit()
                    // The body's code decides the outcome, so HTTP 200 with body code 401 goes to
                    // onBalanceFailed with the body message and 401.
                    if (bln?.code==200){
                        // The presenter is told before editor.apply() runs, so anything it reads
                        // from "renvaro" during this call still sees the previous balance and
                        // trace_id.
                        presenter.onBalanceSuccess(response)
                        // The balance is overwritten only when present. trace_id is written even
                        // when null, and putString with null removes the key.
                        bln.data?.balance_amount?.let { editor.putInt("balance", it) }
                        editor.putString("trace_id",bln.data?.trace_id)
                        editor.apply()
                        RenvaroUtil.setLogResponse(bln, response.code())
                    }
                    else
                    {
                        // A null message becomes the text "null" through toString(), and the code
                        // passed on may itself be null.
                        RenvaroUtil.setLogResponseFailed(bln?.message.toString(), bln?.code)
                        presenter.onBalanceFailed(bln?.message.toString(), bln?.code)
                    }

                } else {
                    RenvaroUtil.setLogResponseFailed(response.message().toString(), response.code())
                    presenter.onBalanceFailed(response.message(), response.code())
                }
            }

            override fun onFailure(call: Call<BalanceResponse>, t: Throwable) {
                RenvaroUtil.setLogResponseFailed(t.message.toString())
                presenter.onBalanceFailed("Cant connect to server", t.hashCode())
            }
        })
    }

    fun getLoan(context: Context?,token:String,phoneNumber: String,productId:String){
        // Without a context no request is sent and the presenter is never called.
        if (context != null) {
            netcall.getLoan(context,token,phoneNumber,productId,object : Callback<Loan> {
                override fun onResponse(
                    call: Call<Loan>,
                    response: Response<Loan>
                ) {
                    if (response.isSuccessful && response.body()!=null) {
                        val loan= response.body()

                        // A missing code counts as a failure, like any value other than 200.
                        if (loan?.code != null && loan.code==200){
                            // Unlike the balance call, the loan result is not stored here; the
                            // context goes to the presenter with the raw response.
                            presenter.loanSuccess(context,response)
                            RenvaroUtil.setLogResponse(loan, response.code())


                        }
                        else
                        {
                            RenvaroUtil.setLogResponseFailed(loan?.message.toString(), loan?.code)
                            presenter.loanFailed(loan?.message.toString(), loan?.code)

                        }

                    } else {
                        RenvaroUtil.setLogResponseFailed(response.message().toString(), response.code())
                        presenter.loanFailed(response.message(), response.code())
                    }
                }

                override fun onFailure(call: Call<Loan>, t: Throwable) {
                    RenvaroUtil.setLogResponseFailed(t.message.toString())
                    presenter.loanFailed("Cant connect to server", t.hashCode())
                }
            })
        }
    }

    /**
     * callback names the JavaScript function that receives the account data.
     */
    fun getAccount(context: Context, clientToken: String,phoneNumber:String,callback:String){
        netcall.account(context,clientToken,phoneNumber, object :Callback<AccountBalanceResponse> {
            override fun onResponse(
                call: Call<AccountBalanceResponse>,
                response: Response<AccountBalanceResponse>
            ) {
                if (response.isSuccessful && response.body()!=null) {
                    val pref: SharedPreferences = context.getSharedPreferences("renvaro",Context.MODE_PRIVATE)
                    val editor = pref.edit()
                    // The body code selects one of three paths: 200 stores the account fields, 409
                    // marks the SDK as unavailable, and anything else only reports the message.
                    if (response.body()?.code == 200){
                        response.body()?.let {
                            val mapper = ObjectMapper()
                            // Only the data object is serialized, not the whole envelope. With
                            // callback "onAcc", the presenter gets onAcc("{...}") because jsString
                            // quotes the JSON text again as a string literal.
                            val jsonAccount = mapper.writeValueAsString(it.data)
                            presenter.onAccountSuccess(context, "$callback(${jsString(jsonAccount)})")
                           // The balance is converted with toInt() before it is stored under the
                           // same "balance" key used by getBalance.
                           it.data?.account?.balance_amount?.let { number ->
                               editor.putInt("balance", number.toInt()) }
                            editor.putString("trace_id",it.data?.trace_id)
                            // sdk_status is lowercased with the default locale before it is
                            // stored, and a null status removes the key.
                            editor.putString("sdk_status",it.data?.account?.sdk_status?.lowercase(Locale.getDefault()))
                            editor.putString("username",it.data?.account?.name)
                            editor.apply()

                        }


                    }
                    else if (response.body()?.code == 409)
                    {
                        // On 409 the stored sdk_status becomes "not_available" before the failure
                        // is reported, replacing any earlier lowercased status.
                        editor.putString("sdk_status", "not_available")
                        editor.apply()
                        presenter.onAccountFailed(response.body()?.message.toString())

                    }
                    else
                    {
                        presenter.onAccountFailed(response.body()?.message.toString())

                    }

                } else {
                    presenter.onAccountFailed(response.message())
                }
            }

            override fun onFailure(call: Call<AccountBalanceResponse>, t: Throwable) {
                presenter.onAccountFailed("Cant connect to server")
            }
        })
    }

    fun getClientToken(context: Context, callback: String){
        netcall.refresh(context, object : Callback<AccResponseModel> {
            override fun onResponse(
                call: Call<AccResponseModel>,
                response: Response<AccResponseModel>
            ) {
                if (response.isSuccessful && response.body()?.access_token != null) {
                    // A response without access_token is handled as a failure below.
                    val clientToken = response.body()?.access_token
                    // The token is kept both in AuthExtensionDatabank and, below, in preferences
                    // under "client_token".
                    AuthExtensionDatabank.clientToken = clientToken.toString()
                    // With token abc and callback "cb", the presenter receives cb("abc").
                    presenter.onRefreshSuccess("$callback(${jsString(clientToken.toString())})")
                    RenvaroUtil.setLogResponse(response.body(), response.code())
                    val pref: SharedPreferences = context.getSharedPreferences("renvaro",Context.MODE_PRIVATE)
                    val editor = pref.edit()
                    editor.putString("client_token", clientToken)
                    editor.apply()
                    RenvaroUtil.setLogResponse(response.body(), response.code())
                    // showInfo is called on both success and failure, but it shows a dialog only
                    // for the listed phone numbers.
                    showInfo(context, "${response.message()}", response.code())


                } else {
                    RenvaroUtil.setLogResponseFailed(response.message(), response.code())
                    presenter.onRefreshFailed("error on request to server")
                    // A null error field appears as the text null after the comma.
                    showInfo(context, "${response.message()},${response.body()?.error}", response.code())
                }
            }

            override fun onFailure(call: Call<AccResponseModel>, t: Throwable) {
                presenter.onRefreshFailed("Cant connect to server")
            }

        })
    }
    /**
     * Nothing is persisted here. Only the body's data object reaches the presenter, wrapped as
     * callback(json).
     */
    fun getKey(context: Context,callback: String){
        netcall.getSec(context, object : Callback<SecResponseModel> {
            override fun onResponse(
                call: Call<SecResponseModel>,
                response: Response<SecResponseModel>
            ) {
                if (response.isSuccessful && response.body()!=null) {
                    if (response.body()?.code == 200){
                        response.body()?.let {
                           val json =  ObjectMapper().writeValueAsString(it.data)
                            presenter.onKeySuccess("$callback(${jsString(json)})")

                        }


                    }
                    else
                    {
                        presenter.onKeyFailed(response.body()?.message.toString())

                    }

                } else {
                    presenter.onKeyFailed("error on request to server")
                }
            }

            override fun onFailure(call: Call<SecResponseModel>, t: Throwable) {
                presenter.onKeyFailed("Cant connect to server")
            }

        })
    }

    /**
     * valA is sent as auth_code, valB as trace_id, and clientToken goes to the validate call.
     */
    fun validate(context: Context,valA: String, valB: String, callback: String,clientToken:String){
        val requestModel = ValRequestModel()
        requestModel.auth_code = valA
        requestModel.trace_id = valB
        netcall.validate(context,requestModel,clientToken,"",object : Callback<ValResponseModel> {
            override fun onResponse(call: Call<ValResponseModel>, response: Response<ValResponseModel>) {

                if (response.isSuccessful && response.body()!=null) {
                    if (response.body()?.code == 200){
                        val mapper = ObjectMapper()
                        // Only the credential object is forwarded. If it is null, Jackson writes
                        // the text null, which jsString then wraps as the quoted string "null".
                        val json: String = mapper.writeValueAsString(response.body()?.data?.credential)

                        presenter.onValidateSuccess(context,"$callback(${jsString(json)})")
                        val pref: SharedPreferences = context.getSharedPreferences("renvaro",Context.MODE_PRIVATE)
                        val editor = pref.edit()
                        // Both tokens are written even when null, which removes the existing keys.
                        editor.putString("access_token", response.body()?.data?.credential?.access_token)
                        editor.putString("refresh_token", response.body()?.data?.credential?.refresh_token)

                        // expires_in is stored as a Long only when present; otherwise the earlier
                        // stored value stays.
                        response.body()?.data?.credential?.expires_in?.let { editor.putLong("expires_in", it.toLong()) }
                        editor.apply()
                        RenvaroUtil.setLogResponse(response.body(), response.code())


                    }
                    else
                    {
                        RenvaroUtil.setLogResponseFailed(response.message(), response.code())
                        presenter.onValidateFailed(response.body()?.message.toString())

                    }

                } else {
                    RenvaroUtil.setLogResponseFailed(response.message(), response.code())
                    presenter.onValidateFailed("error on request to server")
                }
            }

            override fun onFailure(call: Call<ValResponseModel>, t: Throwable) {
                presenter.onValidateFailed("Cant connect to server")
            }
        })
    }

    /* Encodes a value as a JavaScript string literal for use as a callback argument. */
    private fun jsString(value: String): String = ObjectMapper().writeValueAsString(value)

    /* Debug dialog, shown only for the listed internal phone numbers. */
    fun showInfo(context: Context, message: String, responseCode: Int){
        // A new DataSession is created for each comparison and field read. The dialog appears only
        // when phoneNumber equals one of the five listed values.
        if (DataSession(context).phoneNumber == "080000000001" || DataSession(context).phoneNumber == "080000000002" || DataSession(context).phoneNumber == "080000000003" ||DataSession(context).phoneNumber == "080000000004" ||DataSession(context).phoneNumber == "080000000005" ) {
            val phoneNumber = "phoneNumber :" + DataSession(context).phoneNumber
            // The secret, key id and auth code are shown as fixed *** text and are never read.
            val secret = "keySecret : ***"
            val keyId = "keyId : ***"
            val appU = "Appid : " + DataSession(context).appId
            val pro = "isProduction : " + DataSession(context).isProduction
            val exp = "authCode : ***"

            val msg = "Message : $message" + "-- ResponseCode : $responseCode"
            // Fields are joined with newlines in a fixed order: phone, secret, key id, app id,
            // production flag, message with code, SDK version, auth code.
            val msg2 = phoneNumber + "\n" + secret + "\n" + keyId + "\n" + appU + "\n" + pro +  "\n" + msg + "\nsdkVersion : 1.1.18" + "\n" + exp

            /*Instantiate an AlertDialog.Builder with its constructor.*/
            val builder = AlertDialog.Builder(context)

            /*Parameters: title of the alert dialog and the message to display.*/
            builder.setTitle("Info For Internal Number Only")
            builder.setMessage(msg2)

            // The button has an empty handler, so clicking it only closes the dialog.
            builder.setPositiveButton("Tutup") { _, _ -> }
            builder.setIcon(android.R.drawable.ic_dialog_alert)
            // Building and showing the dialog needs a context that can display windows, such as an
            // Activity.
            val dialog: android.app.Dialog = builder.create()
            // Because the dialog is cancelable, back or an outside tap also closes it.
            dialog.setCancelable(true)
            dialog.show()
        }
    }


}
