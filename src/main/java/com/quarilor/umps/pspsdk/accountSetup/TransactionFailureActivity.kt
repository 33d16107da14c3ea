/*
 * Shows the transaction failure layout; tapping the proceed button passes the text "Failure" to
 * the base activity's sendError.
 */
package com.quarilor.umps.pspsdk.accountSetup

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Button
import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.baseActivity.SdkBaseActivity

class TransactionFailureActivity : SdkBaseActivity() {
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transaction_failure)
        val proceedButton = findViewById<Button>(R.id.button_proceed)
        proceedButton.setOnClickListener{
            sendError("Failure")
        }
    }
}
