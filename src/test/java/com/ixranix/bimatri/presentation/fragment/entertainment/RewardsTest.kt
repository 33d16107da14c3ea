package com.ixranix.bimatri.presentation.fragment.entertainment

import android.webkit.WebView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.presentation.BimatriApp
import com.ixranix.bimatri.presentation.fragment.BonsTriFragment
import com.ixranix.bimatri.presentation.shown
import com.ixranix.bimatri.presentation.texts
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Entertainment and rewards jobs (BIMA-47..54). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RewardsTest {
    private val b = BimatriApp()

    @Before fun start() { b.start() }
    @After fun stop() = b.stop()

    @Test
    fun pointsTabOpensTheMembersLoyaltyPage() {
        val me = b.login()
        val main = b.main()
        main.binding.bottomNavigation.selectedItemId = R.id.menuBonsTri
        val f = b.waitFor("points tab") { main.shown<BonsTriFragment>() }
        b.waitFor("loyalty page") {
            shadowOf(f.requireView().findViewById<WebView>(R.id.wvPurchase)).lastLoadedUrl == "https://points.example/home?member=${me.cid}"
        }
    }
}
