/*
 * Opens the RenvaRoFragment widget inside a plain FragmentActivity whose intent carries Firebase
 * dynamic link data, against a StandInServer with a 50,000 balance. Each test watches which page
 * the widget starts. widgetOpenedBy builds the host and waits for the balance to show, because the
 * link is acted on only after that. Each test then either polls for the started webview intent or
 * waits and checks that nothing was started.
 */
package renvaro.sdk.lib

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.FirebaseApp
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.ixranix.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import renvaro.sdk.lib.ui.fragment.RenvaRoFragment
import renvaro.sdk.lib.webview.view.RenvaRoSdkWebviewActivity

/** Deep links into the wallet widget: the dynamic link the host was opened with picks the page once the balance is known; a loan link picks its partner from the remote menu (loan page). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RenvaroDeepLinkTest {
    private var server: StandInServer? = null

    @Before fun start() {
        // Firebase keeps its apps for the whole process, and setting up the default app a second
        // time fails, so it is created only if no earlier test did so.
        if (FirebaseApp.getApps(RenvaroTestEnv.ctx).isEmpty()) FirebaseApp.initializeApp(RenvaroTestEnv.ctx)
        server = RenvaroTestEnv.start(balance = 50_000)
    }
    @After fun stop() = RenvaroTestEnv.stop(server)

    /** The widget in a host opened by the dynamic link [link] (as the system hands it over). */
    private fun widgetOpenedBy(link: String): FragmentActivity {
        val intent = Intent(RenvaroTestEnv.ctx, FragmentActivity::class.java)
        // The data goes into the extra the Dynamic Links library reads from an intent; only the
        // second argument changes between tests.
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData("https://wallet.example/l/x", link, 0, 0L, null, null),
            intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        val host = RenvaroTestEnv.track(Robolectric.buildActivity(FragmentActivity::class.java, intent)).setup().get()
        // commitNow attaches the fragment at once, so its views exist before the wait below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, RenvaRoFragment()).commitNow()
        // The 50,000 balance appearing marks the point after which the link gets handled.
        RenvaroTestEnv.idleUntil { host.findViewById<TextView>(R.id.tvBalance).text.contains("50") }
        return host
    }

    @Test fun plnLinkOpensAWalletPageAndIsConsumed() {
        val host = widgetOpenedBy("https://wallet.example/pln")
        var web: Intent? = null
        RenvaroTestEnv.idleUntil { shadowOf(host).nextStartedActivity?.also { web = it } != null }
        assertEquals(RenvaRoSdkWebviewActivity::class.java.name, web?.component?.className)
        // The host's intent is null afterwards, so the same link cannot be acted on a second time.
        assertNull(host.intent)
    }

    @Test fun manjurLinkOpensTheLoanOfTheIndodanaPartnerNamedInTheRemoteMenu() {
        val host = widgetOpenedBy("https://wallet.example/manjur")
        var web: Intent? = null
        RenvaroTestEnv.idleUntil { shadowOf(host).nextStartedActivity?.also { web = it } != null }
        val url = web!!.getStringExtra("targeturl")!!
        // The target URL must begin with the loan auth address and phone number and end with the
        // product from the remote menu; the URL itself serves as the failure message.
        assertTrue(url, url.startsWith("https://loan.example/auth?phoneNumber=") && url.endsWith("&productLoan=indodana-01"))
    }

    @Test fun linkOfAnotherHostIsIgnored() {
        val host = widgetOpenedBy("https://other.example/pln")
        // A condition that never holds waits out the full 1.5 seconds, after which no started
        // activity may be recorded.
        RenvaroTestEnv.idleUntil(1500) { false }
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
