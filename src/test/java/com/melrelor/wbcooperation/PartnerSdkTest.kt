/*
 * Exercises the WBCOOP and CTCOOP web SDKs under Robolectric with a plain Application. start() has
 * a bare host activity launch an SDK, then builds whatever screen it started, stores it in main
 * and returns its WebView. call() plays the page: it posts a handler name, JSON params and a
 * callback id through the "WBCHybridSession" interface and returns the last JavaScript the WebView
 * evaluated, which each test searches for its callback id. Camera tests swap in the Lens shadow so
 * that a picture is a generated JPEG, and shootOcr() follows an OCR request onto the camera screen
 * and presses its shutter. Every controller built is kept so tearDown() can close them newest
 * first.
 */
package com.melrelor.wbcooperation

import ai.advance.liveness.lib.Detector
import ai.advance.liveness.lib.impl.LivenessCallback
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.hardware.Camera
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.melrelor.wbcooperation.hybrid.WBCHybridSession
import com.melrelor.wbcooperation.lib.WBCLivenessActivity
import com.webank.ctcooperation.CTCOOP
import com.webank.ctcooperation.lib.CTLivenessActivity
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera
import java.io.ByteArrayOutputStream

/** WBC start and messaging both ways, its native functions, the CT twin, CT native functions; both OCR camera screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PartnerSdkTest {
    private fun webView(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { webView(v.getChildAt(it)) }
        else -> null
    }

    /**
     * Set by the latest start(), and read by call(), shootOcr(), clip() and
     * faceCheckThatSeesTwoFaces(). A test that starts both SDKs therefore works on the second one
     * after its second start().
     */
    private lateinit var main: Activity
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /**
     * Reversing the list winds down the SDK and camera screens before the host activity that
     * launched them.
     */
    @After fun tearDown() = controllers.reversed().forEach { it.close() }

    private fun start(launch: (Activity) -> Unit): WebView {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).also { controllers.add(it) }.setup().get()
        launch(host)
        // The SDK is expected to start one screen from the host. Its class is taken from the
        // intent by name, so an intent without a component fails on !!, and a class that is not an
        // Activity fails in asSubclass.
        val intent = shadowOf(host).nextStartedActivity
        main = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .also { controllers.add(it) }.setup().get()
        // Idling the main looper lets the screen's posted work, including the first page load, run
        // before the WebView is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        return webView(main.window.decorView)!!
    }

    /** The page calls native function [handler] with [params] as callback [cb]; returns the JS that answered it. */
    private fun call(web: WebView, handler: String, params: String, cb: String): String {
        val session = shadowOf(web).getJavascriptInterface("WBCHybridSession")
        session.javaClass.getMethod("postMessage", String::class.java, String::class.java)
            .invoke(session, "{\"handlerName\":\"$handler\",\"params\":$params}", cb)
        // Answers come back through the main looper, so it is idled before reading. If nothing has
        // been evaluated yet, the result is the empty string, so a contains() check fails instead
        // of throwing.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(web).lastEvaluatedJavascript ?: ""
    }

    /** The device's lens: a [width]x[height] JPEG (1440x1080 unless a test says) for each picture taken. */
    @Implements(Camera::class)
    class Lens : ShadowCamera() {
        /**
         * Shared by every test that uses the shadow. A test that changes the size must put
         * 1440x1080 back, as the full-size OCR test does in its finally block.
         */
        companion object { var width = 1440; var height = 1080 }
        @Implementation
        override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
            // Only the JPEG callback is called, with a quality-90 encoding of an unpainted bitmap
            // of the chosen size and a null Camera. The shutter and raw callbacks are never
            // called.
            val out = ByteArrayOutputStream()
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out)
            jpeg?.onPictureTaken(out.toByteArray(), null)
        }
    }

    /** The page asks for OCR as callback [cb]; on the camera screen (left for another app and back first if [away]) a finger taps the sized shutter; returns the JS that answered the page. */
    private fun shootOcr(web: WebView, cb: String, away: Boolean = false): String {
        // The desc sent here is the text the camera screen must show, which the assertion below
        // looks for.
        call(web, "startOCR", "{\"cancelButtonText\":\"Batal\",\"desc\":\"Foto KTP\"}", cb)
        val intent = shadowOf(main).nextStartedActivity
        val camera = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .also { controllers.add(it) }.setup().also { if (away) it.pause().stop().restart().start().resume() }.get()
        shadowOf(Looper.getMainLooper()).idle()
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        assertTrue(views(camera.window.decorView).any { it is android.widget.TextView && it.isShown && it.text == "Foto KTP" })
        // The shutter is found by the suffix of its class name, and single() fails if no view or
        // more than one view matches. It must also have a real size so the touch below lands on
        // it.
        val shutter = views(camera.window.decorView).single { it.javaClass.simpleName.endsWith("CameraViewCaptureButton") }
        assertTrue(shutter.isShown && shutter.width > 0 && shutter.height > 0)
        val at = IntArray(2).also { shutter.getLocationInWindow(it) }
        // Down and up events at the shutter's centre in window coordinates, dispatched through the
        // activity as a finger's tap is, both with time 0.
        fun touch(action: Int) = camera.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + shutter.width / 2f, at[1] + shutter.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN)
        touch(MotionEvent.ACTION_UP)
        shadowOf(Looper.getMainLooper()).idle()
        // Taking the picture must finish the camera screen. The page's answer is read from the
        // SDK's WebView, not from the camera screen.
        assertTrue(camera.isFinishing)
        return shadowOf(web).lastEvaluatedJavascript ?: ""
    }

    /**
     * Reads the first clipboard item as text. If nothing was copied, the !! fails.
     */
    private fun clip() = (main.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()

    @Test fun wbcNativeFunctionsCopyOpenTheBrowserAndCloseTheSdk() {
        val received = mutableListOf<String>()
        // The handler is registered before the SDK starts. closeSDK must deliver exactly one
        // message to it, containing code 1, and finish the SDK screen.
        WBCOOP.RegisterSDKMessageHandler { msg, _ -> received.add(msg) }
        val web = start { WBCOOP.StartSDK(it, WBCOOP.WBCOOPEnv.WBCOOPEnvRelease, mapOf("scene" to "HOME", "user_id" to "u1")) }
        assertTrue(call(web, "copyText", "{\"text\":\"VA 8808\"}", "c1").contains("c1"))
        assertEquals("VA 8808", clip())
        call(web, "openSystemBrowser", "{\"url\":\"https://help.example/\"}", "c2")
        // openSystemBrowser leaves the page as an intent whose data is the given URL, taken from
        // the SDK screen's queue of started activities.
        assertEquals("https://help.example/", shadowOf(main).nextStartedActivity.dataString)
        call(web, "closeSDK", "{}", "c3")
        assertTrue(received.single().contains("\"code\":\"1\""))
        assertTrue(main.isFinishing)
    }

    @Test fun ctNativeFunctionsCopyAndReportTheRiskTokenError() {
        // The network-state permission is granted before the SDK starts. The risk token call must
        // then answer its callback with a ret_code field.
        shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(android.Manifest.permission.ACCESS_NETWORK_STATE)
        val web = start { CTCOOP.StartSDK(it, CTCOOP.CTCOOPEnv.CTCOOPEnvRelease, mapOf("scene" to "PAY_LATER_HOME", "user_id" to "u2")) }
        assertTrue(call(web, "copyText", "{\"text\":\"ORDER 9\"}", "k1").contains("k1"))
        assertEquals("ORDER 9", clip())
        val turing = call(web, "getTuringToken", "{}", "k2")
        assertTrue(turing, turing.contains("k2") && turing.contains("ret_code") && turing.contains("1"))
    }

    @Test fun ctEventReportsAnswerThePageAndTheRiskErrorCarriesItsCode() {
        shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(android.Manifest.permission.ACCESS_NETWORK_STATE)
        val web = start { CTCOOP.StartSDK(it, CTCOOP.CTCOOPEnv.CTCOOPEnvRelease, mapOf("scene" to "PAY_LATER_HOME", "user_id" to "u2")) }
        // Both event-report handlers must answer the page under the callback id they were called
        // with.
        assertTrue(call(web, "reportToAppsflyer", "{\"eventName\":\"open_home\"}", "af7").contains("af7"))
        assertTrue(call(web, "reportToInsider", "{\"eventName\":\"open_home\"}", "in7").contains("in7"))
        val turing = call(web, "getTuringToken", "{}", "e3")
        // The pattern allows quotes and spaces around the colon, so both error:-1 and "error" : -1
        // match.
        assertTrue(turing, Regex("error\\W*:\\W*-1").containsMatchIn(turing))
    }

    @Test fun mockStartWithALocalHostButNoPathLoadsThatHost() {
        val ct = start { CTCOOP.StartSDK(it, CTCOOP.CTCOOPEnv.CTCOOPEnvMock, mapOf("localUrl" to "10.0.2.2:8080", "user_id" to "u2")) }
        // A mock start with a host but no path loads that host with the query right after it, for
        // both SDKs.
        assertTrue(shadowOf(ct).lastLoadedUrl, shadowOf(ct).lastLoadedUrl.startsWith("http://10.0.2.2:8080?"))
        val wbc = start { WBCOOP.StartSDK(it, WBCOOP.WBCOOPEnv.WBCOOPEnvMock, mapOf("localUrl" to "10.0.2.2:8080", "user_id" to "u1")) }
        assertTrue(shadowOf(wbc).lastLoadedUrl, shadowOf(wbc).lastLoadedUrl.startsWith("http://10.0.2.2:8080?"))
    }

    @Test fun wbcPageMessageReachesTheAppAndTheReplyReachesThePage() {
        var received: String? = null
        // The handler replies at once through cb.onResult, and the reply must reach the page as
        // JavaScript carrying callback id cb7.
        WBCOOP.RegisterSDKMessageHandler { msg, cb -> received = msg; cb.onResult("{\"message\":\"done\"}") }
        val web = start { WBCOOP.StartSDK(it, WBCOOP.WBCOOPEnv.WBCOOPEnvRelease, mapOf("scene" to "HOME", "user_id" to "u1", "token" to "t1")) }
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("https://prod.sdk-host.example/s/ifes"))
        assertTrue(shadowOf(web).lastLoadedUrl.contains("user_id=u1"))
        // Here the interface is cast to WBCHybridSession and called directly, where call() goes by
        // reflection.
        val session = shadowOf(web).getJavascriptInterface("WBCHybridSession") as WBCHybridSession
        session.postMessage("{\"handlerName\":\"postMessageToPartner\",\"params\":{\"action\":\"pay\"}}", "cb7")
        shadowOf(Looper.getMainLooper()).idle()
        // The message the app receives holds the page's params together with the user_id the SDK
        // was started with.
        assertTrue(received!!.contains("\"action\":\"pay\"") && received!!.contains("\"user_id\":\"u1\""))
        val js = shadowOf(web).lastEvaluatedJavascript
        assertTrue(js, js.contains("cb7") && js.contains("done"))
    }

    @Test fun ctPageMessageReachesTheAppAndTheReplyReachesThePage() {
        var received: String? = null
        CTCOOP.RegisterSDKMessageHandler { msg, cb -> received = msg; cb.onResult("{\"message\":\"paid\"}") }
        val web = start { CTCOOP.StartSDK(it, CTCOOP.CTCOOPEnv.CTCOOPEnvRelease, mapOf("scene" to "PAY_LATER_HOME", "user_id" to "u2", "token" to "t2")) }
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("https://sdk.partner.example/s/ifes"))
        val session = shadowOf(web).getJavascriptInterface("WBCHybridSession")
        session.javaClass.getMethod("postMessage", String::class.java, String::class.java)
            .invoke(session, "{\"handlerName\":\"postMessageToPartner\",\"params\":{\"scene\":\"ALLO_PAY\",\"order_no\":\"9\"}}", "cb1")
        shadowOf(Looper.getMainLooper()).idle()
        // Comparing with true makes a null message, when the handler never ran, fail the assertion
        // instead of throwing.
        assertEquals(true, received?.contains("\"order_no\":\"9\""))
        assertTrue(shadowOf(web).lastEvaluatedJavascript.let { it.contains("cb1") && it.contains("paid") })
    }

    /**
     * Lens replaces the camera shadow so that takePicture() yields a JPEG. Both SDKs are shot in
     * turn, each with its own start() and callback id.
     */
    @Config(shadows = [Lens::class])
    @Test fun ocrCameraShutterTakesThePhotoThePageReceives() {
        shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_NETWORK_STATE)
        val wbc = shootOcr(start { WBCOOP.StartSDK(it, WBCOOP.WBCOOPEnv.WBCOOPEnvRelease, mapOf("scene" to "HOME", "user_id" to "u1")) }, "o1")
        assertTrue(wbc.contains("o1") && wbc.contains("camera_success") && wbc.contains("image"))
        val ct = shootOcr(start { CTCOOP.StartSDK(it, CTCOOP.CTCOOPEnv.CTCOOPEnvRelease, mapOf("scene" to "PAY_LATER_HOME", "user_id" to "u2")) }, "o2")
        assertTrue(ct.contains("o2") && ct.contains("camera_success") && ct.contains("image"))
    }

    @Config(shadows = [Lens::class])
    @Test fun ocrPhotoTakenAfterLeavingTheAppAndComingBackReachesThePage() {
        shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_NETWORK_STATE)
        val wbc = shootOcr(start { WBCOOP.StartSDK(it, WBCOOP.WBCOOPEnv.WBCOOPEnvRelease, mapOf("scene" to "HOME", "user_id" to "u1")) }, "b1", away = true)
        assertTrue(wbc, wbc.contains("b1") && wbc.contains("camera_success"))
        val ct = shootOcr(start { CTCOOP.StartSDK(it, CTCOOP.CTCOOPEnv.CTCOOPEnvRelease, mapOf("scene" to "PAY_LATER_HOME", "user_id" to "u2")) }, "b2", away = true)
        assertTrue(ct, ct.contains("b2") && ct.contains("camera_success"))
    }

    @Config(shadows = [Lens::class])
    @Test fun ocrOfAFullSizeCameraPhotoReachesThePage() {
        shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_NETWORK_STATE)
        // 2560x1920 is larger than the default 1440x1080 in both directions. The finally block
        // restores the default because Lens's size is shared with the other tests.
        Lens.width = 2560; Lens.height = 1920
        try {
            val wbc = shootOcr(start { WBCOOP.StartSDK(it, WBCOOP.WBCOOPEnv.WBCOOPEnvRelease, mapOf("scene" to "HOME", "user_id" to "u1")) }, "f1")
            assertTrue(wbc, wbc.contains("f1") && wbc.contains("camera_success"))
            val ct = shootOcr(start { CTCOOP.StartSDK(it, CTCOOP.CTCOOPEnv.CTCOOPEnvRelease, mapOf("scene" to "PAY_LATER_HOME", "user_id" to "u2")) }, "f2")
            assertTrue(ct, ct.contains("f2") && ct.contains("camera_success"))
        } finally { Lens.width = 1440; Lens.height = 1080 }
    }

    /**
     * One shared body drives both SDKs' face checks; the calls differ only in the liveness screen
     * class, the callback id and the launch call.
     */
    @Test fun wbcFaceCheckThatSeesTwoFacesTellsThePageMultipleFaces() =
        faceCheckThatSeesTwoFaces(WBCLivenessActivity::class.java, "fa1") { WBCOOP.StartSDK(it, WBCOOP.WBCOOPEnv.WBCOOPEnvRelease, mapOf("scene" to "HOME", "user_id" to "u1")) }

    @Test fun ctFaceCheckThatSeesTwoFacesTellsThePageMultipleFaces() =
        faceCheckThatSeesTwoFaces(CTLivenessActivity::class.java, "fa2") { CTCOOP.StartSDK(it, CTCOOP.CTCOOPEnv.CTCOOPEnvRelease, mapOf("scene" to "PAY_LATER_HOME", "user_id" to "u2")) }

    /** The page asks for a face check; the liveness screen's detector then fails on more than one face. */
    private fun faceCheckThatSeesTwoFaces(screen: Class<out Activity>, cb: String, launch: (Activity) -> Unit) {
        shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_NETWORK_STATE)
        val web = start(launch)
        call(web, "startFaceAuth", "{\"ticket\":\"t1\"}", cb)
        // The liveness screen is only created and started, not resumed, and the failure is fed
        // straight into its LivenessCallback, so no camera frames are involved. A screen that does
        // not implement LivenessCallback fails on the cast.
        val liveness = Robolectric.buildActivity(screen, shadowOf(main).nextStartedActivity)
            .also { controllers.add(it) }.create().start().get()
        (liveness as LivenessCallback).onDetectionFailed(Detector.DetectionFailedType.MULTIPLEFACE, Detector.DetectionType.BLINK)
        shadowOf(Looper.getMainLooper()).idle()
        val js = shadowOf(web).lastEvaluatedJavascript
        // The page must get the multiple-face reason under the callback id, and the liveness
        // screen must close itself.
        assertTrue(js, js.contains(cb) && js.contains("fail_reason_muti_face"))
        assertTrue(liveness.isFinishing)
    }

    @Test fun cameraSurfaceThatHidesTheSwitchButtonKeepsTheShutterShown() {
        // Surface JSON as the page would send it, with the close button shown and the
        // camera-switch button hidden. The camera screen is opened directly with this extra,
        // without starting an SDK, and only the three buttons' visibility is checked.
        val surface = "{\"camera\":{\"boxColor\":\"#FFFFFF\",\"closeButton\":{\"display\":true},\"changeCamButton\":{\"display\":false}}}"
        val intent = android.content.Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), com.melrelor.wbcooperation.camera.WBCCameraActivity::class.java)
            .putExtra("WBCCameraSurfaceData", surface)
        val camera = Robolectric.buildActivity(com.melrelor.wbcooperation.camera.WBCCameraActivity::class.java, intent).also { controllers.add(it) }.setup().get()
        assertTrue(camera.findViewById<View>(R.id.close).isShown && camera.findViewById<View>(R.id.capture).isShown)
        assertFalse(camera.findViewById<View>(R.id.switchCam).isShown)
    }

    @Test fun statusBarSettingsAndBrowserViewAnswerThePage() {
        val web = start { WBCOOP.StartSDK(it, WBCOOP.WBCOOPEnv.WBCOOPEnvRelease, mapOf("scene" to "HOME", "user_id" to "u1")) }
        // Each of the three handlers must answer with its own callback id on both SDKs.
        assertTrue(call(web, "updateStatusBar", "{\"style\":\"DARK\"}", "s1").contains("s1"))
        assertTrue(call(web, "openSystemSetting", "{}", "s2").contains("s2"))
        assertTrue(call(web, "openBrowserView", "{\"url\":\"https://help.example/\"}", "s3").contains("s3"))
        val ct = start { CTCOOP.StartSDK(it, CTCOOP.CTCOOPEnv.CTCOOPEnvRelease, mapOf("scene" to "PAY_LATER_HOME", "user_id" to "u2")) }
        assertTrue(call(ct, "updateStatusBar", "{\"style\":\"DARK\"}", "t1").contains("t1"))
        assertTrue(call(ct, "openSystemSetting", "{}", "t2").contains("t2"))
        assertTrue(call(ct, "openBrowserView", "{\"url\":\"https://help.example/\"}", "t3").contains("t3"))
    }
}
