package com.quarilor.umps.paymentlib

import android.util.Log

import com.quarilor.umps.pspsdk.accountSetup.SdkListener

class BankAccountsDataListener : SdkListener {
    /**
     * Success is ignored. Only failures are logged, with the first argument.
     */
    override fun onResultSuccess(p0: String?, p1: String?, p2: String?, p3: String?) {
    }

    override fun onResultFailure(p0: String?, p1: String?, p2: String?, p3: String?) {
        Log.e("LibPublic", "onResultFailure: $p0")
    }
}
