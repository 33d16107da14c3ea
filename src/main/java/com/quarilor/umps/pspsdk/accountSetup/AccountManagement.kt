/*
 * Runs one account action chosen by the "intention" extra and shows a status message while it
 * runs. The remaining extras give the phone number, bank code, account number and token id that
 * the action needs. The companion object holds the extra keys that callers must use. onResume
 * closes the screen every time it comes to the foreground, including the first time, right after
 * onCreate.
 */
package com.quarilor.umps.pspsdk.accountSetup

import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.baseActivity.SdkBaseActivity

class AccountManagement : SdkBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before setContentView, so this call
        // must stay above it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_account_management)

        var message = findViewById<TextView>(R.id.message);

        val intention = intent.getStringExtra(Companion.intention)
        // A missing token id arrives as 0.
        val accountTokenId = intent.getLongExtra(Companion.AccountTokenId, 0)
        // A missing extra becomes the text "null" rather than failing.
        val bic = intent.getStringExtra(Companion.bic) ?: "null"
        val mobile = intent.getStringExtra(Companion.mobile) ?: "null"
        val accountNo = intent.getStringExtra(Companion.accountNo) ?: "null"


        // A null or unknown intention only sets up the layout and starts no action. Only the
        // registration and profile branches hide parentLayout; setDefault and delete leave it
        // visible.
        when (intention) {
            "checkForRegistration" -> {
                findViewById<LinearLayout>(R.id.parentLayout).visibility = View.GONE
                message.text = "Checking for registration..."
                checkDeviceRegistration(mobile, this, this)
            }
            "getCustomerProfile" -> {
                findViewById<LinearLayout>(R.id.parentLayout).visibility = View.GONE
                message.text = "Getting customer profile..."
                getCustomerProfile(mobile, this)
            }
            "setDefault" -> {
                message.text = "Marking as primary..."
                setDefaultAccountApi(bic, accountNo, accountTokenId)
            }
            "delete" -> {
                message.text = "Deleting ..."
                DeleteAccountApi(accountTokenId)
            }
        }
    }

    /**
     * Because onResume always follows onCreate, the activity finishes as soon as it becomes
     * visible, so it never stays open after the chosen call starts.
     */
    override fun onResume() {
        super.onResume()
        finish()
    }

    /**
     * Callers must use these keys when putting extras on the intent, because onCreate reads them
     * under exactly these names.
     */
    companion object {
        const val AccountTokenId = "AccountTokenId"
        const val bic = "bic"
        const val accountNo = "accountNo"
        const val intention = "intention"
        const val mobile = "mobile"
    }
}
