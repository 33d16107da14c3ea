/*
 * Tests RenvaRoSdkWebviewActivity, the SDK's web container, through Robolectric's WebView shadow.
 * The tests fetch the objects the container registers for page script as "InterfaceObject" and
 * "OttoSdkObj" and call them as a page would. They then read the last JavaScript the container
 * evaluated, or the next activity it started. openPln reaches the container through
 * RenvaRoSdk.openElectricity, while the auth tests build it directly with a targeturl extra and no
 * stored access token. start() must run first because it initialises the SDK, and the @After stop
 * destroys the tracked activities.
 */
package renvaro.sdk.lib

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebView
import com.ixranix.standin.StandInServer
import com.karumi.dexter.DexterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import renvaro.sdk.lib.ui.activity.insurace.testcase.LandingPageActivity
import renvaro.sdk.lib.webview.api.Api
import renvaro.sdk.lib.webview.jsInterface.AuthExtensionJavascriptInterface
import renvaro.sdk.lib.webview.jsInterface.JavascriptInterfaceBaseClass
import renvaro.sdk.lib.webview.model.request.ValRequestModel
import renvaro.sdk.lib.webview.view.RenvaRoSdkWebviewActivity

/** Wallet pages in the web container, their JS bridge, the auth bridge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RenvaroWebTest {
    private var server: StandInServer? = null
    @After fun stop() = RenvaroTestEnv.stop(server)

    /**
     * Searches the view tree depth-first in child order. The first WebView found is returned, and
     * null means there is none.
     */
    private fun webView(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { webView(v.getChildAt(it)) }
        else -> null
    }

    /** Opens the PLN page as the host does; returns the container and its WebView. */
    private fun openPln(): Pair<RenvaRoSdkWebviewActivity, WebView> {
        val host = RenvaroTestEnv.track(Robolectric.buildActivity(Activity::class.java)).setup().get()
        RenvaRoSdk.openElectricity(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(RenvaRoSdkWebviewActivity::class.java.name, intent.component?.className)
        // "device1" is the device id that start() passed to initSdk.
        assertEquals("device1", intent.getStringExtra("device_id"))
        val web = RenvaroTestEnv.track(Robolectric.buildActivity(RenvaRoSdkWebviewActivity::class.java, intent)).setup().get()
        // The container's WebView is found by walking its window's view tree.
        return web to webView(web.window.decorView)!!
    }

    @Test fun pageBridgeAnswersThePageAndStartsNativeScreens() {
        server = RenvaroTestEnv.start()
        val (activity, web) = openPln()
        assertTrue(shadowOf(web).lastLoadedUrl.isNotEmpty())
        val bridge = shadowOf(web).getJavascriptInterface("InterfaceObject") as JavascriptInterfaceBaseClass
        bridge.copyToken("5566")
        // paste must hand the page the token given to copyToken, as a call to the named function
        // with the text in double quotes.
        bridge.paste("showToken")
        // The condition is never true, so the main looper runs the whole 500 ms and posted
        // evaluations have run before the assertion.
        RenvaroTestEnv.idleUntil(500) { false }
        assertEquals("showToken(\"5566\")", shadowOf(web).lastEvaluatedJavascript)
        bridge.nativeDo("""{"command":"request","data":{"type":["versionName"],"method":"onData"}}""")
        RenvaroTestEnv.idleUntil(500) { false }
        // The answer must call the page's onData callback and contain the version "1.1.18".
        assertTrue(shadowOf(web).lastEvaluatedJavascript, shadowOf(web).lastEvaluatedJavascript.contains("onData") && shadowOf(web).lastEvaluatedJavascript.contains("1.1.18"))
        bridge.nativeDo("""{"command":"call","data":{"called":"browser","item":"https://help.example/"}}""")
        // Checked with no looper run, so the browser intent is started during the nativeDo call,
        // with the link as its data.
        assertEquals("https://help.example/", shadowOf(activity).nextStartedActivity.dataString)
        bridge.nativeDoGadget()
        assertEquals(LandingPageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test fun financePartnerLinkOpensOutsideAndTheContainerKeepsItsOwnIntent() {
        server = RenvaroTestEnv.start()
        val (activity, web) = openPln()
        // A minimal request for a main-frame GET to the partner site that a user gesture started,
        // as a tap on a link would produce.
        val tap = object : android.webkit.WebResourceRequest {
            override fun getUrl() = Uri.parse("https://www.finance-partner.example/apply")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, tap)) // the page stays; the partner opens outside
        assertEquals("https://www.finance-partner.example/apply", shadowOf(activity).nextStartedActivity.dataString)
        // The container's own intent still carries device_id, so opening the partner did not
        // replace it.
        assertEquals("device1", activity.intent.getStringExtra("device_id"))
    }

    @Test fun pasteHandsThePageTheCopiedTextAsItIs() {
        server = RenvaroTestEnv.start()
        val (activity, web) = openPln()
        // The text contains an apostrophe. The expected call below keeps it unescaped inside
        // double quotes, exactly as it was copied.
        activity.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("note", "Jum'at 5566"))
        (shadowOf(web).getJavascriptInterface("InterfaceObject") as JavascriptInterfaceBaseClass).paste("showToken")
        RenvaroTestEnv.idleUntil(500) { false }
        assertEquals("showToken(\"Jum'at 5566\")", shadowOf(web).lastEvaluatedJavascript)
    }

    @Test fun pageGetsCameraAndMicrophoneOnlyOnceTheUserAllowsBoth() {
        server = RenvaroTestEnv.start()
        val (activity, web) = openPln()
        // Only CAMERA is held, so the page's request for video and audio must wait for
        // RECORD_AUDIO.
        shadowOf(RenvaroTestEnv.ctx).grantPermissions(Manifest.permission.CAMERA)
        var granted: List<String>? = null
        val call = object : PermissionRequest() {
            override fun getOrigin(): Uri = Uri.parse("https://wallet.example")
            override fun getResources(): Array<String> = arrayOf(RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE)
            override fun grant(resources: Array<String>?) { granted = resources?.toList() }
            override fun deny() {}
        }
        shadowOf(web).webChromeClient!!.onPermissionRequest(call)
        assertNull(granted)
        // The container asks through Dexter's activity. first throws if no such activity was
        // started.
        val ask = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component?.className == DexterActivity::class.java.name }
        val dialog = RenvaroTestEnv.track(Robolectric.buildActivity(DexterActivity::class.java, ask)).setup().get()
        val asked = shadowOf(dialog).lastRequestedPermission
        // Dexter asks only for RECORD_AUDIO, the one permission still missing.
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        // Granted in the shadow application before the result is delivered, so a later permission
        // check sees it held.
        shadowOf(RenvaroTestEnv.ctx).grantPermissions(Manifest.permission.RECORD_AUDIO)
        dialog.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        RenvaroTestEnv.idleUntil(500) { false }
        // Once both permissions are held, the page gets both resources in the order it asked for
        // them.
        assertEquals(call.resources.toList(), granted)
    }

    @Test fun pageRequestWithoutDataIsIgnoredAndTheBridgeKeepsAnswering() {
        server = RenvaroTestEnv.start()
        val (_, web) = openPln()
        val bridge = shadowOf(web).getJavascriptInterface("InterfaceObject") as JavascriptInterfaceBaseClass
        // A request with no data field must not stop the bridge: the following valid request still
        // gets its onData answer.
        bridge.nativeDo("""{"command":"request"}""")
        bridge.nativeDo("""{"command":"request","data":{"type":["versionName"],"method":"onData"}}""")
        RenvaroTestEnv.idleUntil(500) { false }
        assertTrue(shadowOf(web).lastEvaluatedJavascript, shadowOf(web).lastEvaluatedJavascript.contains("onData"))
    }

    @Test fun authBridgeValidatesTheAuthCodeAndHandsTheSessionToThePage() {
        // activated = false leaves the server with no access tokens and the SDK with none stored.
        server = RenvaroTestEnv.start(activated = false)
        val wallet = server!!.renvaro.wallet(RenvaroTestEnv.PHONE).apply { authCode = "AUTH1" }
        val intent = Intent(RenvaroTestEnv.ctx, RenvaRoSdkWebviewActivity::class.java).putExtra("targeturl", "https://wallet.example/home")
        val container = RenvaroTestEnv.track(Robolectric.buildActivity(RenvaRoSdkWebviewActivity::class.java, intent)).setup().get()
        val web = webView(container.window.decorView)!!
        val bridge = shadowOf(web).getJavascriptInterface("OttoSdkObj") as AuthExtensionJavascriptInterface
        // Sends the wallet's auth code, a trace id and the name of the page callback that should
        // receive the answer.
        bridge.setAuth(wallet.authCode!!, "trace1", "onAuth")
        RenvaroTestEnv.idleUntil { shadowOf(web).lastEvaluatedJavascript?.startsWith("onAuth") == true }
        assertTrue(shadowOf(web).lastEvaluatedJavascript, shadowOf(web).lastEvaluatedJavascript.startsWith("onAuth"))
        // single() fails unless validation created exactly one token, and that token must belong
        // to PHONE.
        assertEquals(RenvaroTestEnv.PHONE, server!!.renvaro.accessTokens.values.single())
    }

    @Test fun authCodeValidatedWithoutTheClientTokenIsCheckedForTheWalletItNames() {
        server = RenvaroTestEnv.start(activated = false)
        server!!.renvaro.wallet(RenvaroTestEnv.PHONE).authCode = "AUTH2"
        // Calls the API directly; execute() runs synchronously on the test thread. start() has set
        // AuthExtensionDatabank.clientToken to an empty string before this call.
        val answer = Api().initApiDomain(RenvaroTestEnv.ctx).validate(RenvaroTestEnv.PHONE, ValRequestModel().apply { auth_code = "AUTH2" })!!.execute()
        assertEquals(200, answer.body()?.code)
        assertEquals(RenvaroTestEnv.PHONE, server!!.renvaro.accessTokens.values.single())
    }
}
