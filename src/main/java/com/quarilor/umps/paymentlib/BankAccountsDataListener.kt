/*
 * Receives generic SDK results: a success is ignored, and a failure only logs its method tag under
 * the LibPublic tag.
 */
package com.quarilor.umps.paymentlib

import android.util.Log

import com.quarilor.umps.pspsdk.accountSetup.SdkListener

class BankAccountsDataListener : SdkListener {
    override fun onResultSuccess(methodTag: String?, status: String?, data: String?, errCode: String?) {
    }

    override fun onResultFailure(methodTag: String?, status: String?, data: String?, errCode: String?) {
        Log.e("LibPublic", "onResultFailure: $methodTag")
    }
}
