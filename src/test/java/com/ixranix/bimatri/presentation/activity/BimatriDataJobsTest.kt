/*
 * Robolectric tests that start the bimatri app through BimatriApp against its local server. They
 * check what reaches that server or the screen: the onboarding fetch, push-token registration,
 * sign-on links, the help card's partner page, the payment maintenance notice, push notifications
 * and ACRA crash reports. Each test runs between a fresh start and stop. Services the test built
 * are destroyed newest first, and then BimatriApp.stop closes the activities and the server.
 * Checks mostly poll with waitFor, because the app's network work finishes on other threads.
 */
package com.ixranix.bimatri.presentation.activity

import android.app.NotificationManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.firebase.messaging.FcmTokenCache
import com.google.firebase.messaging.RemoteMessage
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.PaymentDetail
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.services.MyFirebaseMessagingService
import com.ixranix.bimatri.presentation.dialogs.OnBoardingDialog
import com.ixranix.bimatri.presentation.BimatriApp
import com.ixranix.bimatri.presentation.fragment.HomeFragment
import com.ixranix.bimatri.presentation.fragment.PaymentMethodFragment
import com.ixranix.bimatri.presentation.fragment.WebViewFragment
import com.ixranix.bimatri.presentation.shown
import com.ixranix.standin.StandInServer
import org.acra.ACRA
import org.acra.sender.JobSenderService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Bimatri's start and data-layer jobs: what MainActivity asks the server for as it
 * opens, the sign-on links, the payment page's maintenance check, push messages and crash reports.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BimatriDataJobsTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own app state and server.
     */
    private val b = BimatriApp()
    /**
     * Services built by service(), kept so that stop can destroy them.
     */
    private val services = ArrayList<ServiceController<*>>()

    @Before fun start() { b.start() }

    @After fun stop() {
        // finally makes sure the app and server stop even when destroying a service throws.
        try { services.asReversed().forEach { it.destroy() } } finally { b.stop() }
    }

    /**
     * Runs the service's onCreate and records its controller for teardown.
     */
    private fun <S : android.app.Service> service(c: Class<S>): S = Robolectric.buildService(c).create().also { services.add(it) }.get()

    @Test
    fun aGuestsFirstStartFetchesTheOnboardingContentOnce() {
        b.main()
        // The first start must store the fetched content. The second start then finds it and
        // should not ask again, and settle lets any late request arrive before exactly one POST is
        // counted.
        b.waitFor("the onboarding content kept") { b.prefs.getOnBoarding() }
        b.main()
        b.settle()
        assertEquals(1, b.server.requests.count { it == "POST /api/v1/onboarding/welcome" })
    }

    @Test
    fun anOnboardingDialogRestoredWithoutItsTextsAndActionsCloses() {
        val screen = b.track(Robolectric.buildActivity(MainActivity::class.java)).setup()
        // The texts and learnAction exist only on this instance; the restored copy is rebuilt
        // without them.
        OnBoardingDialog("Welcome", "Take the tour?").apply { learnAction = {} }.show(screen.get().supportFragmentManager, "onboarding")
        b.idle()
        // recreate destroys and rebuilds the activity the way a configuration change does,
        // restoring its fragments from saved state.
        val again = screen.recreate().get()
        b.idle()
        assertEquals(null, again.supportFragmentManager.findFragmentByTag("onboarding"))
    }

    @Test
    fun aLoggedInStartRegistersThisDevicesPushToken() {
        val me = b.login()
        // Puts the token where FirebaseMessaging looks for it, before MainActivity starts and
        // asks.
        FcmTokenCache.put("fcm-token-1")
        b.main()
        // The server keys tokens by number, so the token must arrive for the logged-in user.
        assertEquals("fcm-token-1", b.waitFor("the push token registered") { b.server.start.pushTokens[me.msisdn] })
    }

    @Test
    fun aSignOnLinkLogsTheNumberInAndOpensItsDestination() {
        b.server.users["6289512340000"] = StandInServer.User("6289512340000", "C9").apply { secretKey = "k9" }
        b.server.start.ssoTokens["t1"] = "6289512340000" // handed to a partner page, which links back with it
        // The destination is URL-encoded inside the query. Token t1 names the seeded user, who
        // must end up saved as logged in.
        val main = b.main(Intent(b.app, MainActivity::class.java)
            .setData(Uri.parse("http://app.example/sso?token=t1&destination=http%3A%2F%2Fapp.example%2Faccount")))
        // The result is compared with a menu item id, so here it answers the selected item's id.
        b.waitFor("the account tab") { main.getSelectedTabPosition() == R.id.menuAkun }
        assertEquals("6289512340000", b.prefs.getUser().msisdn)
        assertEquals(true, b.prefs.getUser().status)
    }

    @Test
    fun theHelpCardHandsTheNumberOverToThePartnerPageSignedIn() {
        val me = b.login()
        val main = b.main()
        val home = b.waitFor("home") { main.shown<HomeFragment>() }
        // Clicking the card should get a sign-on token for this number from the server, and the
        // page URL then carries that token.
        home.requireView().findViewById<View>(R.id.cardMostSearch).performClick()
        val web = b.waitFor("the partner page") { main.shown<WebViewFragment>() }
        // single fails if the server issued no token for this number, or more than one.
        val token = b.server.start.ssoTokens.entries.single { it.value == me.msisdn }.key
        assertEquals("https://care.example/3Care?token=$token",
            shadowOf(web.requireView().findViewById<android.webkit.WebView>(R.id.wvPurchase)).lastLoadedUrl)
    }

    @Test
    fun thePaymentPageShowsTheNoticeWhilePaymentsAreInMaintenance() {
        b.login(balance = 50_000)
        // Sets the message the server returns while payments are in maintenance.
        b.server.buy.paymentMaintenance = "Payments are back at 06:00"
        val main = b.main()
        // Opens the payment page straight through the activity's product helper, listing a single
        // payment method.
        main.productHelper.goToPaymentMethod(main, ProductDetail(productId = "101", productName = "Data 5 GB", productPrice = "25000",
            paymentList = listOf(PaymentDetail("00", "Pulsa"))))
        // Polls for the latest dialog that is showing and holds the maintenance text view,
        // skipping any other dialog.
        val notice = b.waitFor("the maintenance notice") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.tv_desc_maintenance) != null } }
        assertEquals("Payments are back at 06:00", notice.findViewById<TextView>(R.id.tv_desc_maintenance).text.toString())
        notice.findViewById<View>(R.id.btnBack).performClick()
        // The back button must both dismiss the notice and leave the payment page.
        b.waitFor("the payment page closed") { main.shown<PaymentMethodFragment>() == null }
    }

    @Test
    fun aPushMessageShowsItsOwnNotificationWhoseTapOpensItsLink() {
        b.login()
        // The gcm.n keys are how a RemoteMessage bundle carries the notification's title and body;
        // deeplink travels as a data field.
        service(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Bonus quota"); putString("gcm.n.body", "2 GB are yours")
            putString("deeplink", "http://app.example/account")
        }))
        // single: the message must produce exactly one notification.
        val shown = shadowOf(b.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // Inflates the collapsed RemoteViews into a throwaway parent so its texts can be read.
        val compact = shown.contentView.apply(b.app, FrameLayout(b.app))
        assertEquals("Bonus quota", compact.findViewById<TextView>(R.id.text_title).text.toString())
        assertEquals("2 GB are yours", compact.findViewById<TextView>(R.id.text_content).text.toString())
        // The message has no image, so the image view must be hidden.
        assertEquals(View.GONE, compact.findViewById<View>(R.id.image_content).visibility)
        assertEquals(R.layout.custom_notif_expanded, shown.bigContentView.layoutId)

        // The tap's intent is read back from the PendingIntent and then started as a real launch,
        // to check where it leads.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        val main = b.main(tap)
        b.waitFor("the account tab") { main.getSelectedTabPosition() == R.id.menuAkun }
    }

    @Test
    fun aCrashReportIsPostedToTheEndpointTheSettingsName() {
        val me = b.login()
        // Records the exception without crashing; ACRA then schedules a JobScheduler job to send
        // the report.
        ACRA.errorReporter.handleSilentException(IllegalStateException("boom"))
        val job = b.waitFor("the report's sending job") {
            b.app.getSystemService(JobScheduler::class.java).allPendingJobs.firstOrNull { it.service.className == JobSenderService::class.java.name }
        }
        // the system runs the job ACRA scheduled
        service(JobSenderService::class.java).onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
        // singleOrNull keeps the wait going while the server holds no report, or more than one.
        val report = b.waitFor("the report received") { b.server.start.feedback.singleOrNull() }
        // The report's msisdn field must carry the logged-in number.
        assertEquals(me.msisdn, report.get("msisdn").asString)
    }
}
