package renvaro.sdk.lib

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.ixranix.standin.StandInServer
import com.selvifen.MainActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.modules.buy.BuyJourney
import com.selvifen.testing.SelvifenStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import renvaro.sdk.lib.ui.activity.qris.QRisInputActivity
import renvaro.sdk.lib.ui.activity.qris.QRisScanQRCodeActivity
import renvaro.sdk.lib.webview.view.RenvaRoSdkWebviewActivity
import renvaro.sdk.lib.widget.qr.CodeScanner

/** selvifen's way into the wallet SDK (DeeplinkHandler -> MainActivity.processRenvaRoDeepLinks): QRIS scan (a read code, a gallery picture without one), loan gallery. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class RenvaroEntryTest {
    companion object {
        @JvmStatic @BeforeClass
        fun standIn() { SelvifenStandIn.setUp() }
    }

    /**
     * Holds every activity a test builds, in creation order. Each controller is added before
     * setup(), so one whose setup throws is still torn down.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    private var server: StandInServer? = null

    @After fun tearDown() {
        // Reversed so that the screen started last, the one on top, is destroyed before the
        // activity that launched it.
        controllers.reversed().forEach { it.pause().stop().destroy() }
        SelvifenStandIn.waitFor(1) { false }
        SelvifenStandIn.reset()
        // Also gives Retrofit back the JVM platform that start() replaced. This class never calls
        // RenvaroTestEnv.track, so stop has no tracked activities to close.
        RenvaroTestEnv.stop(server)
    }

    /** The shell of a signed-in line whose wallet is activated. */
    private fun main(): MainActivity {
        SelvifenStandIn.reset()
        SelvifenStandIn.online()
        server = RenvaroTestEnv.start()
        // PHONE "081234567890" becomes "6281234567890", the same number start() passed to initSdk.
        BuyJourney.signedIn("62" + RenvaroTestEnv.PHONE.drop(1), 0)
        val main = Robolectric.buildActivity(MainActivity::class.java).also { controllers.add(it) }.setup().get()
        // Fails the test unless the navigation controller exists within waitFor's default limit.
        assertTrue(SelvifenStandIn.waitFor { main.navController != null })
        return main
    }

    /** The first activity of class [cls] that [from] starts. */
    private fun started(from: Activity, cls: Class<*>): Intent {
        var found: Intent? = null
        RenvaroTestEnv.idleUntil {
            // Drains the started-activity queue until it is empty or a matching intent turns up.
            // Intents of other classes taken on the way are dropped, and any queued after the
            // match stay for the next call.
            generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }?.also { found = it } != null
        }
        // The latest toast goes into the failure message as a hint to what was shown instead.
        return found ?: throw AssertionError("${cls.simpleName} not started (last toast: ${ShadowToast.getTextOfLatestToast()})")
    }

    @Test fun qrisLinkOpensTheScannerWhereACodeIsInquiredForItsAmountAndAPictureWithoutOneIsNot() {
        val main = main()
        // Granted before the link is followed, so the scanner activity already holds CAMERA when
        // it is created.
        shadowOf(RenvaroTestEnv.ctx).grantPermissions(Manifest.permission.CAMERA)
        DeeplinkHandler.redirectToPage(main, "QRIS", null)
        val scan = Robolectric.buildActivity(QRisScanQRCodeActivity::class.java, started(main, QRisScanQRCodeActivity::class.java))
            .also { controllers.add(it) }.setup().get()
        scan.findViewById<View>(R.id.llGallery).performClick()
        // The gallery button must start an image picker for a result. The pending request keeps
        // its request code, which receiveResult reuses.
        val pick = shadowOf(scan).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        assertTrue(ShadowToast.showedToast("QR Tidak Terbaca"))
        assertTrue(server!!.renvaro.payments.isEmpty())

        // codeScanner is private to the activity, so it is read by reflection to reach the decode
        // callback the activity installed.
        val scanner = QRisScanQRCodeActivity::class.java.getDeclaredField("codeScanner").apply { isAccessible = true }.get(scan) as CodeScanner
        // a dynamic QRIS code (01 = "12") of 15,000 (54) from Warung Bu Sri (59) in Jakarta (60)
        val code = "00020101021226280011ID.QRIS.WWW0109ID12345675204581253033605405150005802ID5913Warung Bu Sri6007Jakarta6304ABCD"
        // Calling the callback directly acts as a camera read. Result gets no raw bytes and no
        // points here.
        scanner.decodeCallback!!.onDecoded(Result(code, null, null, BarcodeFormat.QR_CODE))
        val amount = Robolectric.buildActivity(QRisInputActivity::class.java, started(scan, QRisInputActivity::class.java))
            .also { controllers.add(it) }.setup().get()
        assertEquals("Warung Bu Sri", amount.findViewById<TextView>(R.id.tv_merchant_name).text.toString())
        // Only digits are compared, so "15.000" and "Rp 15,000" both count as 15000.
        assertEquals("15000", amount.findViewById<TextView>(R.id.et_amount).text.toString().filter(Char::isDigit))
        assertEquals(View.GONE, amount.findViewById<View>(R.id.key).visibility)
        // The gallery image added no payment and the decoded code added exactly one.
        assertEquals(1, server!!.renvaro.payments.size)
    }

    @Test fun homeLinkNamingTheWalletOpensTheWalletHome() {
        val main = main()
        DeeplinkHandler.processDeepLinking(main, "https://app.example/deeplink?action=home&source=renvaro")
        // The container must receive a non-empty targeturl; the URL itself is not checked.
        assertTrue(started(main, RenvaRoSdkWebviewActivity::class.java).getStringExtra("targeturl")!!.isNotEmpty())
    }

    @Test fun loanLinkOpensTheLoanGalleryPageTheServerGivesTheNumber() {
        val main = main()
        DeeplinkHandler.redirectToPage(main, "LOAN", null)
        val url = started(main, RenvaRoSdkWebviewActivity::class.java).getStringExtra("targeturl")!!
        // "1234567890" appears in both "081234567890" and "6281234567890", so the check holds
        // whichever form of the number the loan URL carries.
        assertTrue(url, url.startsWith("https://loan.example/auth?phoneNumber=") && url.contains("1234567890"))
    }
}
