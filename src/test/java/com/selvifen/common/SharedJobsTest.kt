package com.selvifen.common

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import com.ixranix.standin.SelvifenBuyState
import com.selvifen.modules.activepacks.UserActivePacksFragment
import com.selvifen.modules.payment.StatusFragment
import com.selvifen.modules.payment.model.Channel
import com.selvifen.modules.payment.model.PaymentObject
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.modules.payment.model.SendPaymentResp
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.view.View
import android.content.pm.PackageManager
import android.widget.TextView
import com.selvifen.dialogs.BottomCommonDialog
import com.selvifen.permissions.PermissionActivity
import com.google.firebase.messaging.RemoteMessage
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenAccountState
import com.selvifen.MainActivity
import com.selvifen.common.constants.Constants
import com.selvifen.common.constants.CacheConstants
import com.selvifen.modules.splash.model.TokenObject
import com.selvifen.network.ApiService
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.response.APIOnError
import com.selvifen.dialogs.InAppPopup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.selvifen.dialogs.CSATDialog
import com.selvifen.modules.profile.fragments.EditProfileFragment
import com.selvifen.modules.authentication.fragments.LoginFragment
import com.selvifen.modules.browser.BrowserFragment
import com.selvifen.modules.klikfilm.ContentConsentPage
import com.selvifen.modules.siminformation.SIMInformationFragment
import com.selvifen.modules.splash.SplashActivity
import com.selvifen.services.PushMessagingService
import com.selvifen.storage.AppPreference
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.app
import com.selvifen.testing.SelvifenSession.page
import com.selvifen.testing.SelvifenStandIn.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView

/** The shared jobs the selvifen shell reaches and the guest-login prompt, from their routes against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class SharedJobsTest : SelvifenPagesTest() {
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun closeOpened() {
        // Goes newest first, so the trampoline built on top of a shell goes before the shell. Only
        // activities not yet destroyed are run through pause, stop and destroy.
        opened.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        // Some tests set the server's disabled features, and `GlobalSettings` is static. Both are
        // cleared so the next test starts without them.
        server.selvifenDisabledFeatures = ""
        GlobalSettings.mGlobalSettings = null
    }

    /**
     * Signs the line in before the shell is built, so the shell opens signed in. The controller is
     * recorded in `opened`.
     */
    private fun shell(msisdn: String): ActivityController<MainActivity> {
        SelvifenSession.signedIn(msisdn)
        return SelvifenSession.mainController().also { opened += it }
    }

    /** The link trampoline as the system starts it with [intent]; returns the screen it forwarded to. */
    private fun trampoline(intent: Intent): Intent {
        // Drains the queue of started activities, so the intent returned at 217 is the one the
        // trampoline starts and not one left over.
        while (shadowOf(app).nextStartedActivity != null) Unit
        val t = Robolectric.buildActivity(DeepLinking::class.java, intent).setup().also { opened += it }
        // The trampoline must finish itself during setup, having only forwarded the intent.
        assertTrue(t.get().isFinishing)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun `a push from the app's sender is shown and its tap opens the page it names, a push from another sender is dropped`() {
        val main = shell("6281200000301")
        // Only `create` is run. The test calls the service's callbacks directly.
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()
        service.onNewToken("fcm-301")
        assertEquals("fcm-301", AppPreference.getInstance(app).getFromStore("pushtoken"))

        // The bundle's "from" is the sender the service checks. The other keys give the
        // notification's text and the page named by "url".
        fun push(from: String) = RemoteMessage(Bundle().apply {
            putString("from", from); putString("transid", "P301"); putString("title", "Your PUK"); putString("message", "Open it"); putString("url", "PUK")
        })
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // A message from any other sender posts no notification.
        service.onMessageReceived(push("someone-else"))
        assertTrue(notifications.allNotifications.isEmpty())
        service.onMessageReceived(push("YOUR_FCM_SENDER_ID"))
        val shown = notifications.allNotifications.single()
        assertEquals("Your PUK", shown.extras.getString(Notification.EXTRA_TITLE))

        // The tap is replayed from the notification's own content intent, so the test covers the
        // intent that the system would send to the trampoline.
        val forwarded = trampoline(shadowOf(shown.contentIntent).savedIntent)
        assertEquals(MainActivity::class.java.name, forwarded.component?.className)
        // `newIntent` hands the forwarded intent to the running shell, the same way a shell
        // already on screen would receive it.
        main.newIntent(forwarded)
        val sim = page<SIMInformationFragment>(main.get())
        assertEquals("PUK", sim.arguments?.getString("option"))
    }

    @Test
    fun `a link opens its page in the running shell and records where it came from`() {
        val main = shell("6281200000302")
        // The query carries the page as "action", plus "source" and "transid". The last two are
        // checked at 254 and 255 in the static `Constants`.
        val link = Uri.parse("https://links.example/open?action=PIN&source=sms&transid=T302")
        val view = Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolves the link through the manifest's intent filters. The handler must be
        // `DeepLinking` and must be exported so that other apps can start it.
        val handler = app.packageManager.resolveActivity(view, 0)?.activityInfo // the app the system picks for a tapped link
        assertEquals(DeepLinking::class.java.name, handler?.name)
        assertTrue(handler!!.exported)
        val forwarded = trampoline(view)
        assertEquals(MainActivity::class.java.name, forwarded.component?.className)
        assertEquals("sms", Constants.deeplinkSource)
        assertEquals("T302", Constants.deeplinkTransId)
        main.newIntent(forwarded)
        assertEquals("PIN", page<SIMInformationFragment>(main.get()).arguments?.getString("option"))
    }

    @Test
    fun `the consent link opens the line's consent page, and nothing for a line that consented`() {
        // Gives `WebView` a current package, for code that queries it when the browser page is
        // opened.
        ShadowWebView.setCurrentWebViewPackage(android.content.pm.PackageInfo().apply { packageName = "com.google.android.webview" })
        val n = "6281200000303"
        server.account.pdpConsented.add(n)
        val main = shell(n).get()
        val asked = { server.requests.count { it.contains("/profile/pdpconsent") } }
        // Counting from the current total makes the check hold whatever earlier tests sent.
        val before = asked() // the server's request log holds earlier classes' requests too
        DeeplinkHandler.redirectToPage(main, "PDPCONSENT", null)
        // For a line that has consented, the route still asks the server exactly once. It then
        // opens no browser page within the 2-unit wait.
        assertTrue(waitFor { asked() == before + 1 })
        assertFalse(waitFor(2) { main.visibleFragment is BrowserFragment })

        server.account.pdpConsented.remove(n)
        DeeplinkHandler.redirectToPage(main, "PDPCONSENT", null)
        val browser = page<BrowserFragment>(main)
        // Once the consent is removed, the same route opens the browser at the server's consent
        // path, carrying the line number.
        assertEquals(server.url + "/consent/pdp?line=$n", browser.arguments?.getString("link"))
    }

    @Test
    fun `an in-app popup of a new notice shows on the home page, and its button opens the page and marks the notice viewed`() {
        val n = "6281200000304"
        server.account.inboxOf(n).add(SelvifenAccountState.Notice("IA304", "PROMO", "Your PUK", "Find it here",
            popupButton = "Open" to "https://links.example/open?action=PUK"))
        SelvifenSession.signedIn(n)
        // Holds the current app config so the `finally` block can put it back. That way, the
        // first-state config does not leak into later tests.
        val config = server.pages["appconfig.json"]!!
        SelvifenSession.firstStateAppConfig()
        try {
            val main = SelvifenSession.mainController().also { opened += it }.get()
            // the home page asks for the popups once its modules are shown and no intro is due
            assertTrue(server.requests.toString(), waitFor(30) { main.supportFragmentManager.findFragmentByTag(InAppPopup::class.java.name) != null })
            val popup = main.supportFragmentManager.findFragmentByTag(InAppPopup::class.java.name) as InAppPopup
            // `onClick` is called with a bare `View` that carries the positive button's id and tag
            // 0. The popup reads which page was tapped from that tag.
            popup.onClick(View(main).apply { id = R.id.btnPositiveButton; tag = 0 }) // the first popup page's button
            assertEquals("PUK", page<SIMInformationFragment>(main).arguments?.getString("option"))
            // Pressing the button must also mark the notice viewed on the server, with status "V".
            assertTrue(waitFor { server.account.inboxOf(n)[0].status == "V" })
        } finally { server.putPage("appconfig.json", config) }
    }

    @Test
    fun `a guest asking for a signed-in page is asked to log in, and the prompt's OK opens the login page`() {
        SelvifenSession.guest()
        // The "guestlogin" entry in popup.json supplies the prompt's text. The title is asserted
        // at 306.
        SelvifenSession.pageEntry("popup.json", "guestlogin", """{"icon":"","title":"Log in first","desc":"Your packages need your number",""" +
            """"desc2":"","negativebuttontitle":"Learn more","positivebuttontitle":"Log in"}""")
        val main = SelvifenSession.mainController().also { opened += it }.get()
        // The route needs a signed-in line, so a guest gets the login prompt instead of the page.
        DeeplinkHandler.redirectToPage(main, "USERACTIVEPACKS", null)
        assertTrue(waitFor { main.supportFragmentManager.findFragmentByTag(BottomCommonDialog::class.java.name)?.view != null })
        val prompt = main.supportFragmentManager.findFragmentByTag(BottomCommonDialog::class.java.name)!!.requireView()
        assertEquals("Log in first", prompt.findViewById<TextView>(R.id.tvTitle).text.toString())
        prompt.findViewById<View>(R.id.btnPositive).performClick()
        // Only asserts that `page<LoginFragment>` can find the login page in the shell after OK.
        page<LoginFragment>(main)
    }

    /**
     * The same popup is placed under both the "en" and "id" keys, so it is found whatever the
     * app's language.
     */
    private fun filmPopup(title: String, button: String, url: String = "", other: String = "") =
        """{"icon":"","title":"$title","desc":"","positivebutton":{"title":"$button","url":"$url"},"negativebutton":{"title":"$other"}}""".let { """{"en":$it,"id":$it}""" }

    /**
     * A film package paid from a bank; its status page's film button (quota-check link) pressed on a line whose
     * home dashboard is in. [cellular] the phone is on mobile data, else on Wi-Fi.
     */
    private fun filmButton(msisdn: String, cellular: Boolean): MainActivity {
        val main = filmLine(msisdn, cellular)
        // The payment is stored already successful and carries a film button label and link. The
        // waiting page can then move straight to its status page.
        server.buyState.payments["FILM-$msisdn"] = SelvifenBuyState.Payment("FILM-$msisdn", msisdn, 30000.0,
            film = "Watch now" to "https://film.example/watch?quota-check=true").apply { status = "SUCCESS" }
        // Opens the payment waiting page with the channel, the purchase and the payment, as the
        // payment flow would pass them.
        DeeplinkHandler.redirectToPage(main, "PAYMENT_WAITING", Bundle().apply {
            putParcelable("channel", Channel(channelId = "VA_BCA", groupId = "VIRTUAL", name = "BCA Virtual Account"))
            putParcelable("purchaseObject", PurchaseObject(offerType = "package", transType = "buy", packCode = "FILM30", tariff = 30000.0, aMSISDN = msisdn))
            putParcelable("paymentObject", PaymentObject("", SendPaymentResp("VA[BCA[FILM-$msisdn[8808123450001", "VA", "30000", 15, null, "FILM-$msisdn")))
            putString("countIntervals", "10||1")
        })
        // On the status page for a film payment, the close button shows the film button's label,
        // asserted at 329.
        val close = page<StatusFragment>(main).requireView().findViewById<TextView>(R.id.cbClose)
        assertEquals("Watch now", close.text.toString())
        close.performClick()
        return main
    }

    /** The shell of a signed-in line with the film popups in its page zip, its home dashboard in. */
    private fun filmLine(msisdn: String, cellular: Boolean): MainActivity {
        SelvifenSession.signedIn(msisdn)
        // The four film popups are stored under the keys the app reads, so each can be told apart
        // by its title.
        SelvifenSession.pages("popup.json" to """{"klikfilmquotausage":${filmPopup("Streaming uses your data", "Continue")},""" +
            """"klikfilmexpiredquota":${filmPopup("Your quota is used up", "Buy quota", "https://links.example/open?action=USERACTIVEPACKS")},""" +
            """"klikfilmwificonnection":${filmPopup("You are on Wi-Fi", "Network settings")},""" +
            """"klikfilmlowquota":${filmPopup("Your quota is running low", "Buy quota", "https://links.example/open?action=USERACTIVEPACKS", "Keep watching")}}""")
        // Adds a cellular network with internet to the active network. Otherwise the connectivity
        // shadow is left as it is, and these tests treat that as Wi-Fi.
        if (cellular) {
            val cm = app.getSystemService(ConnectivityManager::class.java)
            val caps = ShadowNetworkCapabilities.newInstance()
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        }
        val main = SelvifenSession.mainController().also { opened += it }.get()
        // Waits for the dashboard, since the quota check before the film reads the line's data
        // from it.
        assertTrue(waitFor { main.mSharedViewModel.dashBoardData != null })
        return main
    }

    /**
     * Returns the dialog's view only when its title matches, and null otherwise. That lets
     * `waitFor` poll for one particular popup.
     */
    private fun shownPopup(main: MainActivity, title: String): View? =
        (main.supportFragmentManager.findFragmentByTag(BottomCommonDialog::class.java.name) as? BottomCommonDialog)?.view
            ?.takeIf { it.findViewById<TextView>(R.id.tvTitle).text.toString() == title }

    @Test
    fun `a paid film on mobile data warns of the data use first, then a line with no quota left is offered more quota instead of the film`() {
        val main = filmButton("6281200000322", cellular = true)
        // On mobile data, the data-use warning must come before anything else.
        assertTrue(waitFor { shownPopup(main, "Streaming uses your data") != null })
        shownPopup(main, "Streaming uses your data")!!.findViewById<View>(R.id.btnPositive).performClick()
        // the line's dashboard names no remaining quota
        assertTrue(waitFor { shownPopup(main, "Your quota is used up") != null })
        // With no quota on the dashboard, the film's browser page is not opened; the used-up popup
        // is offered instead.
        assertFalse(main.visibleFragment is BrowserFragment)
        shownPopup(main, "Your quota is used up")!!.findViewById<View>(R.id.btnPositive).performClick()
        page<UserActivePacksFragment>(main)
    }

    @Test
    fun `a paid film plays for a line with quota, its quota is checked every five minutes while it plays and a low quota is told without stopping it`() {
        ShadowWebView.setCurrentWebViewPackage(android.content.pm.PackageInfo().apply { packageName = "com.google.android.webview" })
        val n = "6281200000324"
        // Starts with enough quota for the film to play past the first check.
        server.usage.dataQuotaMb[n] = 5000
        val main = filmButton(n, cellular = true)
        assertTrue(waitFor { shownPopup(main, "Streaming uses your data") != null })
        shownPopup(main, "Streaming uses your data")!!.findViewById<View>(R.id.btnPositive).performClick()
        assertEquals("https://film.example/watch?quota-check=true", page<BrowserFragment>(main).arguments?.getString("link"))

        val asked = { server.requests.count { it.contains("/user/quota") } }
        // Lowers the quota before the timer fires, so the first periodic check sees a low amount.
        server.usage.dataQuotaMb[n] = 300
        // After 4 minutes no quota request has been made. One more minute (5 in all) triggers the
        // first request and the low-quota popup.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(4))
        assertEquals(0, asked())
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1))
        assertTrue(waitFor { shownPopup(main, "Your quota is running low") != null })
        assertEquals(1, asked())
        // The negative button keeps the film playing: the browser page stays visible, asserted at
        // 387.
        shownPopup(main, "Your quota is running low")!!.findViewById<View>(R.id.btnNegative).performClick() // keeps watching
        assertTrue(main.visibleFragment is BrowserFragment)
        // A further 5 minutes (10 in all) brings a second request, so the check repeats while the
        // film plays.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(5))
        assertTrue(waitFor { asked() == 2 })
    }

    @Test
    fun `the film partner's consent page records the line's consent, closes and goes on to the film's quota check`() {
        val n = "6281200000325"
        // The line's quota is never set, so the quota check after consent finds none left.
        val main = filmLine(n, cellular = true)
        DeeplinkHandler.redirectToPage(main, "KLIKFILMCONSENT", Bundle().apply {
            putString("movieurl", "https://film.example/watch?quota-check=true"); putString("partner", "KlikFilm")
        })
        val agree = page<ContentConsentPage>(main).requireView().findViewById<View>(R.id.btnIAgree)
        // The agree button is only made visible once the terms have loaded.
        assertTrue(waitFor { agree.visibility == View.VISIBLE }) // once the terms (and their consent_key) are in
        agree.performClick()
        // The consent must be stored in the line's profile on the server, as an entry in its
        // "consent" array.
        assertTrue(waitFor { server.account.profile(n).getAsJsonArray("consent")?.any { it.asJsonObject["key"].asString == "klikfilm" } == true })
        // After consent, the flow goes on to the quota check and shows the used-up popup. The
        // consent page itself is closed, asserted at 404.
        assertTrue(waitFor { shownPopup(main, "Your quota is used up") != null })
        assertFalse(main.visibleFragment is ContentConsentPage)
    }

    @Test
    fun `a paid film on Wi-Fi asks for no data use, tells the user they are on Wi-Fi once the network reports it, and its button opens the network settings`() {
        val main = filmButton("6281200000323", cellular = false)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // On Wi-Fi, no data-use warning appears within the 2-unit wait.
        assertFalse(waitFor(2) { shownPopup(main, "Streaming uses your data") != null })
        // Invokes `onAvailable` on each registered network callback, standing in for the system's
        // report.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) } // the system reports the default network
        assertTrue(waitFor { shownPopup(main, "You are on Wi-Fi") != null })
        shownPopup(main, "You are on Wi-Fi")!!.findViewById<View>(R.id.btnPositive).performClick()
        // The Wi-Fi popup's button starts the system's wireless settings screen.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun `a film on Wi-Fi that the network reports twice shows one Wi-Fi popup, not two stacked`() {
        val main = filmButton("6281200000326", cellular = false)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        assertTrue(waitFor { shownPopup(main, "You are on Wi-Fi") != null })
        val first = main.supportFragmentManager.findFragmentByTag(BottomCommonDialog::class.java.name)!!
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) } // e.g. the film's browser resumed
        // A second report must put up a new dialog instance with a view. The first one is removed
        // rather than left stacked, asserted at 427.
        assertTrue(waitFor { main.supportFragmentManager.findFragmentByTag(BottomCommonDialog::class.java.name).let { it !== first && it?.view != null } })
        assertFalse(first.isAdded)
    }

    @Test
    fun `a film on Wi-Fi whose status page is closed tells of Wi-Fi no more when the network reports`() {
        val main = filmButton("6281200000328", cellular = false)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val status = page<StatusFragment>(main)
        // Leaves the status page through the home route, as its close does. The wait at 436
        // confirms its view is gone before the network report.
        DeeplinkHandler.redirectToPage(main, "HOME", null) // the status page's close
        assertTrue(waitFor { status.view == null })
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        // With the status page closed, no Wi-Fi popup appears when the network reports.
        assertFalse(waitFor(2) { shownPopup(main, "You are on Wi-Fi") != null })
    }

    private fun splash() {
        // Marks onboarding and permissions as already shown, so the splash goes straight to the
        // shell.
        AppPreference.getInstance(app).apply {
            addBooleanToStore("isOnBoardingShown", true)
            addBooleanToStore("isPermissionShown", true)
        }
        // Clears the journey log, so the checks only see stages reported by this splash.
        server.life.journey.clear()
        opened += Robolectric.buildActivity(SplashActivity::class.java).setup()
        // `peekNextStartedActivity` waits without consuming the intent. The next line then takes
        // it and checks that it is the shell.
        assertTrue(server.requests.toString(), waitFor(20) { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun `the splash reports each journey stage once, and a stage reached again is not reported again`() {
        splash()
        assertTrue(server.life.journey.toString(), waitFor { server.life.journey.containsAll(listOf("AppOpen", "RequestTokenRepo", "ZipDownloadInit")) })
        val stages = server.life.journey.toList()
        // The log must equal its own `distinct()`, which fails if any stage is repeated.
        assertEquals(stages.toString(), stages.distinct(), stages)
        // Requests a token again. The stage that covers it must still appear only once within the
        // 2-unit wait.
        SelvifenSession.guest() // asks for a token again
        assertFalse(waitFor(2) { server.life.journey.count { it == "RequestTokenRepo" } > 1 })
    }

    @Test
    fun `a feature the server disables is hidden, the journey log stops once the token says so`() {
        server.selvifenDisabledFeatures = "AppUserJourneyAnalytics"
        splash()
        // The token stage is still logged, since it comes before the token that disables the
        // journey log. Nothing after it is logged, checked at 467.
        assertTrue(server.life.journey.toString(), waitFor { "RequestTokenRepo" in server.life.journey })
        assertFalse(server.life.journey.toString(), waitFor(2) { "ZipDownloadInit" in server.life.journey })
    }

    @Test
    fun `a disabled feature whose name holds another feature's name leaves that other feature on`() {
        // A disabled name that contains "AppUserJourneyAnalytics" as a prefix must not switch that
        // feature off, so the journey log goes on.
        server.selvifenDisabledFeatures = "AppUserJourneyAnalyticsV2"
        splash()
        assertTrue(server.life.journey.toString(), waitFor { "ZipDownloadInit" in server.life.journey })
    }

    @Test
    fun `a denied permission shows the reason from the page zip and asks again from it`() {
        SelvifenSession.signedIn("6281200000306")
        val reason = """{"icon":"","title":"Location is off","desc":"Outlets near you need it","desc2":"","negativebuttontitle":"","positivebuttontitle":"Allow"}"""
        // Supplies the reason popup and the app config from `PermissionRoutingTest`.
        SelvifenSession.pages("popup.json" to """{"permissionNotAllowed":{"en":$reason,"id":$reason}}""",
            "appconfig.json" to com.selvifen.permissions.PermissionRoutingTest.CONFIG)
        val page = Robolectric.buildActivity(PermissionActivity::class.java,
            Intent(app, PermissionActivity::class.java).putExtra("clientId", true).putExtra("newUser", "false")).setup().also { opened += it }.get()
        val allow = page.findViewById<View>(R.id.btnAllowPermission)
        // Clicks on each poll until a permission request is recorded, since the button may not act
        // on the first click.
        assertTrue(waitFor { allow.performClick(); shadowOf(page).lastRequestedPermission != null })
        shadowOf(page).lastRequestedPermission.let {
            // Answers the recorded request with a denial, as the system would call back.
            page.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        }
        assertTrue(waitFor { page.supportFragmentManager.findFragmentByTag(BottomCommonDialog::class.java.name)?.view != null })
        val popup = page.supportFragmentManager.findFragmentByTag(BottomCommonDialog::class.java.name)!!.requireView()
        assertEquals("Location is off", popup.findViewById<TextView>(R.id.tvTitle).text.toString())
        // Keeps the current request. The identity check at 495 then requires that the popup's
        // button made a new request.
        val asked = shadowOf(page).lastRequestedPermission
        popup.findViewById<View>(R.id.btnPositive).performClick()
        assertTrue(waitFor { shadowOf(page).lastRequestedPermission !== asked })
    }

    @Test
    fun `a survey the server asks after a profile change is answered on the satisfaction sheet and reaches the server`() {
        val n = "6281200000305"
        server.account.profile(n).apply {
            // Fills the profile, so the edit page loads with names and an email to change.
            addProperty("fname", "Ana"); addProperty("lname", "Lee"); addProperty("email", "ana@example.com"); addProperty("username", "ana305"); addProperty("evf", 1)
        }
        // Stores a survey for this line under "updateprofile", for the server to return with the
        // profile update.
        server.account.csat[n] = SelvifenAccountState.Csat("updateprofile", JsonParser.parseString("""{"info":{"buttontext":"start",
            "end_survey":"","fqtimespan":"","name":"updateprofile","start_survey":"","title":"How was it?","voceid":"V305","bonustext":"","endbonustext":""},
            "questions":[{"qid":1,"type":0,"model":1,"title":"How easy was it?","options":[{"optid":"5","title":"Easy","button":"next","actionlink":"2","freetext":"","predefined":[]}]},
            {"qid":2,"type":1,"model":1,"title":"What went well?","options":[{"optid":"1","title":"Fast","button":"send","actionlink":"","freetext":"","predefined":[]}]}]}""").asJsonObject)
        val main = shell(n).get()
        DeeplinkHandler.redirectToPage(main, "EDITPROFILE", null)
        val edit = page<EditProfileFragment>(main)
        val fields = edit.mBinding.profilePersonalInfo
        // Waits until the edit page has loaded the profile into its fields before changing
        // anything.
        assertTrue(waitFor { fields.etFirstName.text.toString() == "Ana" && fields.etEmailId.text.toString() == "ana@example.com" })
        fields.etFirstName.setText("Anna")
        // Changing the first name must enable save.
        assertTrue(edit.mBinding.btnSave.isEnabled)
        edit.mBinding.btnSave.performClick()
        // Waits up to 20 units until the server holds the new first name. The failure message
        // prints the request log.
        assertTrue(server.requests.toString(), waitFor(20) { server.account.profile(n).get("fname")?.asString == "Anna" })
        val tag = CSATDialog::class.java.name
        // The survey arrives with the profile update's answer and opens as a satisfaction sheet,
        // found by its class name tag.
        assertTrue(server.requests.toString(), waitFor(20) { main.supportFragmentManager.findFragmentByTag(tag)?.view != null })
        val sheet = main.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
        val next = sheet.findViewById<View>(R.id.btnGetStarted)
        next.performClick() // the emoji question
        sheet.findViewById<View>(R.id.clVeryDisatisfied).performClick() // its one answer
        next.performClick() // the follow-up question
        val options = sheet.findViewById<RecyclerView>(R.id.rvCsatOption)
        // Measures and lays out the list at 800 by 800, so it binds its rows and position 0 has a
        // view holder to click.
        options.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        options.layout(0, 0, 800, 800)
        options.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        next.performClick() // send
        assertTrue(server.requests.toString(), waitFor { server.account.csatAnswers[n]?.size == 1 })
        val sent = server.account.csatAnswers[n]!![0]
        assertEquals("V305", sent.get("voceid").asString)
        // The emoji answer is sent by its option id "5", and the follow-up answer is sent by its
        // title.
        assertEquals("""[{"q":2,"a":"5"},{"q":2,"a":"Fast"}]""", sent.get("data").toString())
    }

    /** A survey with one emoji answer ("Easy") and one follow-up answer ("Fast"), as [main]'s server answer carries it. */
    private fun survey(main: MainActivity): View {
        // Hands the survey to the shell directly, wrapped under "voce" as a server answer carries
        // it.
        main.onCSATSurvey("""{"voce":{"info":{"buttontext":"start","end_survey":"","fqtimespan":"","name":"updateprofile","start_survey":"",""" +
            """"title":"How was it?","voceid":"V308","bonustext":"","endbonustext":""},"questions":[{"qid":1,"type":0,"model":1,"title":"How easy was it?",""" +
            """"options":[{"optid":"5","title":"Easy","button":"next","actionlink":"2","freetext":"","predefined":[]}]},{"qid":2,"type":1,"model":1,""" +
            """"title":"What went well?","options":[{"optid":"1","title":"Fast","button":"send","actionlink":"","freetext":"","predefined":[]}]}]}}""")
        val tag = CSATDialog::class.java.name
        assertTrue(waitFor { main.supportFragmentManager.findFragmentByTag(tag)?.view != null })
        return main.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    @Test
    fun `a tap on an emoji card the survey has no answer for is ignored`() {
        val sheet = survey(shell("6281200000341").get())
        val next = sheet.findViewById<View>(R.id.btnGetStarted)
        next.performClick() // the emoji question, with one answer for five cards
        // This card has no answer in the survey, so `next` stays disabled, asserted at 552.
        sheet.findViewById<View>(R.id.clNotSatisfied).performClick()
        assertFalse(next.isEnabled)
        // This card takes the survey's one answer and enables `next`.
        sheet.findViewById<View>(R.id.clVeryDisatisfied).performClick()
        assertTrue(next.isEnabled)
    }

    @Test
    fun `survey answers whose sending failed are sent again on the next tap`() {
        val n = "6281200000342"
        val main = shell(n).get()
        val sheet = survey(main)
        val next = sheet.findViewById<View>(R.id.btnGetStarted)
        next.performClick()
        sheet.findViewById<View>(R.id.clVeryDisatisfied).performClick()
        next.performClick()
        val options = sheet.findViewById<RecyclerView>(R.id.rvCsatOption)
        options.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        options.layout(0, 0, 800, 800)
        options.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The server has no survey for this line yet, so the send fails. `next` is enabled again,
        // asserted at 571, so the answers can be resent.
        next.performClick() // the server has no such survey for the line yet: "This survey has ended"
        assertTrue(server.requests.toString(), waitFor { next.isEnabled })
        // Gives the server a survey with the same id, so the second tap's send is accepted.
        server.account.csat[n] = SelvifenAccountState.Csat("updateprofile", JsonParser.parseString("""{"info":{"voceid":"V308"}}""").asJsonObject)
        next.performClick()
        assertTrue(server.requests.toString(), waitFor { server.account.csatAnswers[n]?.size == 1 })
        // The resent data holds the same two answers as the failed attempt.
        assertEquals("""[{"q":2,"a":"5"},{"q":2,"a":"Fast"}]""", server.account.csatAnswers[n]!![0].get("data").toString())
    }

    @Test
    fun `a request answered from the session cache gives its caller the model the server's answer gave`() {
        val main = shell("6281200000343").get()
        // Collects successes and errors alike, so an error also counts toward the sizes awaited at
        // 593 and 595. An error then fails the check at 598.
        val got = mutableListOf<Any?>()
        fun request() = ApiService(main, object : IResponseHandler {
            override fun onSuccess(aRequestId: Int, aObject: Any?, isCached: Boolean) { got += aObject }
            override fun onError(aError: APIOnError) { got += aError }
            override fun onCSATSurvey(aSurvey: String) {}
            override fun onSessionExpired(aError: APIOnError) { got += aError }
        }).apply {
            // Uses the session cache under a fixed name, so the second identical request finds the
            // first answer's entry.
            disableProgress()
            setCacheType(CacheConstants.CACHE_FOR_SESSION)
            setCacheURLName("token-343")
        }.initRequest(1, "getToken", "{}", TokenObject::class.java, "")
        request()
        assertTrue(waitFor { got.size == 1 })
        request() // answered from the cache the first answer filled
        assertTrue(waitFor { got.size == 2 })
        // The first answer comes from the server, and the second from the cache.
        val first = got[0] as TokenObject
        val cached = got[1]
        assertTrue("$cached", cached is TokenObject)
        // The cached answer must be rebuilt as a `TokenObject` carrying the same token id as the
        // server's answer.
        assertEquals(first.data!!.tokenId, (cached as TokenObject).data!!.tokenId)
    }
}
