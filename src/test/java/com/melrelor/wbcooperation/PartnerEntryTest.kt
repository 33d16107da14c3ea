package com.melrelor.wbcooperation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.ixranix.bimatri.R
import com.selvifen.MainActivity
import com.selvifen.modules.buy.BuyJourney
import com.selvifen.modules.ucanallobank.Data
import com.selvifen.testing.SelvifenStandIn
import com.selvifen.utils.AllowBankUtils
import com.selvifen.utils.UcanUtils
import com.webank.ctcooperation.CTMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** selvifen's partner tiles: UcanUtils -> WBC (the page's message reaches the app, which answers it and goes home), AllowBankUtils -> CT. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class PartnerEntryTest {
    companion object {
        @JvmStatic @BeforeClass
        fun standIn() { SelvifenStandIn.setUp() }
    }

    private val controllers = mutableListOf<ActivityController<out Activity>>()

    @After fun tearDown() {
        controllers.reversed().forEach { it.pause().stop().destroy() }
        SelvifenStandIn.waitFor(1) { false }
        SelvifenStandIn.reset()
    }

    /** The shell of a signed-in line, on its buy tab. */
    private fun main(): MainActivity {
        SelvifenStandIn.reset()
        SelvifenStandIn.online()
        BuyJourney.signedIn("6281234567040", 0)
        val main = Robolectric.buildActivity(MainActivity::class.java).also { controllers.add(it) }.setup().get()
        // The nav controller may still be null right after setup, so redirectToBuy() runs only
        // once it exists.
        assertTrue(SelvifenStandIn.waitFor { main.navController != null })
        main.redirectToBuy(null)
        SelvifenStandIn.waitFor(1) { false }
        return main
    }

    private fun webView(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { webView(v.getChildAt(it)) }
        else -> null
    }

    /** Opens the partner screen [cls] that [main] started; returns its WebView. */
    private fun partnerPage(main: MainActivity, cls: Class<out Activity>): WebView {
        var intent: Intent? = null
        // Drains the shadow's queue of started intents until one names cls. generateSequence stops
        // at the first null, and intents for other screens are consumed and dropped. The wait
        // repeats the drain until a match is captured in intent.
        SelvifenStandIn.waitFor {
            generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }?.also { intent = it } != null
        }
        // After create, start and resume, the main looper is idled so the page has loaded before
        // the WebView is searched depth-first. A screen without a WebView fails on !!.
        val page = Robolectric.buildActivity(cls, intent ?: throw AssertionError("${cls.simpleName} not started")).also { controllers.add(it) }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return webView(page.window.decorView)!!
    }

    /** The page posts [params] to the partner app as callback [cb]. */
    private fun postToPartner(web: WebView, params: String, cb: String) {
        // getJavascriptInterface returns an untyped object, so postMessage is called by
        // reflection. It is given the envelope the page would send, a handler name plus raw JSON
        // params, and the callback id the answer must carry.
        val session = shadowOf(web).getJavascriptInterface("WBCHybridSession")
        session.javaClass.getMethod("postMessage", String::class.java, String::class.java)
            .invoke(session, "{\"handlerName\":\"postMessageToPartner\",\"params\":$params}", cb)
        SelvifenStandIn.waitFor(1) { false }
    }

    @Test fun ucanTileOpensWbcWhoseHomeMessageIsAnsweredAndTakesTheAppHome() {
        val main = main()
        UcanUtils(main).handleUcanClickAction(main, Data(userId = "u1", status = "NORMAL"), "6281234567040")
        val web = partnerPage(main, WBCMainActivity::class.java)
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.contains("scene=HOME") && url.contains("user_id=u1") && url.contains("channelId=Home_Page"))
        // The app must not yet be on the my_im3 destination, so reaching it after the message
        // shows that the message caused the move.
        assertNotEquals(R.id.navigation_my_im3, main.navController!!.currentDestination!!.id)
        postToPartner(web, "{\"scene\":\"HOME\"}", "cb1")
        val js = shadowOf(web).lastEvaluatedJavascript
        assertTrue(js, js.contains("cb1") && js.contains("message recevied!"))
        assertEquals(R.id.navigation_my_im3, main.navController!!.currentDestination!!.id)
    }

    @Test fun newAlloBankUserSeesTheTermsFirstAndABillReadyOneOpensCtWithTheSessionButNotItsToken() {
        val main = main()
        val utils = AllowBankUtils(main)
        // With status NEW, the tile stops at the terms destination with bankType set to allobank.
        // The same tile with BILL_READY opens CTMainActivity, whose URL names the scene, user and
        // channel but carries no token.
        utils.handleAlloBankClickAction(main, Data(userId = "u2", status = "NEW"), "6281234567040")
        SelvifenStandIn.waitFor(1) { false }
        assertEquals(R.id.navigate_tc_ucan_allobank, main.navController!!.currentDestination!!.id)
        assertEquals("allobank", main.navController!!.currentBackStackEntry!!.arguments!!.getString("bankType"))
        utils.handleAlloBankClickAction(main, Data(userId = "u2", status = "BILL_READY"), "6281234567040")
        val url = shadowOf(partnerPage(main, CTMainActivity::class.java)).lastLoadedUrl
        assertTrue(url, url.startsWith("https://sdk.partner.example/s/ifes") && url.contains("scene=PAY_LATER_HOME")
            && url.contains("user_id=u2") && url.contains("channel=HomePageExplore"))
        assertFalse(url, url.contains("token="))
    }
}
