/*
 * Chooses on launch between registering the user and showing the settings buttons, based on a
 * stored "is_registered" flag. When the flag is unset, onCreate calls fetchAppToken. Once that
 * invokes its block, the app id, user name and mobile number from the launching intent are stored
 * and the screen closes. When the flag is set, setData binds the two buttons, and onResume binds
 * them again on every return.
 */
package com.quarilor.umps.pspsdk.setting

import android.os.Bundle
import android.widget.Button
import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.baseActivity.SdkBaseActivity
import com.quarilor.umps.pspsdk.utils.getBooleanData
import com.quarilor.umps.pspsdk.utils.getUserToken
import com.quarilor.umps.pspsdk.utils.saveAppName
import com.quarilor.umps.pspsdk.utils.saveMobileNo
import com.quarilor.umps.pspsdk.utils.saveUserName

class RTPActivity : SdkBaseActivity()  {

    private val REQUEST_CODE_REGISTRATION = 10100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.setting_activity)
        // Check if the request to pay component has been registered before
        if (!getBooleanData(this, "is_registered")) {
            val userToken = getUserToken(this)
            if (userToken.isNullOrBlank()) {
                fetchAppToken { token ->
                    saveAppName(this, intent?.getStringExtra("app_id").toString())
                    saveUserName(this, intent?.getStringExtra("user_name").toString())
                    saveMobileNo(this, intent?.getStringExtra("user_mobile").toString())
                    // We need to finish current activity.
                   finish()
                }
            } else {
                fetchAppToken { token ->
                    saveAppName(this, intent?.getStringExtra("app_id").toString())
                    saveUserName(this, intent?.getStringExtra("user_name").toString())
                    saveMobileNo(this, intent?.getStringExtra("user_mobile").toString())
                   finish()
                }
            }
        } else {
            setData()
        }
    }

    override fun onResume() {
        super.onResume()

        if (getBooleanData(this, "is_registered")) {
            setData()
        }
    }
    /**
     * Calling this again replaces the earlier listeners, so the calls from onCreate and onResume
     * do not stack.
     */
    private fun setData() {
        val btnAccountManage = findViewById<Button>(R.id.AccountManage)
        btnAccountManage.setOnClickListener {
        }
        val btnTransactionHistory = findViewById<Button>(R.id.TransactionHistory)
        btnTransactionHistory.setOnClickListener {
        }
    }
}
