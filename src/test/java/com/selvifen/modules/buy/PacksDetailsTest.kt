package com.selvifen.modules.buy

import android.os.Bundle
import com.ixranix.bimatri.R
import com.selvifen.common.DeeplinkHandler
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The package details page shows the package the server returns for its code, and its heart adds or removes it from the line's favourites; PACKAGESDETAILS links open its second version. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class PacksDetailsTest : SelvifenPagesTest() {
    private val state get() = SelvifenStandIn.server.buyState

    @Before
    fun given() = BuyJourney.sellsP100()

    /**
     * Opens the first-version details page for P100 and returns it only once its views contain the
     * package title; if that times out, the assertion message is the server's request log.
     */
    private fun details(): PacksDetailsFragment {
        val page = BuyJourney.open(R.id.navigate_packs_details, Bundle().apply { putString("pvrCode", "P100") }) as PacksDetailsFragment
        assertTrue(SelvifenStandIn.server.requests.toString(),
            SelvifenStandIn.waitFor(15) { BuyJourney.texts(page.view).any { it.contains("Freedom Combo 30GB") } })
        return page
    }

    @Test
    fun `the details page shows the package and its heart makes it a favourite`() {
        BuyJourney.signedIn("6281234567002", 0)
        val page = details()
        // P100 is not yet a favourite of this line, so the tap takes the add branch; the check is
        // exact list equality, so an added duplicate fails it as well as a missing add.
        page.view!!.findViewById<android.view.View>(R.id.ivLike).performClick()
        assertTrue(SelvifenStandIn.waitFor { state.favouritesOf("6281234567002") == listOf("P100") })
    }

    @Test
    fun `the heart of a favourite package removes it from the favourites`() {
        BuyJourney.signedIn("6281234567003", 0)
        // Seeding P100 as a favourite before the page opens makes the same heart tap take the
        // remove branch.
        state.favouritesOf("6281234567003").add("P100")
        val page = details()
        page.view!!.findViewById<android.view.View>(R.id.ivLike).performClick()
        assertTrue(SelvifenStandIn.waitFor { state.favouritesOf("6281234567003").isEmpty() })
        // Exactly one delete request must reach the server, so a repeated removal fails the test
        // as surely as a missing one.
        assertEquals(1, SelvifenStandIn.server.requests.count { it.contains("/favourites/delete") })
    }

    @Test
    fun `a limited offer's details show the time left and at its end Continue is off`() {
        BuyJourney.signedIn("6281234567005", 0)
        // what a limited offer's list hands the details page of a tapped pack
        val page = BuyJourney.open(R.id.navigate_packs_v2_details, Bundle().apply {
            // A timer of "5" is a five-minute countdown; the regex accepts minute 05 or 04 because
            // the first shown value may already have ticked, e.g. "00: 05: 00" or "00: 04: 59".
            putString("pvrCode", "P100"); putString("timer", "5"); putString("timerTitle", "Flash sale") })
        val left = page.requireView().findViewById<android.widget.TextView>(R.id.tvLOTime)
        assertTrue(left.text.toString(), SelvifenStandIn.waitFor(15) { left.isShown && left.text.matches(Regex("00: 0[45]: \\d\\d")) })
        // Advancing the main looper by five minutes runs the countdown's pending posts for that
        // span, carrying it to zero.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        // The finished value uses spaced separators, unlike the running format matched above, and
        // Continue must then be disabled.
        assertEquals("00 : 00 : 00", left.text.toString())
        assertFalse(page.requireView().findViewById<android.view.View>(R.id.btnContinue).isEnabled)
    }

    @Test
    fun `details handed an empty timer show the package without a countdown`() {
        BuyJourney.signedIn("6281234567006", 0)
        // An empty timer string must not start a countdown, while the package itself still loads.
        val page = BuyJourney.open(R.id.navigate_packs_v2_details, Bundle().apply { putString("pvrCode", "P100"); putString("timer", "") })
        assertTrue(SelvifenStandIn.waitFor(15) { BuyJourney.texts(page.view).any { it.contains("Freedom Combo 30GB") } })
        // isShown is false when tvLOTime or any of its ancestors is not visible.
        assertFalse(page.requireView().findViewById<android.view.View>(R.id.tvLOTime).isShown)
    }

    @Test
    fun `a PACKAGESDETAILS link shows the package and its buy button opens the confirmation`() {
        SelvifenSession.signedIn("6281234567004")
        val main = SelvifenSession.main()
        // The PACKAGESDETAILS key routes to PacksDetailsV2Fragment, the second version, rather
        // than the page that details() opens.
        DeeplinkHandler.redirectToPage(main, "PACKAGESDETAILS", Bundle().apply { putString("pvrCode", "P100") })
        val page = SelvifenSession.page<PacksDetailsV2Fragment>(main)
        assertTrue(SelvifenStandIn.server.requests.toString(),
            SelvifenStandIn.waitFor(15) { BuyJourney.texts(page.view).any { it.contains("Freedom Combo 30GB") } })
        // Continue is enabled only after the package has loaded, so the click below waits for it.
        assertTrue(SelvifenStandIn.waitFor { page.view!!.findViewById<android.view.View>(R.id.btnContinue).isEnabled })
        page.view!!.findViewById<android.view.View>(R.id.btnContinue).performClick()
        val conf = SelvifenSession.page<com.selvifen.modules.payment.PaymentConfirmationFragment>(main)
        // The confirmation receives the pack as a PurchaseObject under "purchaseDetails", and its
        // packCode is the code from the link.
        assertEquals("P100", conf.requireArguments().getParcelable<com.selvifen.modules.payment.model.PurchaseObject>("purchaseDetails")!!.packCode)
        main.finish()
    }
}
