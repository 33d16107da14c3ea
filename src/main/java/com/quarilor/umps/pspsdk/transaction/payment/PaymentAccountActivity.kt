/*
 * onCreate parses the cached profile, filters its accounts and keeps them in a field, so a tapped
 * row's position indexes the same list in pay. pay gathers the payment details from the Intent
 * extras, adds the account's bic and token, starts the direct payment and closes this page.
 */
package com.quarilor.umps.pspsdk.transaction.payment

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.google.gson.Gson
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.baseActivity.SdkBaseActivity
import com.quarilor.umps.pspsdk.models.CustomerProfileResponse
import com.quarilor.umps.pspsdk.models.MappedAccount
import com.quarilor.umps.pspsdk.utils.getCustomerProfile

/**
 * Pays from a linked account: lists the accounts of the cached customer profile (only the given
 * bic's, when given) and pays with the chosen one in DirectPaymentActivity.
 */
class PaymentAccountActivity : SdkBaseActivity() {
    private var accounts: List<MappedAccount> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = ListView(this)
        setContentView(list)
        val profile = Gson().fromJson(getCustomerProfile(this), CustomerProfileResponse::class.java)
        val bic = intent.getStringExtra("bic")
        // A null or empty bic extra keeps every account, and a missing profile or account list
        // yields an empty page. E.g. bic "X" over accounts with bics X, Y, X keeps the first and
        // third.
        accounts = (profile?.mappedBankAccounts ?: arrayListOf()).filter { bic.isNullOrEmpty() || it.bic == bic }
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1,
            accounts.map { "${it.bankName ?: it.bic} ${it.maskedAccountNumber ?: ""}" })
        list.setOnItemClickListener { _, _, position, _ -> pay(accounts[position]) }
    }

    private fun pay(account: MappedAccount) {
        // With no registered listener the tap does nothing and the page stays open.
        val listener = SDKImplementation.sdkListener ?: return
        val amount = intent.getStringExtra("amount") ?: ""
        // order_id wins over txn_id, and HOST_ORDER_ID falls back to the same value; the mobile
        // number tries user_mobile, then mobile_no, then the stored number.
        val orderId = intent.getStringExtra("order_id") ?: intent.getStringExtra("txn_id") ?: ""
        SDKImplementation().StartDirectPayment(this, amount, orderId, SDKImplementation.HOST_ORDER_ID ?: orderId,
            intent.getStringExtra("email") ?: "", intent.getStringExtra("remarks") ?: "", intent.getStringExtra("REF_URL") ?: "",
            intent.getStringExtra("merchant_name") ?: "", intent.getStringExtra("user_name") ?: "",
            intent.getStringExtra("user_mobile") ?: intent.getStringExtra("mobile_no") ?: getMobileNo(), listener,
            account.bic ?: "", intent.getStringExtra("name") ?: "", account.accountTokenId ?: 0L, false, null)
        finish()
    }
}
