package com.selvifen.modules.buy

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.ixranix.standin.StandInServer
import com.selvifen.MainActivity
import com.selvifen.modules.splash.model.TokenObject
import com.selvifen.modules.splash.repositories.SplashRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.AppPreference
import com.selvifen.testing.SelvifenStandIn
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric

/** The buy tests' way in: a prepaid line signed in on the stand-in server, the main shell, and a page opened through its nav controller. */
object BuyJourney {
    /** A session the server knows as signed in for [msisdn] with [balance] (what the OTP login leaves behind). */
    fun signedIn(msisdn: String, balance: Long): StandInServer.User {
        val context = ApplicationProvider.getApplicationContext<Context>()
        var token: TokenObject? = null
        SplashRepository().requestToken(context, object : IResponseHandler {
            override fun onSuccess(aRequestId: Int, aObject: Any?, isCached: Boolean) { token = aObject as TokenObject }
            override fun onError(aError: APIOnError) {}
            override fun onCSATSurvey(aSurvey: String) {}
            override fun onSessionExpired(aError: APIOnError) {}
        })
        assertTrue(SelvifenStandIn.waitFor { token != null })
        val tokenId = token!!.data!!.tokenId!!
        val server = SelvifenStandIn.server
        val user = StandInServer.User(msisdn, "C-$msisdn").apply { this.balance = balance; logins = 2 }
        server.users[msisdn] = user
        server.sessions[tokenId]!!.msisdn = msisdn
        AppPreference.getInstance(context).apply {
            addToStore("tokenId", tokenId)
            addToStore("userType", "PREPAID")
            addToStore("msisdn", msisdn)
            addToStore("defaultPage", "BUY")
            addBooleanToStore("showmyim3introPREPAID", false)
            addBooleanToStore("showbuydetailintroPREPAID", false)
        }
        return user
    }

    /** Starts the main shell, opens [destination] with [args] and returns the page once it is resumed. */
    fun open(destination: Int, args: Bundle? = null): Fragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(SelvifenStandIn.waitFor { main.navController != null })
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
