/*
 * Tests drive the video call through a plain FragmentActivity host and a scripted VideoCallNetApi
 * (HostNet), then build VideoCallActivity from the intent the host was asked to start. launch sets
 * up the VideoCall singleton again on every call, launches with request code 42 and idles the main
 * looper, so the launch callback has run before the test reads its result. Every
 * ActivityController goes into one list, and tearDown closes them in reverse order after each
 * test. The last two tests do not use the call flow: one checks MyPath's SVG commands against
 * native graphics bounds, the other checks that Logs hands an error's exception to its proxy.
 */
package com.webank.vekyc

import android.Manifest
import android.app.Application
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.DialogFragment
import com.selvifen.testing.SelvifenStandIn
import java.time.Duration
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.webank.mbank.baseui.utils.MyPath
import com.webank.mbank.log.Logs
import com.webank.vekyc.model.OpReq
import com.webank.vekyc.model.OpResp
import com.webank.vekyc.model.SessionCreateReq
import com.webank.vekyc.model.SessionCreateResp
import com.webank.vekyc.model.WeBaseResp
import com.webank.vekyc.ui.GuideFragment
import com.webank.vekyc.ui.VideoCallActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The video-KYC call starts only after the host's service-time request succeeds, on its guide screen; from there it queues with the session the host creates. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoCallTest {
    /** The host's network layer: answers the service-time request with [reply] (null = network failure), a session with [session], queue checks with [queue]. */
    private class HostNet(val reply: String?, val session: String? = null, val queue: String? = null) : VideoCallNetApi {
        /**
         * Holds each opType in the order it was requested, repeats included, so the queue test
         * compares only its distinct values.
         */
        val ops = mutableListOf<String>()
        override fun opRequest(opReq: OpReq, callback: VideoCallNetApi.Callback<WeBaseResp<OpResp>>) {
            ops.add(opReq.opType)
            // Only op type "4" (the service-time request) gets reply; every other type, such as
            // "1" and "2" in the queue test, gets queue, so a HostNet built without queue fails
            // them all.
            val answer = if (opReq.opType == "4") reply else queue
            // A null answer becomes an ERR_NETWORK failure. Otherwise Gson parses the JSON into
            // WeBaseResp<OpResp>; the anonymous TypeToken subclass keeps the generic argument that
            // erasure would drop.
            if (answer == null) callback.onFailed(VideoCallNetApi.Callback.ERR_NETWORK, "timeout")
            else callback.onSuccess(Gson().fromJson(answer, object : TypeToken<WeBaseResp<OpResp>>() {}.type))
        }
        /**
         * Tests that give no session get a network failure here if the call ever asks for one.
         */
        override fun sessionCreateRequest(req: SessionCreateReq, callback: VideoCallNetApi.Callback<WeBaseResp<SessionCreateResp>>) {
            if (session == null) callback.onFailed(VideoCallNetApi.Callback.ERR_NETWORK, "not in this test")
            else callback.onSuccess(Gson().fromJson(session, object : TypeToken<WeBaseResp<SessionCreateResp>>() {}.type))
        }
    }

    /**
     * Every controller built in a test, the host and then the call screen, in creation order.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    /**
     * Reversed, so a call screen is closed before the host that started it.
     */
    @After fun tearDown() = controllers.reversed().forEach { it.close() }

    /**
     * Returns the host and the launch result; the result stays null if the callback has not run by
     * the end of the idle.
     */
    private fun launch(net: HostNet): Pair<FragmentActivity, VideoCall.LaunchResult?> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).also { controllers.add(it) }.setup().get()
        var result: VideoCall.LaunchResult? = null
        // init and netApi run again on each launch, so a second launch in the same test answers
        // from its own HostNet.
        VideoCall.get().init("app1", "token1")
        VideoCall.get().netApi(net)
        // Request code 42 comes back as the requestCode of the activity the host was asked to
        // start.
        VideoCall.get().launch(host, 42, null) { result = it }
        // Runs whatever the launch posted to the main looper, so a result delivered through a post
        // has arrived before returning.
        shadowOf(Looper.getMainLooper()).idle()
        return host to result
    }

    @Test fun callOpensTheGuideOnlyWhenTheServiceAnswers() {
        // A network failure on the service-time request: the result is failed and the host starts
        // nothing.
        val (failedHost, failed) = launch(HostNet(null))
        assertTrue(failed!!.isFailed)
        assertNull(shadowOf(failedHost).nextStartedActivity)

        // Code "1" is a refusal, and its msg becomes the result's msg.
        val closed = HostNet("""{"code":"1","msg":"service closed"}""")
        assertEquals("service closed", launch(closed).second!!.msg)

        val net = HostNet("""{"code":"0","msg":"ok","result":{"currentTime":"1700000000000"}}""")
        val (host, ok) = launch(net)
        assertTrue(ok!!.isSuccess)
        // Exactly one request, the service-time one, is made before the guide opens.
        assertEquals(listOf("4"), net.ops)
        val intent = shadowOf(host).nextStartedActivityForResult
        assertEquals(42, intent.requestCode)
        // Builds the call screen from the intent the host was asked to start, as the system would.
        val call = Robolectric.buildActivity(VideoCallActivity::class.java, intent.intent).also { controllers.add(it) }.setup().get()
        assertTrue(call.supportFragmentManager.findFragmentByTag("root") is GuideFragment)
    }

    /**
     * Needs a network with internet and the granted permissions, because pressing start goes on to
     * create a session and queue.
     */
    @Test fun startedCallWaitsInTheQueueOfItsSessionAndLeavingItTellsTheServer() {
        SelvifenStandIn.online()
        // Camera, microphone and storage are granted up front, so no permission prompt stands
        // between the start button and the queue.
        shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Service time succeeds, the session comes back as s1, and every queue check reports
        // position 3.
        val net = HostNet("""{"code":"0","msg":"ok","result":{"currentTime":"1700000000000"}}""",
            session = """{"code":"0","msg":"ok","result":{"sessionId":"s1"}}""",
            queue = """{"code":"0","msg":"ok","result":{"status":"1","pos":"3","waitTime":"2"}}""")
        val (host, _) = launch(net)
        val call = Robolectric.buildActivity(VideoCallActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent)
            .also { controllers.add(it) }.setup().get()
        call.findViewById<View>(R.id.startVideoCall).performClick()
        // One second of main-looper time lets the session and queue steps that were posted or
        // delayed reach the queue screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val queue = call.supportFragmentManager.findFragmentByTag("queue")!!
        // The pos from the queue answer, "3", is what queueNum shows.
        assertEquals("3", queue.requireView().findViewById<TextView>(R.id.queueNum).text.toString())
        queue.requireView().findViewById<View>(R.id.btnCancel).performClick()
        // The quit dialog is shown through a fragment transaction, so the looper must run before
        // it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        (queue.childFragmentManager.findFragmentByTag("quitQueueDialog") as DialogFragment).requireView().findViewById<View>(R.id.dialogOk).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // First appearances, in order: service time "4", then queue "1", then "2" when the user
        // leaves the queue.
        assertEquals(listOf("4", "1", "2"), net.ops.distinct())
        assertTrue(call.isFinishing)
        // The call finishes with a VideoCallResult under EXTRA_RESULT, carrying the session id
        // from the session reply.
        val result = shadowOf(call).resultIntent.getParcelableExtra<VideoCallResult>(VideoCall.EXTRA_RESULT)!!
        assertEquals(VideoCallResult.EndType.QUEUE_CANCEL, result.type)
        assertEquals("s1", result.sessionId)
    }

    /**
     * An empty permissions array with an empty grant array is how an interrupted request is
     * answered.
     */
    @Test fun guideStaysOpenWhenThePermissionRequestIsInterrupted() {
        val (host, _) = launch(HostNet("""{"code":"0","msg":"ok","result":{"currentTime":"1700000000000"}}"""))
        val call = Robolectric.buildActivity(VideoCallActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent)
            .also { controllers.add(it) }.setup().get()
        // The system answers an interrupted request with no permissions and no results.
        call.onRequestPermissionsResult(shadowOf(call).lastRequestedPermission.requestCode, arrayOf(), IntArray(0))
        // Runs anything the permission answer posted before checking that the guide is still up.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(call.supportFragmentManager.findFragmentByTag("root") is GuideFragment)
        // isShown needs the button and all its parents to be visible, so the guide must still be
        // on screen.
        assertTrue(call.findViewById<View>(R.id.startVideoCall).isShown && !call.isFinishing)
    }

    /**
     * Touch events go straight to the flipper, as a parent would pass them on.
     */
    @Test fun guideSlideshowFlipsAgainWhenAScrollTakesOverTheTouch() {
        val (host, _) = launch(HostNet("""{"code":"0","msg":"ok","result":{"currentTime":"1700000000000"}}"""))
        val call = Robolectric.buildActivity(VideoCallActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent)
            .also { controllers.add(it) }.setup().get()
        val flipper = call.findViewById<ViewFlipper>(R.id.guideFlipper)
        assertTrue(flipper.isFlipping)
        // ACTION_DOWN at (10, 10) stops the automatic flipping while the finger is down.
        flipper.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        assertFalse(flipper.isFlipping)
        // ACTION_CANCEL is what the flipper gets when a scrolling parent takes the gesture over,
        // and flipping must resume after it just as after an up.
        flipper.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 10f, 10f, 0))
        assertTrue(flipper.isFlipping)
    }

    /** The video call's own UI library draws its shapes from SVG path data. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun svgShapeStartedWithARelativeMoveGoesOnFromItsOwnStartAfterClosing() {
        // m moves relative to the origin to (10,10); l(10,0) draws to (20,10) and l(0,10) to
        // (20,20); z closes back to (10,10); H(30) then runs from that start to x 30, so the
        // bounds are x 10 to 30 and y 10 to 20.
        val shape = MyPath().apply { m(10f, 10f); l(10f, 0f); l(0f, 10f); z(); H(30f) }
        // exact = true measures the drawn path itself, not its control points.
        val bounds = RectF().also { shape.path.computeBounds(it, true) }
        // A top of 10 shows that H started at y 10, the first move, after z closed the shape.
        assertEquals(RectF(10f, 10f, 30f, 20f), bounds)
    }

    /** The host hands the video call's logs to its own logger, which records an error's exception with its stack trace. */
    @Test fun errorLoggedWithItsExceptionReachesTheHostsLogProxyWithIt() {
        val received = mutableListOf<Throwable?>()
        // The proxy's lambda ignores its first three arguments and records only the throwable.
        val logs = Logs("WB").apply { settings().setProxy { _, _, _, t -> received.add(t) } }
        val failure = IllegalStateException("camera closed")
        // e takes the tag, the exception and then the message.
        logs.e("call", failure, "call ended")
        assertEquals(listOf<Throwable?>(failure), received)
    }
}
