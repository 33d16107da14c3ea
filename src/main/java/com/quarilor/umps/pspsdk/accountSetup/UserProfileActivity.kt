/*
 * Runs a profile step that, when the user proceeds, looks up the customer's linked bank accounts
 * and starts account registration for the bank whose BIC came in the launching intent. Each stage
 * is an asynchronous callApi whose success callback starts the next stage. The order is: customer
 * profile, then either a dialog of existing accounts or straight to the ecosystem bank list, then
 * an account detail request, then AddAccount. A progress overlay and a touch block are set at the
 * first call and cleared only when the account detail response arrives. Errors from every call go
 * to commonErrorCallback.
 */
package com.quarilor.umps.pspsdk.accountSetup

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button

import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.adapter.PaymentAccountListAdapter_
import com.quarilor.umps.pspsdk.adapter.SpaceItemDecoration
import com.quarilor.umps.pspsdk.baseActivity.SdkBaseActivity
import com.quarilor.umps.pspsdk.models.AccountDetailsRequestNewapi
import com.quarilor.umps.pspsdk.models.AccountDetailsResponse
import com.quarilor.umps.pspsdk.models.AcquiringSource
import com.quarilor.umps.pspsdk.models.CommonResponse
import com.quarilor.umps.pspsdk.models.CreditCardMappedAccount
import com.quarilor.umps.pspsdk.models.CustomerProfileRequest
import com.quarilor.umps.pspsdk.models.CustomerProfileResponse
import com.quarilor.umps.pspsdk.models.EcosystemBankRequest
import com.quarilor.umps.pspsdk.models.EcosystemBankResponse
import com.quarilor.umps.pspsdk.models.MappedAccount
import com.quarilor.umps.spl.models.TransactionType
import com.quarilor.umps.pspsdk.utils.SdkCommonMembers
import com.quarilor.umps.pspsdk.utils.getAccessToken
import com.quarilor.umps.pspsdk.utils.getAppName
import com.quarilor.umps.pspsdk.utils.getCurrentLocale
import com.quarilor.umps.pspsdk.utils.getMobileNo
import com.quarilor.umps.pspsdk.utils.getPicassoInstance
import com.quarilor.umps.pspsdk.utils.getPspId
import com.quarilor.umps.pspsdk.utils.getPspSslConfig
import com.quarilor.umps.pspsdk.utils.getUserToken

import kotlinx.coroutines.launch

class UserProfileActivity : SdkBaseActivity() {

    @Keep
    companion object : SdkCommonMembers() {
        @Keep
        const val MERCHANT_NAME = "merchant_name"
        @Keep
        const val AMOUNT = "amount"
        @Keep
        const val EMAIL = "email"
        @Keep
        const val BIC = "bic"
        @Keep
        const val REMARKS = "remarks"
        @Keep
        const val ORDER_ID = "order_id"
        @Keep
        const val BOTH = "both"
    }

    /**
     * This fixed value is sent as the card-digits field of the account detail request. Nothing in
     * this class assigns it.
     */
    private var cardLast6Digits : String = "CARDXX"
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra defaults to true. When the extra is false, proceed just closes the
        // screen without any network call.
        val withBank : Boolean= intent.getBooleanExtra(BOTH,true)
        setContentView(R.layout.activity_user_profile)
        findViewById<Button>(R.id.btn_profile_proceed).setOnClickListener {
            if (withBank){
                fetchAddedBankAcList()
            }
            else {
                finish()
            }
        }
    }

    private fun fetchAddedBankAcList(){
        // With FLAG_NOT_TOUCHABLE set, the activity window ignores touches, so proceed cannot be
        // tapped again while the chain runs. Only onSuccessInitAccDetailsFetch clears the overlay
        // and the flag.
        findViewById<View>(R.id.llProgressBar).visibility = View.VISIBLE
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        // The profile request reads the token through getAccessToken inside the lambda. It
        // therefore runs only after fetchAccessToken calls back; the callback's argument is
        // ignored.
        fetchAccessToken  { _ ->
            callApi(getUserToken(),
                getPspId(),
                getAppName(),
                errorCallback = { commonError ->
                    commonErrorCallback(commonError)
                },
                apiToCall = { sdkApiService ->
                    sdkApiService.fetchCustomerDetailsAsync(
                        CustomerProfileRequest(
                            getAccessToken(),
                            getPspId(),
                            getCurrentLocale(),
                            AcquiringSource(null, null, null, getAppName(), null)
                        )) },
            successCallback = { commonResponse ->
                onSuccessMappedAccFetch(commonResponse) }
            )
        }
    }

    @SuppressLint("ResourceAsColor")
    private fun onSuccessMappedAccFetch(response: CommonResponse) {
        // A response of any other type is dropped and the chain stops. A non-empty account list
        // leads to the dialog; a null or empty list goes straight to the bank list.
        if (response is CustomerProfileResponse){
            if (response.mappedBankAccounts!=null &&  response.mappedBankAccounts.isNotEmpty()) {
                if (response.mappedBankAccounts!=null &&response.mappedBankAccounts.isNotEmpty() ) {
                    if (response.mappedBankAccounts.size==0){
                        callApi(getUserToken(),
                            getPspId(),
                            getAppName(),
                            errorCallback = { commonError ->
                                commonErrorCallback(commonError)
                            },
                            arrayApiToCall = { sdkApiService ->
                                sdkApiService.fetchEcosystemBankListAsync(
                                EcosystemBankRequest(
                                    getPspId(),
                                    getAccessToken(),
                                    getCurrentLocale(),
                                    AcquiringSource(null, null, null, getAppName(), null)
                                )) },
                            successArrayCallback = { commonResponse ->
                                onSuccessBankListLoading(commonResponse)
                                },
                            )
                    }
                    else{
                        showbanks(response.mappedBankAccounts)
                    }
                }
            } else {
                // With no mapped accounts, this sends the same bank-list request as the dialog's
                // continue button. Both feed onSuccessBankListLoading.
                callApi(getUserToken(),
                    getPspId(),
                    getAppName(),
                    errorCallback = { commonError ->
                        commonErrorCallback(commonError)
                    },
                    arrayApiToCall = { sdkApiService ->
                        sdkApiService.fetchEcosystemBankListAsync(
                            EcosystemBankRequest(
                                getPspId(),
                                getAccessToken(),
                                getCurrentLocale(),
                                AcquiringSource(null, null, null, getAppName(), null)
                            )) },
                    successArrayCallback = { commonResponse -> onSuccessBankListLoading(commonResponse)},
                )
            }
        }
    }

    /**
     * The dialog is built inside a uiScope coroutine. The adapter gets the mapped accounts
     * together with an empty card list, plus the image loader and identifiers it needs.
     */
    private fun showbanks(accounts:ArrayList<MappedAccount>)=uiScope.launch {
        val inflator = layoutInflater
        val dialogBuilder = AlertDialog.Builder(this@UserProfileActivity)
        val dialogView = inflator.inflate(R.layout.addedbank, null)
        val accountsRecyclerView = dialogView.findViewById<RecyclerView>(R.id.rv_acc_list_container)
        val emptyCardList = ArrayList<CreditCardMappedAccount>()

        accountsRecyclerView.apply {
            // A span count of 1 gives a single column. SpaceItemDecoration adds spacing of 10
            // between rows.
            layoutManager = GridLayoutManager(this@UserProfileActivity, 1)
            addItemDecoration(SpaceItemDecoration(10))
            adapter = PaymentAccountListAdapter_(
                accounts,
                emptyCardList,
                getPicassoInstance(this@UserProfileActivity,getPspSslConfig()),
                getAccessToken(),
                getAppName(),
                getPspId(),
                this@UserProfileActivity
            )
        }
        val buttonyes     = dialogView.findViewById<Button>(R.id.button_continue_alert)
        val buttonno     = dialogView.findViewById<Button>(R.id.cancel_button_alert)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        // Back and outside touches cannot close the dialog, so one of the two buttons must be
        // pressed. The dialog has its own window, so the activity's not-touchable flag does not
        // block it.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)
        alertDialog.show()
        // Continue dismisses the dialog, then fetches the bank list so the intent's BIC can be
        // checked against the active banks.
        buttonyes.setOnClickListener {
            alertDialog.dismiss()
            callApi(getUserToken(),
                getPspId(),
                getAppName(),
                errorCallback = { commonError ->
                    commonErrorCallback(commonError)
                },
                arrayApiToCall = { sdkApiService ->
                    sdkApiService.fetchEcosystemBankListAsync(
                        EcosystemBankRequest(
                            getPspId(),
                            getAccessToken(),
                            getCurrentLocale(),
                            AcquiringSource(null, null, null, getAppName(), null)
                        )) },
                successArrayCallback = { commonResponse -> onSuccessBankListLoading(commonResponse) },
            )}

        // Cancel reports success with ACCOUNT_ADDED and an empty second argument. No bank list is
        // fetched and no further request is made.
        buttonno.setOnClickListener {
            sendSuccess("ACCOUNT_ADDED","")
        }

    }

 
    // Collects the BICs of the active banks and hands them to returnback
    private fun collectActiveBics(banks:ArrayList<EcosystemBankResponse>,returnback:((ArrayList<String>)->Unit))=uiScope.launch {
        val banklist = ArrayList<String>()
        // For an empty input, 0..-1 is an empty range, so the callback receives an empty list. For
        // example, [A active, B inactive, C active] yields [A's bic, C's bic]. A null bic is added
        // as the string "null" by toString.
        for (element in 0..banks.size-1){
            if (banks[element].active){
                banklist.add(banks[element].bic.toString())
            }
        }
        // The callback runs inside the same uiScope coroutine, after the loop has finished.
        returnback(banklist)
    }

    private fun onSuccessBankListLoading(list: ArrayList<out CommonResponse>)  {
        // This cast is unchecked because generic types are erased at runtime. A list holding other
        // CommonResponse subtypes passes here and fails only when collectActiveBics reads an
        // element.
        collectActiveBics(list as ArrayList<EcosystemBankResponse>)
        {
            // Every collected entry is a non-null string. So a missing BIC extra, which is null,
            // never matches and leads to sendError.
            if (it.contains(intent.getStringExtra(BIC))){
                // The account detail request carries the intent's BIC and EMAIL along with
                // cardLast6Digits. Its result goes to onSuccessInitAccDetailsFetch.
                callApi(getUserToken(),
                    getPspId(),
                    getAppName(),
                    errorCallback = { commonError ->
                        commonErrorCallback(commonError)
                    },
                    apiToCall = { sdkApiService ->
                        sdkApiService.initiateAccDetailAsyncNew(
                            AccountDetailsRequestNewapi(
                                getPspId(),getAccessToken(),null, AcquiringSource(null, null, null, getAppName(), null),null,intent.getStringExtra(BIC),cardLast6Digits,null, intent.getStringExtra(EMAIL)
                            ))},
                    successCallback = { commonResponse ->
                        onSuccessInitAccDetailsFetch(commonResponse)
                    },
                )
            }
            else{
                sendError("Invalid Bank")
            }
        }

    }

    private fun onSuccessInitAccDetailsFetch(response: CommonResponse) {
        // Any other response type leaves the overlay up and the window untouchable.
        if (response is AccountDetailsResponse) {
            findViewById<View>(R.id.llProgressBar).visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            startActivity(Intent(this, AddAccount::class.java).apply {
                // AddAccount receives the transaction id from this response and the
                // REGISTER_CARD_ACC_DETAIL type name.
                putExtra("txn_id", response.transactionId)
                putExtra("TXN_TYPE", TransactionType.REGISTER_CARD_ACC_DETAIL.name)
                // If the BIC extra is missing, toString passes the string "null" on.
                putExtra(BIC, intent.getStringExtra(BIC).toString())
                putExtra("app_id", getAppName())
                putExtra("psp_id", getPspId())
                putExtra("mobile_no", getMobileNo())
                putExtra("account", "null")
                putExtra("",false)
                // CLEAR_TOP with SINGLE_TOP reuses an AddAccount instance already in the task and
                // clears the activities above it, instead of stacking a new one. This screen then
                // finishes.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            })
            finish()
        }
    }

    /**
     * This empty override does not call super, so the back button does nothing. The screen closes
     * only through finish or the sendSuccess and sendError calls.
     */
    override fun onBackPressed() {

    }

}
