/*
 * Splits the stored profile's mapped accounts into card and bank lists and gives both to
 * ManageCreditCardListAdapter, with this activity as listener. Each selection becomes a
 * setDefaultAccountApi call, whose result is reported to the SDK listener.
 */
package com.quarilor.umps.pspsdk.accountSetup

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.quarilor.umps.pspsdk.adapter.ManageCreditCardListAdapter
import com.quarilor.umps.pspsdk.baseActivity.SdkBaseActivity
import com.quarilor.umps.pspsdk.callbacks.OnAccountListInteractionListner
import com.quarilor.umps.pspsdk.models.CreditCardMappedAccount
import com.quarilor.umps.pspsdk.models.CustomerProfileResponse
import com.quarilor.umps.pspsdk.models.MappedAccount
import com.quarilor.umps.pspsdk.utils.getCustomerProfile

/**
 * The user's linked accounts from the cached profile: the card list (its first row adds a new card)
 * and the bank accounts. Choosing an account makes it the primary one.
 */
class ManageAccountActivity : SdkBaseActivity(), OnAccountListInteractionListner {
    private val accounts = ArrayList<MappedAccount>()
    /**
     * Starts with one empty CreditCardMappedAccount, so row 0 of the card list is the add-card
     * entry and real cards begin at index 1.
     */
    private val cards = arrayListOf(CreditCardMappedAccount())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the parsed profile or its account list is null, the loop is skipped and both lists
        // keep their initial contents. The type check ignores case, so "card" also counts as a
        // card.
        Gson().fromJson(getCustomerProfile(this), CustomerProfileResponse::class.java)?.mappedBankAccounts?.forEach {
            if (it.type.equals("CARD", true)) cards.add(CreditCardMappedAccount(it.bic, it.maskedAccountNumber, it.accountTokenId,
                it.isDefault, it.cardType, it.bankName, it.logo, it.cardProvider))
            else accounts.add(it)
        }
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@ManageAccountActivity)
            adapter = ManageCreditCardListAdapter(cards, accounts, this@ManageAccountActivity)
        })
    }

    /**
     * Here pos indexes accounts directly.
     */
    override fun onSetDefaultAccount(pos: Int) = onSetDefaultAccount(accounts[pos])

    override fun onSetDefaultAccount(account: MappedAccount) {
        // A missing BIC is sent as an empty string and a missing token id as 0.
        setDefaultAccountApi(account.bic ?: "", account.maskedAccountNumber ?: "", account.accountTokenId ?: 0L)
    }

    /** The first row: add a new card (tokenisation only). */
    override fun onSetCreditCardAccount(pos: Int) {
        // Only position 0 opens standalone card addition, and only when an SDK listener is set.
        // Without one, the elvis return leaves the method doing nothing.
        if (pos == 0) SDKImplementation().standaloneCardAdition(this, getUserName(), getMobileNo(), null,
            SDKImplementation.sdkListener ?: return)
    }

    override fun onSetCreditCardAccount(account: CreditCardMappedAccount) {
        // Uses the same fallbacks as the bank-account path: an empty BIC and token id 0.
        setDefaultAccountApi(account.bic ?: "", account.maskedAccountNumber ?: "", account.accountTokenId ?: 0L)
    }
}
