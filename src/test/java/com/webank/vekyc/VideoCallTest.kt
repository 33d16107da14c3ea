package com.webank.vekyc

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.webank.vekyc.model.OpReq
import com.webank.vekyc.model.OpResp
import com.webank.vekyc.model.SessionCreateReq
import com.webank.vekyc.model.SessionCreateResp
import com.webank.vekyc.model.WeBaseResp
import com.webank.vekyc.ui.GuideFragment
import com.webank.vekyc.ui.VideoCallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** SDK-32: the video-KYC call starts only after the host's service-time request succeeds, on its guide screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoCallTest {
    /** The host's network layer: answers the service-time request with [reply] (null = network failure). */
    private class HostNet(val reply: String?) : VideoCallNetApi {
        val ops = mutableListOf<String>()
        override fun opRequest(opReq: OpReq, callback: VideoCallNetApi.Callback<WeBaseResp<OpResp>>) {
            ops.add(opReq.opType)
            if (reply == null) callback.onFailed(VideoCallNetApi.Callback.ERR_NETWORK, "timeout")
            else callback.onSuccess(Gson().fromJson(reply, object : TypeToken<WeBaseResp<OpResp>>() {}.type))
        }
        override fun sessionCreateRequest(req: SessionCreateReq, callback: VideoCallNetApi.Callback<WeBaseResp<SessionCreateResp>>) {
            callback.onFailed(VideoCallNetApi.Callback.ERR_NETWORK, "not in this test")
        }
    }

    private fun launch(net: HostNet): Pair<FragmentActivity, VideoCall.LaunchResult?> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var result: VideoCall.LaunchResult? = null
        VideoCall.get().init("app1", "token1")
        VideoCall.get().netApi(net)
        VideoCall.get().launch(host, 42, null) { result = it }
        shadowOf(Looper.getMainLooper()).idle()
        return host to result
    }

    @Test fun callOpensTheGuideOnlyWhenTheServiceAnswers() {
        val (failedHost, failed) = launch(HostNet(null))
        assertTrue(failed!!.isFailed)
        assertNull(shadowOf(failedHost).nextStartedActivity)

        val closed = HostNet("""{"code":"1","msg":"service closed"}""")
        assertEquals("service closed", launch(closed).second!!.msg)

        val net = HostNet("""{"code":"0","msg":"ok","result":{"currentTime":"1700000000000"}}""")
        val (host, ok) = launch(net)
        assertTrue(ok!!.isSuccess)
        assertEquals(listOf("4"), net.ops)
        val intent = shadowOf(host).nextStartedActivityForResult
        assertEquals(42, intent.requestCode)
        val call = Robolectric.buildActivity(VideoCallActivity::class.java, intent.intent).setup().get()
        assertTrue(call.supportFragmentManager.findFragmentByTag("root") is GuideFragment)
    }
}
