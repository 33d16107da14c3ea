/*
 * Checks that links reach the page each one names, whether they come through main.executeDeeplink,
 * a home menu tap, or a launch intent's HAS_DEEPLINK_URL extra. The harness fields and helpers
 * (server, startMain, main, waitFor, shown, allFragments, idle, app, msisdn) come from
 * BimatriScreenTest. Tests seed server state, start MainActivity, then poll until the expected
 * fragment is visible or a WebView has loaded the expected address.
 */
package com.ixranix.bimatri.presentation.fragment

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.external.AppConstant
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.fragment.account.SettingsFragment
import com.ixranix.bimatri.presentation.fragment.finansial.maucash.CashLoanLandingFragment
import com.ixranix.bimatri.presentation.fragment.finansial.pulsa.EmergencyPackageFragment
import com.ixranix.bimatri.presentation.fragment.home.views.categorymenu.CategoryMenuFragment
import com.ixranix.bimatri.presentation.fragment.insurance.InsuranceFragment
import com.ixranix.bimatri.presentation.texts
import com.ixranix.standin.BimatriMoreState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The app's own links, handed to MainActivity's link handler, open the pages they name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AppLinksTest : BimatriScreenTest() {

    /**
     * Polls for the newest fragment of that class that is attached and actually shown on screen,
     * labelling the wait with the class's simple name. The isShown test excludes a page still in
     * the tree but hidden.
     */
    private fun opened(page: Class<out Fragment>): Fragment = waitFor(page.simpleName) {
        allFragments(main.supportFragmentManager.fragments).lastOrNull { page.isInstance(it) && it.isAdded && it.view?.isShown == true }
    }

    @Test
    fun homeMenuLinksOpenTheirPages() {
        // Adds a home menu entry titled Bills that points at the biller path. The menu below must
        // then hold two entries.
        server.buy.categoryMenu.add(Triple(1, "Bills", "http://app.example/3biller"))
        startMain()
        val menu = waitFor("menu") { shown<CategoryMenuFragment>()?.requireView()?.findViewById<RecyclerView>(R.id.rvHomeMenu)?.takeIf { it.count() == 2 } }
        (0 until menu.childCount).map { menu.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tvMenuTitle).text.toString() == "Bills" }.performClick()
        opened(BillFragment::class.java)
        // Each path is sent in turn on the same activity, and each page is checked before the next
        // link. mapOf keeps insertion order, so the pages open in the listed order.
        mapOf("/reload" to PulsaReloadFragment::class.java, "/3loan" to CashLoanLandingFragment::class.java, "/3insurance" to InsuranceFragment::class.java,
            "/paket-darurat" to EmergencyPackageFragment::class.java, "/settings" to SettingsFragment::class.java).forEach { (path, page) ->
            main.executeDeeplink("http://app.example$path")
            opened(page)
        }
    }

    @Test
    fun voucherWalletLinkOpensTheRewardsTabOnTheVouchers() {
        startMain()
        main.binding.bottomNavigation.selectedItemId = R.id.menuBonsTri
        val rewards = waitFor("rewards tab") { shown<BonsTriFragment>() }
        val page = rewards.requireView().findViewById<WebView>(R.id.wvPurchase)
        // The rewards tab first loads the loyalty home page. This wait proves the WebView holds
        // that page before the link arrives.
        waitFor("loyalty home") { shadowOf(page).lastLoadedUrl.takeIf { it == "https://points.example/home?member=C1" } }
        // Switching back to the home tab, with idle letting the switch finish, means the link must
        // both change tabs and reload the page.
        main.binding.bottomNavigation.selectedItemId = R.id.menuBeranda
        idle()
        main.executeDeeplink("http://app.example/bonstri/voucherku")
        // The same WebView object must now hold the vouchers address, with the Rewards item
        // selected again.
        waitFor("voucher wallet") { shadowOf(page).lastLoadedUrl.takeIf { it == "https://points.example/vouchers?member=C1" } }
        assertEquals(R.id.menuBonsTri, main.binding.bottomNavigation.selectedItemId)
    }

    @Test
    fun voucherWalletLinkBeforeTheRewardsTabWasOpenedShowsTheVouchers() {
        startMain()
        // Here the link arrives before the rewards tab ever existed, so the link itself must open
        // the tab and load the vouchers.
        main.executeDeeplink("http://app.example/bonstri/voucherku")
        val rewards = waitFor("rewards tab") { shown<BonsTriFragment>() }
        waitFor("voucher wallet") {
            shadowOf(rewards.requireView().findViewById<WebView>(R.id.wvPurchase)).lastLoadedUrl.takeIf { it == "https://points.example/vouchers?member=C1" }
        }
    }

    @Test
    fun linkOnlyTheServerKnowsOpensItsPage() {
        // The app has no route of its own for this path. The server's links table maps it to an
        // address and a kind, and the page must come from that answer.
        server.more.links["/promo-pilihan"] = "https://promo.example/deals" to "INTERNAL"
        startMain()
        main.executeDeeplink("http://app.example/promo-pilihan")
        waitFor("promo page") {
            shown<WebViewFragment>()?.takeIf { shadowOf(it.requireView().findViewById<WebView>(R.id.wvPurchase)).lastLoadedUrl == "https://promo.example/deals" }
        }
    }

    @Test
    fun creditInvoiceLinkListsTheLinesInvoices() {
        // Two loans for the signed-in number, one pulsa offer and one data offer. The dialog must
        // list both.
        server.more.loans[msisdn] = java.util.concurrent.CopyOnWriteArrayList(listOf(
            BimatriMoreState.Loan("EL1", BimatriMoreState.LoanOffer("L5", "pulsa", 5_000, 1_000), "01/02/2025 10:00:00"),
            BimatriMoreState.Loan("EL2", BimatriMoreState.LoanOffer("D1", "data", 10_000, 2_000, 1_024), "03/02/2025 11:00:00")))
        startMain()
        main.executeDeeplink("http://app.example/invoice?source=ALJABOR")
        // Collects every text in the latest showing dialog's window. It waits until the second
        // loan's id appears, so both rows are rendered.
        val texts = waitFor("invoice dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.texts()?.takeIf { "EL2" in it } }
        assertTrue(texts.containsAll(listOf("Emergency pulsa and data", "EL1", "01/02/2025 10:00:00", "EL2", "03/02/2025 11:00:00")))
        // Fixes the dialog's layout: the heading comes first, then the repayment note, with the
        // Close button last.
        assertEquals(listOf("Emergency pulsa and data", "Repaid from your next top-up", "Close"), listOf(texts.first()) + texts.takeLast(2))
    }

    @Test
    fun linkThatOpenedThePageIsNotRunAgainWhenTheScreenIsRecreated() {
        // The link travels on the launch intent under AppConstant.HAS_DEEPLINK_URL, as it would
        // when the app is opened from outside.
        val intent = Intent(app.app, MainActivity::class.java).putExtra(AppConstant.HAS_DEEPLINK_URL, "http://app.example/settings")
        // setup takes the activity through create, start and resume with that intent.
        val controller = app.track(Robolectric.buildActivity(MainActivity::class.java, intent)).setup()
        main = controller.get()
        opened(SettingsFragment::class.java)
        // recreate replaces the activity instance, so main is reassigned. The new instance must
        // still show Settings.
        main = controller.recreate().get()
        opened(SettingsFragment::class.java)
        // One back press must leave no Settings page. Had the link run again after recreation, a
        // second Settings page would be stacked and would still show.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(null, shown<SettingsFragment>())
    }
}
