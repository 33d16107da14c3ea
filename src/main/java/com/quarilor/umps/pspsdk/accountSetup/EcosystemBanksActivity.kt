/*
 * Fetches the bank list through callApi once the screen is built and keeps the active entries in
 * banks, shown by name. It then hands the picked bank and the caller's payment extras to
 * DynamicApiBinding and closes this screen.
 */
package com.quarilor.umps.pspsdk.accountSetup

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.quarilor.umps.pspsdk.baseActivity.SdkBaseActivity
import com.quarilor.umps.pspsdk.dynamic.DynamicApiBinding
import com.quarilor.umps.pspsdk.models.AcquiringSource
import com.quarilor.umps.pspsdk.models.EcosystemBankRequest
import com.quarilor.umps.pspsdk.models.EcosystemBankResponse

/**
 * Lists the PSP's ecosystem banks (only the one given as BIC_CODE, when given) and runs the chosen
 * bank's step list in DynamicApiBinding: binding, with the payment when an amount is given.
 */
class EcosystemBanksActivity : SdkBaseActivity() {
    private lateinit var list: ListView
    /**
     * Holds the filtered banks in the same order as the adapter rows, so a click position indexes
     * it directly. It stays empty until the reply arrives.
     */
    private var banks: List<EcosystemBankResponse> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = ListView(this)
        setContentView(list)
        // Clicks can only come after the reply has filled banks and the adapter, since the list
        // has no rows before then.
        list.setOnItemClickListener { _, _, position, _ -> openBank(banks[position]) }
        // callApi refreshes the tokens when needed, then runs the array fetch. Inactive banks are
        // dropped, and a non-empty BIC_CODE keeps only the exact BIC match, which opens at once
        // when it is the only one left. Rows fall back to the BIC when the name is null.
        callApi(getUserToken(), getPspId(), getAppName(),
            arrayApiToCall = { it.fetchEcosystemBankListAsync(EcosystemBankRequest(getPspId(), getAccessToken(), getCurrentLocale(),
                AcquiringSource(null, null, null, getAppName(), null))) },
            successArrayCallback = { response ->
                val bic = intent.getStringExtra("BIC_CODE")
                banks = response.filterIsInstance<EcosystemBankResponse>().filter { it.active && (bic.isNullOrEmpty() || it.bic == bic) }
                list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, banks.map { it.name ?: it.bic })
                if (!bic.isNullOrEmpty() && banks.size == 1) openBank(banks[0])
            },
            errorCallback = { commonErrorCallback(it) })
    }

    private fun openBank(bank: EcosystemBankResponse) {
        // A null or empty amount sets withPayment to false. The amount extra is still passed on as
        // it is.
        val amount = intent.getStringExtra("amount")
        startActivity(android.content.Intent(this, DynamicApiBinding::class.java)
            .putExtra("INTENTION", "BINDING")
            .putExtra("withPayment", !amount.isNullOrEmpty())
            .putExtra("BIC", bank.bic)
            .putExtra("AMOUNT", amount)
            .putExtra("REMARKS", intent.getStringExtra("remarks"))
            .putExtra("ORDER_ID", intent.getStringExtra("order_id"))
            .putExtra("MERCHANT_NAME", intent.getStringExtra("merchant_name")))
        // Finishing removes this list from the back stack, so going back from DynamicApiBinding
        // skips it.
        finish()
    }
}
