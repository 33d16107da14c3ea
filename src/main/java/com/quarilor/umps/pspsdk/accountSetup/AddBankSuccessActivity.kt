/*
 * Shows a success screen after a bank account is added, then fetches the customer profile in the
 * background and stores it. onCreate sets the layout and message, starts the fetch and makes the
 * proceed button close the screen. The fetch shows a progress overlay and blocks touches on the
 * window until a success callback saves the response as JSON and removes both. Back presses do
 * nothing.
 */
package com.quarilor.umps.pspsdk.accountSetup

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.annotation.Keep

import com.google.gson.Gson
import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.baseActivity.SdkBaseActivity
import com.quarilor.umps.pspsdk.models.AcquiringSource
import com.quarilor.umps.pspsdk.models.CommonResponse
import com.quarilor.umps.pspsdk.models.CustomerProfileRequest
import com.quarilor.umps.pspsdk.models.CustomerProfileResponse
import com.quarilor.umps.pspsdk.utils.SdkCommonMembers
import com.quarilor.umps.pspsdk.utils.getAccessToken
import com.quarilor.umps.pspsdk.utils.getAppName
import com.quarilor.umps.pspsdk.utils.getCurrentLocale
import com.quarilor.umps.pspsdk.utils.getPspId
import com.quarilor.umps.pspsdk.utils.getUserToken
import com.quarilor.umps.pspsdk.utils.saveCustomerProfile

class AddBankSuccessActivity : SdkBaseActivity() {

    companion object : SdkCommonMembers() {
        @Keep
        const val ORDER_ID="order_id"
        @Keep
        const val MERCHANT_NAME = "merchant_name"
        @Keep
        const val EMAIL = "email"
        @Keep
        const val REMARKS = "remarks"
        @Keep
        const val AMOUNT = "amount"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_profile)
        findViewById<TextView>(R.id.textView5).text = "Your Tara Id has been created Successfully"
        // The fetch starts from onCreate, so it runs again each time the activity is recreated.
        fetchAddedBankAcList()
        findViewById<Button>(R.id.btn_profile_proceed).setOnClickListener {
            finish()
        }
    }

    // Fetches the customer profile and stores it locally
    private fun fetchAddedBankAcList() {
        findViewById<View>(R.id.llProgressBar).visibility = View.VISIBLE
        // FLAG_NOT_TOUCHABLE blocks every touch on the window, including the proceed button, until
        // onSuccessMappedAccFetch clears it.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        // The profile call is nested in this block, so it runs only when fetchAccessToken invokes
        // it, and getAccessToken() is read at that time.
        fetchAccessToken{
            callApi(
                getUserToken(), getPspId(), getAppName(),
                {
                    it.fetchCustomerDetailsAsync(
                        CustomerProfileRequest(
                            getAccessToken(), getPspId(), getCurrentLocale(),
                            AcquiringSource(appName = getAppName())
                        )
                    )
                },
                successCallback = {
                    onSuccessMappedAccFetch(it)
                },
                errorCallback = { commonErrorCallback(it)}
            )
        }
    }

    @SuppressLint("ResourceAsColor")
    fun onSuccessMappedAccFetch(response: CommonResponse?){
        // Only a CustomerProfileResponse is saved. A null or any other response type skips saving
        // but still hides the overlay and restores touches.
        if(response is CustomerProfileResponse) {
            val message = Gson().toJson(response)
            saveCustomerProfile(message)
        }
        findViewById<View>(R.id.llProgressBar).visibility = View.GONE
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {

    }
}
