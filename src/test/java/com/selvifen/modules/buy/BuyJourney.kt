package com.selvifen.modules.buy

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.ixranix.standin.SelvifenBuyState
import com.ixranix.standin.StandInServer
import com.selvifen.storage.AppPreference
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenStandIn
import org.junit.Assert.assertTrue

/** The buy tests' way in: a prepaid line signed in on the stand-in server, the main shell, and a page opened through its nav controller. */
object BuyJourney {
    /** A session the server knows as signed in for [msisdn] with [balance] (what the OTP login leaves behind), landing on the buy tab. */
    fun signedIn(msisdn: String, balance: Long): StandInServer.User {
        SelvifenSession.signedIn(msisdn)
        AppPreference.getInstance(ApplicationProvider.getApplicationContext<Context>()).apply {
            addToStore("defaultPage", "BUY")
            addBooleanToStore("showbuydetailintroPREPAID", false)
        }
        return SelvifenStandIn.server.users[msisdn]!!.apply { this.balance = balance }
    }

    /** Each buy test's start: a fresh preference store, the device online, and P100 (Freedom Combo 30GB) the only package, with no favourites or activations. */
    fun sellsP100() {
        SelvifenStandIn.reset()
        SelvifenStandIn.online()
        val state = SelvifenStandIn.server.buyState
        state.packs.clear(); state.favourites.clear(); state.activations.clear()
        state.add(SelvifenBuyState.Pack("P100", "Freedom Combo 30GB", 100000.0))
    }

    /** Starts the main shell (or uses [main]), opens [destination] with [args] and returns the page once it is resumed. */
    fun open(destination: Int, args: Bundle? = null, main: com.selvifen.MainActivity = SelvifenSession.main()): Fragment {
        main.navController!!.navigate(destination, args)
        val host = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<NavHostFragment>().first()
        var page: Fragment? = null
        assertTrue(SelvifenStandIn.waitFor {
            host.childFragmentManager.primaryNavigationFragment?.takeIf { it.isResumed && host.navController.currentDestination?.id == destination }
                .also { page = it } != null
        })
        return page!!
    }

    /** The texts the user sees under [v]. */
    fun texts(v: View?): List<String> = when {
        v == null || v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
