package com.melrelor.wbcooperation

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.melrelor.wbcooperation.hybrid.WBCHybridSession
import com.webank.ctcooperation.CTCOOP
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** SDK-25/26 WBC start and messaging both ways, SDK-28/29 the CT twin. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PartnerSdkTest {
    private fun webView(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { webView(v.getChildAt(it)) }
        else -> null
    }

    private fun start(launch: (Activity) -> Unit): WebView {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        launch(host)
        val intent = shadowOf(host).nextStartedActivity
        val main = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return webView(main.window.decorView)!!
    }

    @Test fun wbcPageMessageReachesTheAppAndTheReplyReachesThePage() {
        var received: String? = null
        WBCOOP.RegisterSDKMessageHandler { msg, cb -> received = msg; cb.onResult("{\"message\":\"done\"}") }
        val web = start { WBCOOP.StartSDK(it, WBCOOP.WBCOOPEnv.WBCOOPEnvRelease, mapOf("scene" to "HOME", "user_id" to "u1", "token" to "t1")) }
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("https://prod.sdk-host.example/s/ifes"))
        assertTrue(shadowOf(web).lastLoadedUrl.contains("user_id=u1"))
        val session = shadowOf(web).getJavascriptInterface("WBCHybridSession") as WBCHybridSession
        session.postMessage("{\"handlerName\":\"postMessageToPartner\",\"params\":{\"action\":\"pay\"}}", "cb7")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(received!!.contains("\"action\":\"pay\"") && received!!.contains("\"user_id\":\"u1\""))
        val js = shadowOf(web).lastEvaluatedJavascript
        assertTrue(js, js.contains("cb7") && js.contains("done"))
    }

    @Test fun ctPageMessageReachesTheApp() {
        var received: String? = null
        CTCOOP.RegisterSDKMessageHandler { msg, _ -> received = msg }
        val web = start { CTCOOP.StartSDK(it, CTCOOP.CTCOOPEnv.CTCOOPEnvRelease, mapOf("scene" to "PAY_LATER_HOME", "user_id" to "u2", "token" to "t2")) }
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("https://sdk.partner.example/s/ifes"))
        val session = shadowOf(web).getJavascriptInterface("WBCHybridSession")
        session.javaClass.getMethod("postMessage", String::class.java, String::class.java)
            .invoke(session, "{\"handlerName\":\"postMessageToPartner\",\"params\":{\"scene\":\"ALLO_PAY\",\"order_no\":\"9\"}}", "cb1")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, received?.contains("\"order_no\":\"9\""))
    }
}
