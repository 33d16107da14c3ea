/*
 * Checks PaymentLib's PayID lookups and rewards centre for a device set up as registered. The
 * @Before seeds two unclaimed rewards under +6281234567890. The tests pass 081234567890 with +62
 * and expect both rewards to be found, so the lookup reaches that key. PayID v2 answers only after
 * the SDK has started AccountManagement and it has run.
 */
package com.quarilor.umps.paymentlib

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.quarilor.umps.paymentlib.listeners.PayIdListener
import com.quarilor.umps.paymentlib.views.rewardScreen.RewardScreenActivity
import com.quarilor.umps.pspsdk.accountSetup.AccountManagement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/** PayID lookups and the rewards centre: PaymentLib's calls against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentPayIdTest {
    private val env = PaymentTestEnv()
    @After fun tearDown() = env.stop()

    @Before fun rewards() {
        // Two rewards, voucher ids 5 and 6, keyed by the full international number.
        env.server.payment.rewards["+6281234567890"] = CopyOnWriteArrayList(listOf(
            mapOf("id" to 1, "rewardText" to "Cashback 10%", "voucherId" to 5), mapOf("id" to 2, "rewardText" to "Gratis ongkir", "voucherId" to 6)))
    }

    /** This device as the registration leaves it, and the PSP's customer with two linked accounts. */
    private fun registered(mobile: String) {
        // env.registered saves the device's registration and returns the server's customer, whose
        // account list grows here.
        val customer = env.registered(mobile)
        // Token ids 11 and 12, only the first default; v2 later counts these two accounts.
        customer.accounts += mapOf("bic" to "MPGNID", "maskedAccountNumber" to "****1234", "accountTokenId" to 11, "isDefault" to true, "cardType" to "ACCOUNT")
        customer.accounts += mapOf("bic" to "BNINID", "maskedAccountNumber" to "****9876", "accountTokenId" to 12, "cardType" to "ACCOUNT")
    }

    @Test fun payIdV1OfARegisteredDeviceIsItsNumber() {
        registered("81234567890")
        // The v1 pay id is the stored mobile without the country code, with payment and order id
        // null.
        PaymentLib.getPayId(env.activity, "Ana", "Putri", "081234567890", "+62", env.listener, false)
        env.until { env.results.isNotEmpty() }
        assertEquals(listOf("success null null 81234567890"), env.results)
    }

    @Test fun payIdV2CountsTheLinkedAccountsAtThePspAndTheUnclaimedRewards() {
        registered("81234567890")
        val got = CopyOnWriteArrayList<String>()
        PaymentLib.getPayIdV2(env.activity, "Ana", "Putri", "081234567890", "+62", object : PayIdListener {
            override fun onResultSuccess(payId: String?, accountCount: Int?, rewardCount: Int?) { got.add("$payId $accountCount $rewardCount") }
            override fun onResultFailure(resultMsg: String?, resultCode: String?) { got.add("$resultCode $resultMsg") }
        }, false)
        // v2 first starts AccountManagement to fetch the accounts from the PSP. Building it lets
        // that request run, and only then does the listener answer.
        val profile = env.next(env.activity)
        assertEquals(AccountManagement::class.java.name, profile.component?.className)
        env.build(AccountManagement::class.java, profile)
        env.until { got.isNotEmpty() }
        // Pay id, account count 2, reward count 2.
        assertEquals(listOf("81234567890 2 2"), got)
    }

    @Test fun rewardsCentreListsTheCustomersUnclaimedRewards() {
        env.registered("81234567890")
        // openRewardScreen starts RewardScreenActivity. The wait fails the test unless the list
        // reaches the two seeded rewards.
        PaymentLib.openRewardScreen(env.activity, "081234567890", "+62", "", "Ana", "Putri", env.listener)
        val screen = env.build(RewardScreenActivity::class.java, env.next(env.activity))
        val list = screen.findViewById<RecyclerView>(R.id.rewardRecyclerView)
        env.until { (list.adapter?.itemCount ?: 0) == 2 }
    }
}
