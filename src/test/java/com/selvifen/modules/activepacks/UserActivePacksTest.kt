package com.selvifen.modules.activepacks

import android.view.View
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenUsageState
import com.selvifen.common.DeeplinkHandler
import com.selvifen.datamodels.PackagesList
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.page
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenStandIn
import com.selvifen.testing.SelvifenStandIn.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** SELV-37: the active packs page lists the line's subscriptions; unsubscribing one stops it on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class UserActivePacksTest : SelvifenPagesTest() {

    @Test
    fun `unsubscribing a listed subscription stops it on the server`() {
        val n = "6281200000371"
        server.usage.packsOf(n).apply {
            add(SelvifenUsageState.Pack("V1", "Music Daily", vas = true))
            add(SelvifenUsageState.Pack("V2", "Game Weekly", vas = true))
        }
        SelvifenSession.signedIn(n)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "USERACTIVEPACKS", null)
        val packs = page<UserActivePacksFragment>(main)
        assertTrue(server.requests.toString(), waitFor { server.requests.any { it.contains("/packages/getvaslist") } })

        // the menu of the "Music Daily" card, then the unsubscribe popup's confirming (negative) button
        val music = Gson().fromJson("{\"ServiceType\":\"content\",\"ServiceName\":\"V1\",\"ServiceDescription\":\"Music Daily\"," +
            "\"PackageName\":\"Music Daily\",\"Unreg\":\"Y\",\"UnregKeyword\":\"UNREG V1\",\"UnregShortcode\":123}", PackagesList::class.java)
        packs.onItemClick(View(main).apply { id = R.id.ivMenu }, 0, music, 0)
        packs.onCancel(4, null)
        assertTrue(server.requests.toString(), waitFor { server.usage.packsOf(n).map { it.name } == listOf("Game Weekly") })
        assertTrue(waitFor { packs.mBinding.cToastMessage.text.toString() == "Music Daily stopped" })
    }
}
