package com.selvifen.testing

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixranix.standin.StandInServer
import com.ixranix.standin.loadFirstState
import com.selvifen.MainActivity
import com.selvifen.base.BaseFragment
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.dynamicasset.model.AssetsDownloadRequestObject
import com.selvifen.modules.splash.model.TokenObject
import com.selvifen.modules.splash.repositories.SplashRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.common.AppSettings
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.AppPreference
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** What the splash and OTP login leave behind for a line, so a test can start the main shell signed in. */
object SelvifenSession {
    val server get() = SelvifenStandIn.server
    val app: Application get() = ApplicationProvider.getApplicationContext()
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    /** Each test's start (a @Before): a fresh preference store, the device online. */
    fun begin() {
        SelvifenStandIn.reset()
        SelvifenStandIn.online()
    }

    /** A guest session from /token/app/v1, as the splash leaves it for a device nobody signed in on. */
    fun guest(): String = token().also {
        AppPreference.getInstance(context).apply { addToStore("tokenId", it); addToStore("userType", "GUEST") }
    }

    /** A session from /token/app/v1 that the server knows as signed in for [msisdn]; returns its token. */
    fun signedIn(msisdn: String, type: String = "PREPAID"): String {
        val tokenId = token()
        server.users.getOrPut(msisdn) { StandInServer.User(msisdn, "C-$msisdn") }.apply { subscriberType = type; logins = 2 }
        server.sessions[tokenId]!!.msisdn = msisdn
        AppPreference.getInstance(context).apply {
            addToStore("tokenId", tokenId)
            addToStore("userType", type)
            addToStore("msisdn", msisdn)
            addBooleanToStore("showmyim3intro$type", false)
            addBooleanToStore("showMNintro$type", false)
        }
        return tokenId
    }

    private fun token(): String {
        var token: TokenObject? = null
        SplashRepository().requestToken(context, object : IResponseHandler {
            override fun onSuccess(aRequestId: Int, aObject: Any?, isCached: Boolean) { token = aObject as TokenObject }
            override fun onError(aError: APIOnError) {}
            override fun onCSATSurvey(aSurvey: String) {}
            override fun onSessionExpired(aError: APIOnError) {}
        })
        assertTrue(SelvifenStandIn.waitFor { token != null })
        return token!!.data!!.tokenId!!
    }

    /** Puts [files] into the server's page zip and loads it the way the splash screen does. */
    fun pages(vararg files: Pair<String, String>) {
        files.forEach { (n, t) -> server.putPage(n, t) }
        DynamicAssetsManager.getInstance().processAssetData(context, AssetsDownloadRequestObject().apply {
            uniqueId = 10; fileName = "appinit"; folderName = "appinit"; zipTimeStampKey = "appinit10"
            zipServerTimeStamp = server.zipVersion.toString()
            fullLink = AppSettings.getInstance().getPropertyValue("zipDownload"); partialLink = fullLink
            fileSubPath = "/home.json"; requestBody = "{}"
        })
        val last = files.lastOrNull() ?: ("home.json" to server.pages["home.json"]!!)
        assertTrue("page zip", SelvifenStandIn.waitFor { DynamicAssetsManager.getInstance().readAssetText(last.first) == last.second })
    }

    /** Loads the popups of the first state (FirstState's popup.json), as a fresh start of the program reads them. */
    fun firstStatePopups() = pages("popup.json" to StandInServer().loadFirstState().pages["popup.json"]!!)

    /** Loads the app settings of the first state (FirstState's appconfig.json) with [files], as a fresh start of the program reads them. */
    fun firstStateAppConfig(vararg files: Pair<String, String>) = pages("appconfig.json" to StandInServer().loadFirstState().pages["appconfig.json"]!!, *files)

    /** Adds [entry] under [key] of page [file] for both languages ({"en":entry,"id":entry}) and loads the zip again. */
    fun pageEntry(file: String, key: String, entry: String) {
        val page = JsonParser.parseString(server.pages[file] ?: "{}").asJsonObject
        page.add(key, JsonParser.parseString("""{"en":$entry,"id":$entry}"""))
        pages(file to page.toString())
    }

    /** The main shell of the signed-in line, up and showing its home tab. */
    fun main(): MainActivity = mainController().get()

    /** The same shell with its controller, for a test that hands it intents or closes it. */
    fun mainController(): ActivityController<MainActivity> {
        val main = track(Robolectric.buildActivity(MainActivity::class.java)).setup()
        assertTrue(SelvifenStandIn.waitFor { main.get().navController != null })
        return main
    }

    private val started = ArrayList<ActivityController<*>>()

    /** Hands an activity the test built itself to [end]. */
    fun <C : ActivityController<*>> track(c: C): C = c.also { started += it }

    /**
     * Each test's end (an @After): destroys the activities [mainController] and [track] started, newest first. One left
     * alive is recreated by the next Application's night-mode setting and becomes that test's current activity (where its
     * dialogs then show).
     */
    fun end() {
        try {
            started.asReversed().forEach { it.close() }
        } finally {
            started.clear()
        }
    }

    /** Waits until the home nav host shows a [T] and returns it. */
    inline fun <reified T : BaseFragment> page(main: MainActivity): T {
        assertTrue(T::class.java.simpleName + " not shown: " + main.visibleFragment,
            SelvifenStandIn.waitFor { (main.visibleFragment as? T)?.isResumed == true })
        return main.visibleFragment as T
    }
}

/**
 * Around each test of selvifen's pages: the stand-in server and key store before the Application starts,
 * an online device on a fresh preference store before each test, the store dropped after it.
 */
abstract class SelvifenPagesTest {
    companion object {
        @JvmStatic @BeforeClass
        fun standIn() { SelvifenStandIn.setUp() }
    }

    protected val server get() = SelvifenStandIn.server

    @Before
    fun online() {
        SelvifenStandIn.reset()
        SelvifenStandIn.online()
    }

    @After
    fun tearDown() {
        SelvifenSession.end()
        SelvifenStandIn.reset()
    }
}
