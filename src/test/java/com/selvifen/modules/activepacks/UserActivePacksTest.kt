/*
 * Robolectric tests that seed the server with two subscriptions for one line, open the active
 * packs page through the deeplink handler, and expect the first subscription to be stopped on the
 * server with its name shown in the page's toast. The first test drives the page itself. It waits
 * for both tabs and the getvaslist request, picks the subscriptions tab, finds the card showing
 * the name, opens its menu in a ListDialog and confirms in a PackageRemovalDialog. The second test
 * skips the UI and hands a JSON body straight to the page's UsageHistoryViewModel. Both tests poll
 * with waitFor, since the page's requests answer asynchronously.
 */
package com.selvifen.modules.activepacks

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenUsageState
import com.selvifen.common.DeeplinkHandler
import com.selvifen.MainActivity
import com.selvifen.dialogs.ListDialog
import com.selvifen.dialogs.PackageRemovalDialog
import com.selvifen.modules.activepacks.viewmodel.UsageHistoryViewModel
import com.selvifen.modules.buy.BuyJourney
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.page
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenStandIn
import com.selvifen.testing.SelvifenStandIn.waitFor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The active packs page lists the line's subscriptions; unsubscribing one through its card's menu and the popup stops it on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class UserActivePacksTest : SelvifenPagesTest() {

    @Test
    fun `unsubscribing a listed subscription from its card's menu stops it on the server`() {
        val n = "6281200000371"
        // Both packs are marked vas, so after the stop the server list for this number should read
        // just "Game Weekly".
        server.usage.packsOf(n).apply {
            add(SelvifenUsageState.Pack("V1", "Music Daily", vas = true))
            add(SelvifenUsageState.Pack("V2", "Game Weekly", vas = true))
        }
        SelvifenSession.signedIn(n)
        // the subscription card's menu (appconfig.json) and the unsubscribe popup it opens (popup.json)
        SelvifenSession.firstStateAppConfig()
        SelvifenSession.firstStatePopups()
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "USERACTIVEPACKS", null)
        val packs = page<UserActivePacksFragment>(main)
        val tabs = packs.mBinding.tlActivePack
        // Both conditions share one wait, so the tab click below happens only after the list
        // request went out; the request log is the failure message.
        assertTrue(server.requests.toString(), waitFor { tabs.tabCount == 2 && server.requests.any { it.contains("/packages/getvaslist") } })
        tabs.getTabAt(1)!!.view.performClick() // the subscriptions

        var card: View? = null
        // The card is looked up afresh on each poll, because its list item fragment appears only
        // after the subscriptions load; only a resumed item whose texts include the name counts.
        assertTrue(waitFor {
            card = packs.childFragmentManager.fragments.filterIsInstance<UserActivePackListItem>()
                .firstOrNull { it.isResumed && "Music Daily" in BuyJourney.texts(it.view) }?.view
            card != null
        })
        card!!.findViewById<View>(R.id.ivMenu).performClick()
        val menu = dialog<ListDialog>(main).requireView().findViewById<RecyclerView>(R.id.rvList)
        // Measuring and laying out at an exact 800 by 800 makes the RecyclerView create and bind
        // its rows now, so getChildAt(0) below is not null.
        menu.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        menu.layout(0, 0, 800, 800)
        // Empty texts are dropped, so the single row must carry exactly the one label
        // "Unsubscribe".
        assertEquals(listOf("Unsubscribe"), BuyJourney.texts(menu.getChildAt(0)).filter { it.isNotEmpty() })
        menu.getChildAt(0).performClick()
        val popup = dialog<PackageRemovalDialog>(main).requireView()
        assertTrue(BuyJourney.texts(popup).toString(), BuyJourney.texts(popup).contains("Unsubscribe?"))
        // The test expects this popup's negative button to carry out the stop.
        popup.findViewById<View>(R.id.btnNegetive).performClick()
        // The comparison keeps order and length, so the only passing state is V1 gone and V2 still
        // listed.
        assertTrue(server.requests.toString(), waitFor { server.usage.packsOf(n).map { it.name } == listOf("Game Weekly") })
        assertTrue(waitFor { packs.mBinding.cToastMessage.text.toString() == "Music Daily stopped" })
    }

    @Test
    fun `a subscription named in a deactivation request body is stopped on the subscription server`() {
        val n = "6281200000372"
        server.usage.packsOf(n).apply {
            add(SelvifenUsageState.Pack("V1", "Music Daily", vas = true))
            add(SelvifenUsageState.Pack("V2", "Game Weekly", vas = true))
        }
        SelvifenSession.signedIn(n)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "USERACTIVEPACKS", null)
        val packs = page<UserActivePacksFragment>(main)
        // The body's offerid and packagename are the same id and name as the first seeded pack.
        val body = """{"packagename":"Music Daily","offerid":"V1","keyword":"UNREG MUSIC","shortcode":"123"}"""
        // ViewModelProvider with the page as owner returns the view model scoped to that page
        // fragment.
        ViewModelProvider(packs)[UsageHistoryViewModel::class.java]
            .deActivateVasPackage(main, body.toRequestBody("application/json".toMediaType()))
        assertTrue(server.requests.toString(), waitFor { server.usage.packsOf(n).map { it.name } == listOf("Game Weekly") })
        assertTrue(waitFor { packs.mBinding.cToastMessage.text.toString() == "Music Daily stopped" })
    }

    /** The dialog of type [T] the page shows, once it is resumed. */
    private inline fun <reified T : Fragment> dialog(main: MainActivity): T {
        // The helper polls main's own fragment manager, not the page's child one, for the first
        // resumed T; the class's simple name is the failure message.
        var d: T? = null
        assertTrue(T::class.java.simpleName, waitFor { d = main.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }; d != null })
        return d!!
    }
}
