package com.selvifen.modules.buy.billergames

import android.os.Bundle
import android.view.View
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenBuyState
import com.selvifen.MainActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.Category
import com.selvifen.dialogs.BottomCommonDialog
import com.selvifen.modules.payment.PaymentConfirmationFragment
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A game's packs (combo and credit tabs), the game account check for a pack that needs one, then the confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class GameCreditTest : SelvifenPagesTest() {
    companion object {
        /**
         * Builds one popup.json entry with identical texts under the "en" and "id" keys; for title
         * "X", both objects get title X and an "OK" positive button, and every other field is
         * empty.
         */
        private fun popup(title: String) = """{"en":{"icon":"","title":"$title","desc":"","desc2":"","positivebuttontitle":"OK","negativebuttontitle":""},""" +
            """"id":{"icon":"","title":"$title","desc":"","desc2":"","positivebuttontitle":"OK","negativebuttontitle":""}}"""
    }

    /**
     * server is referenced without qualification, so it comes from the SelvifenPagesTest
     * superclass.
     */
    private val state get() = server.buyState

    @Before
    fun given() {
        // Both collections are emptied first, so the lists and the account check see only the
        // entries added here.
        state.packs.clear(); state.gameAccounts.clear()
        state.add(SelvifenBuyState.Pack("G100", "86 Diamonds", 20000.0, gameVerification = "1", zoneIdRequired = "1"))
        state.add(SelvifenBuyState.Pack("G200", "172 Diamonds", 40000.0, gameVerification = "1", zoneIdRequired = "1"))
        // listed maps a category id to the pack codes its list returns; the keys match the catid
        // that sub() puts in each URL.
        state.listed["combo"] = listOf("G100"); state.listed["credit"] = listOf("G200")
        // Customer id 12345 is registered under zone 7; the refusal test sends the same id with
        // zone 8.
        state.gameAccounts["12345"] = "7"
    }

    /**
     * For example, sub("combo") builds a category whose apiURL requests catid=combo, which the
     * combo key of listed answers.
     */
    private fun sub(id: String) = Category(apiURL = "/packages/getpackagelist?catid=$id",
        partnerCode = null, ruleId = null, categoryId = id, title = id)

    /** The game's page as the entertainment list opens it, a pack picked and continued: the account check page. */
    private fun accountCheck(main: MainActivity): ZoneVerificationFragment {
        // The game itself has no apiURL; its packs come only from the two sub-categories.
        val game = Category(apiURL = null, partnerCode = null, ruleId = null, categoryId = "105", title = "Mobile Legends",
            categories = listOf(sub("combo"), sub("credit")))
        DeeplinkHandler.redirectToPage(main, "billerproduct", Bundle().apply { putParcelable("category", game) })
        val packs = SelvifenSession.page<BillerGamesPackDetailFragment>(main)
        // mComboList fills once the combo list request has returned, so picking a pack before then
        // would find nothing.
        assertTrue(server.requests.toString(), SelvifenStandIn.waitFor { packs.mComboList.isNotEmpty() })
        packs.packClick(packs.mBinding.rvPackList, "G100", "")
        // Continue must already be enabled once a pack is picked, before any account is entered.
        assertTrue(packs.mBinding.btnContinue.isEnabled)
        packs.mBinding.btnContinue.performClick()
        // The page type is inferred from the return type, ZoneVerificationFragment.
        return SelvifenSession.page(main)
    }

    /**
     * Enters the customer and zone ids, taps Verify, and returns the first resumed
     * BottomCommonDialog; waitFor re-runs the lambda, so sheet holds the match from its last pass.
     */
    private fun verify(page: ZoneVerificationFragment, customer: String, zone: String): BottomCommonDialog {
        page.mBinding.etCustomerId.setText(customer)
        page.mBinding.etZoneId.setText(zone)
        page.mBinding.btnVerify.performClick()
        val main = page.requireActivity()
        var sheet: BottomCommonDialog? = null
        assertTrue(server.requests.toString(), SelvifenStandIn.waitFor {
            // The isResumed filter skips sheets that exist in the fragment manager but are not
            // resumed.
            sheet = main.supportFragmentManager.fragments.filterIsInstance<BottomCommonDialog>().firstOrNull { it.isResumed }
            sheet != null
        })
        return sheet!!
    }

    @Test
    fun `a registered game account is verified, and its pack goes to the confirmation`() {
        SelvifenSession.signedIn("6281234567031")
        SelvifenSession.pages("popup.json" to """{"billergamesregistered":${popup("Account verified")},"billergamesnotregistered":${popup("Not registered")}}""")
        val main = SelvifenSession.main()
        val page = accountCheck(main)
        // The zone field must be visible for G100, which was seeded with zoneIdRequired "1".
        assertEquals(View.VISIBLE, page.mBinding.tilZoneId.visibility)
        // 12345 with zone 7 matches the seeded account, so this sheet is the registered one;
        // accepting it marks the account as registered.
        verify(page, "12345", "7").view!!.findViewById<View>(R.id.btnPositive).performClick()
        assertTrue(SelvifenStandIn.waitFor { page.mIsRegistered })
        // A second Verify tap, now on a registered account, leads to the confirmation instead of
        // another check.
        page.mBinding.btnVerify.performClick()
        val buy = SelvifenSession.page<PaymentConfirmationFragment>(main).requireArguments().getParcelable<PurchaseObject>("purchaseDetails")!!
        assertEquals("G100", buy.packCode)
        // The seeded price reaches the confirmation unchanged; the zero delta demands an exact
        // 20000.0.
        assertEquals(20000.0, buy.tariff, 0.0)
        main.finish()
    }

    @Test
    fun `a game with a combo tab only lists its combo packs`() {
        SelvifenSession.signedIn("6281234567033")
        val main = SelvifenSession.main()
        // The game has only a combo sub-category, so the credit pack G200 must not be listed.
        val game = Category(apiURL = null, partnerCode = null, ruleId = null, categoryId = "106", title = "Free Fire",
            categories = listOf(sub("combo")))
        DeeplinkHandler.redirectToPage(main, "billerproduct", Bundle().apply { putParcelable("category", game) })
        val packs = SelvifenSession.page<BillerGamesPackDetailFragment>(main)
        assertTrue(server.requests.toString(), SelvifenStandIn.waitFor { packs.mComboList.isNotEmpty() })
        assertEquals(listOf("G100"), packs.mComboList.map { it.pvrCode })
        main.finish()
    }

    @Test
    fun `an account the game does not know under that zone is refused and its form cleared`() {
        SelvifenSession.signedIn("6281234567032")
        SelvifenSession.pages("popup.json" to """{"billergamesregistered":${popup("Account verified")},"billergamesnotregistered":${popup("Not registered")}}""")
        val main = SelvifenSession.main()
        val page = accountCheck(main)
        // Zone 8 does not match the zone 7 seeded for 12345; accepting this sheet clears the form.
        verify(page, "12345", "8").view!!.findViewById<View>(R.id.btnPositive).performClick()
        assertTrue(SelvifenStandIn.waitFor { page.mBinding.etCustomerId.text.isNullOrEmpty() })
        assertFalse(page.mIsRegistered)
        // With the customer id cleared, Verify stays disabled and the account remains
        // unregistered.
        assertFalse(page.mBinding.btnVerify.isEnabled)
        main.finish()
    }
}
