package com.selvifen.modules.help

import android.app.ActivityManager
import android.app.Application
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenAccountState
import com.selvifen.MainActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.customrecycler.CustomRecyclerView
import com.selvifen.dialogs.BottomCommonDialog
import com.selvifen.modules.authentication.fragments.OtpFragment
import com.selvifen.modules.lifestyle.categories.podcast.fragments.player.ExoPlayerViewManager
import com.selvifen.modules.outletlocation.OutletLocationsFragment
import com.selvifen.modules.siminformation.SIMInformationFragment
import com.selvifen.modules.videoplayer.ExoPLayerFullScreenActivity
import com.selvifen.storage.AppPreference
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.page
import com.selvifen.testing.SelvifenStandIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The help and SIM pages and the template picked by module id: a help topic's articles, fixing the connection, finding an outlet, the SIM's PUK, VoLTE and its move to eSIM, a video link, opened as their links open them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class HelpAndSimTest : SelvifenPagesTest() {
    /**
     * A getter that returns the test application each time it is read, used for preferences and
     * system services.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `a topic of the help center lists its articles from the server`() {
        // Help articles are seeded as zero-priced packages of the buy state and listed under the
        // category id simhelp, the id the first topic row carries.
        server.buyState.apply {
            add(com.ixranix.standin.SelvifenBuyState.Pack("h1", "How to register my SIM", 0.0))
            add(com.ixranix.standin.SelvifenBuyState.Pack("h2", "SIM card blocked", 0.0))
            listed["simhelp"] = listOf("h1", "h2") // help articles are listed as the packages of their topic (mid=16)
        }
        SelvifenSession.signedIn("6281200000700")
        val topics = """{"data":[{"id":1,"moduleid":1058,"name":"Topics","datatype":"categories","sourceid":16,"datasource":"helpcategories.json",
            "ruleid":"ALL","position":1,"meta":{"en":{"title":"Help topics"},"id":{"title":"Help topics"}}}]}"""
        // The same module list is served under both names the help pages may read, so either file
        // yields the topics module.
        SelvifenSession.pages("myim3-help.json" to topics, "myim3-help-category.json" to topics)
        // The entry is keyed by 16, the module's sourceid, and holds two categories, which is why
        // the topic list waits for two rows.
        SelvifenSession.pageEntry("helpcategories.json", "data", """{"16":[{"categoryid":"simhelp","title":"SIM card","ruleid":"ALL","position":"1"},
            {"categoryid":"billhelp","title":"Billing","ruleid":"ALL","position":"2"}]}""")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "HELP", null)
        val help = page<HelpCenterFragment>(main).requireView()
        var rows: RecyclerView? = null
        // rows is assigned inside the poll because the recycler is only in the view tree once the
        // modules have been drawn.
        assertTrue(waitFor { rows = help.findViewById(R.id.rvCategory); rows?.adapter?.itemCount == 2 })
        // Row 0 is the category at position 1, simhelp, so its articles h1 and h2 give the two
        // rows checked next.
        rows!!.row(0).performClick()
        val articles = page<HelpArticleDetailFragment>(main).requireView()
        var list: RecyclerView? = null
        assertTrue(server.requests.toString(), waitFor { list = articles.findViewById(R.id.crvSearchHelp); list?.adapter?.itemCount == 2 })
        // The request joins the tapped category's id with the module's sourceid.
        assertTrue(server.requests.any { it.contains("/packages/getpackagelist?catid=simhelp&mid=16") })
        main.finish()
    }

    @Test
    fun `the help page's modules are each drawn by the template of their module id`() {
        SelvifenSession.signedIn("6281200000709")
        val meta = { t: String -> """{"en":{"title":"$t"},"id":{"title":"$t"}}""" }
        // Two modules with different module ids, each pointing at its own data file; each title
        // comes from its meta under both language keys.
        SelvifenSession.pages("myim3-help.json" to """{"data":[
            {"id":1,"moduleid":1058,"name":"Topics","datatype":"categories","sourceid":16,"datasource":"helpcategories.json","ruleid":"ALL","position":1,"meta":${meta("Help topics")}},
            {"id":2,"moduleid":3166,"name":"Other","datatype":"banners","sourceid":5,"datasource":"helpbanners.json","ruleid":"ALL","position":2,"meta":${meta("Other ways to reach us")}}]}""")
        val banners = """{"data":[{"groupid":5,"groupname":"other","title":"","description":"","icon":"","vclanguage":"",
            "banner_info":[{"bannerid":1,"title":"Chat with us","url":"INBOX","ruleid":"ALL","src":""}]}]}"""
        // The banner data is served under names with en and id suffixes rather than under the bare
        // datasource name.
        SelvifenSession.pages("helpbanners_en.json" to banners, "helpbanners_id.json" to banners)
        SelvifenSession.pageEntry("helpcategories.json", "data", """{"16":[{"categoryid":"simhelp","title":"SIM card","ruleid":"ALL","position":"1"}]}""")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "HELP", null)
        val modules = page<HelpCenterFragment>(main).requireView().findViewById<android.view.ViewGroup>(R.id.llHelpContainer)
        val title = { id: Int -> modules.findViewById<TextView>(id)?.text?.toString() }
        // Both headers are awaited first, since each module is drawn only once its own data has
        // been read.
        assertTrue(waitFor { title(R.id.tvCategoryTitle) != null && title(R.id.tvOtherHeaderTitle) != null })
        assertEquals("Help topics", title(R.id.tvCategoryTitle)) // 1058: the category list
        assertEquals("Other ways to reach us", title(R.id.tvOtherHeaderTitle)) // 3166: the other-help cards
        // The one banner in the group gives one card.
        assertEquals(1, modules.findViewById<RecyclerView>(R.id.rvOtherHelp).adapter?.itemCount)
        main.finish()
    }

    @Test
    fun `help topics from two files are each drawn once, not again when the other file's topics arrive`() {
        SelvifenSession.signedIn("6281200000710")
        val meta = { t: String -> """{"en":{"title":"$t"},"id":{"title":"$t"}}""" }
        // Builds a module of id 1058 at position n with its own datasource, so the two modules
        // differ only in file and title.
        val topics = { n: Int, file: String, t: String -> """{"id":$n,"moduleid":1058,"name":"Topics","datatype":"categories","sourceid":16,"datasource":"$file","ruleid":"ALL","position":$n,"meta":${meta(t)}}""" }
        SelvifenSession.pages("myim3-help.json" to """{"data":[${topics(1, "helpcategories.json", "Help topics")},${topics(2, "moretopics.json", "More topics")}]}""")
        SelvifenSession.pageEntry("helpcategories.json", "data", """{"16":[{"categoryid":"simhelp","title":"SIM card","ruleid":"ALL","position":"1"}]}""")
        SelvifenSession.pageEntry("moretopics.json", "data", """{"16":[{"categoryid":"billhelp","title":"Billing","ruleid":"ALL","position":"1"}]}""")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "HELP", null)
        val modules = page<HelpCenterFragment>(main).requireView().findViewById<android.view.ViewGroup>(R.id.llHelpContainer)
        // Collects every category title among the container's direct children, so a module drawn
        // twice would show up as an extra title.
        val titles = { (0 until modules.childCount).mapNotNull { modules.getChildAt(it).findViewById<TextView>(R.id.tvCategoryTitle)?.text?.toString() } }
        // At least two titles means both modules have drawn once; the next check then waits up to
        // 2 for a third and must time out.
        assertTrue(waitFor { titles().size >= 2 })
        assertFalse(waitFor(2) { titles().size > 2 }) // both files have been read by then
        // The order follows the modules' positions, 1 then 2.
        assertEquals(listOf("Help topics", "More topics"), titles())
        main.finish()
    }

    /** A help text of appconfig.json as the refresh-network and clear-cache pages read it. */
    private fun helpText(title: String, steps: String) = """{"title":"$title","desc":"Try these steps","buttontitle":"Open settings",
        "hint":{"desc":"You are connected to [network]","icon":""},"howto":{"title":"How to","desc":"Turn it off and on","steps":$steps}}"""

    @Test
    fun `the refresh-network page names the connection in use and its button opens the airplane-mode settings`() {
        SelvifenSession.signedIn("6281200000701")
        // The help text goes under the key refresh_network in appconfig.json; its steps array has
        // three entries, matching the three rows awaited.
        SelvifenSession.pageEntry("appconfig.json", "refresh_network", helpText("Refresh network", """["Airplane mode on","Wait 10 seconds","Airplane mode off"]"""))
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "REFRESHNETWORK", null)
        val refresh = page<RefreshNetworkFragment>(main).requireView()
        val steps = refresh.findViewById<CustomRecyclerView>(R.id.crvNetworkSteps)
        assertTrue(waitFor { steps.getAdapter()?.itemCount == 3 })
        assertEquals("Refresh network", refresh.findViewById<TextView>(R.id.tvRefNetworkTitle).text.toString())
        // The hint's [network] placeholder is expected to read WiFi, the connection the page finds
        // in the test environment.
        assertEquals("You are connected to WiFi", refresh.findViewById<com.selvifen.controls.CustomToastView>(R.id.ctvNetworkStatus).text)
        refresh.findViewById<View>(R.id.btnDeviceSetting).performClick()
        // nextStartedActivity takes the latest intent the activity started, here the one the
        // button fired.
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, shadowOf(main).nextStartedActivity.action)
        main.finish()
    }

    @Test
    fun `clearing the cache drops the stored session and clears the app's data`() {
        SelvifenSession.signedIn("6281200000702")
        SelvifenSession.pageEntry("appconfig.json", "clear_cache", helpText("Clear cache", """["Open app info","Clear storage"]"""))
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "REFRESHCACHE", null)
        val clear = page<ClearCacheFragment>(main)
        assertTrue(waitFor { clear.mBinding.tvClearTitle.text.toString() == "Clear cache" })
        // Unlike the refresh page's list, the two steps here are joined into one text with a line
        // break between them.
        assertEquals("Open app info\nClear storage", clear.mBinding.tvClearStepDesc.text.toString())
        clear.mBinding.btnClearCache.performClick()
        // tokenId is the stored value checked; after the tap it must be gone or empty.
        assertTrue(AppPreference.getInstance(app).getFromStore("tokenId").isNullOrEmpty())
        // The shadow of ActivityManager records a call to clear the app's user data, which is what
        // this flag reads.
        assertTrue(shadowOf(app.getSystemService(ActivityManager::class.java)).isApplicationUserDataCleared)
        main.finish()
    }

    @Test
    fun `the outlet list comes from the server and an outlet's directions open the map at it`() {
        // The outlets are shared server state, cleared so the list holds just these two in this
        // order.
        server.account.outlets.apply {
            clear()
            add(SelvifenAccountState.Outlet("o1", "Outlet Kemang", "Jakarta", "Jl. Kemang Raya 1", -6.26, 106.81))
            add(SelvifenAccountState.Outlet("o2", "Outlet Depok", "Depok", "Jl. Margonda 2", -6.4, 106.82))
        }
        SelvifenSession.signedIn("6281200000703")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "OUTLET", null)
        val store = page<OutletLocationsFragment>(main).mBinding.bsStoreDetails
        val rows = store.rvOutlets.rvCustomList!!
        assertTrue(server.requests.toString(), waitFor { rows.adapter?.itemCount == 2 })
        // Row 1 is the second outlet added, Depok, whose name and address the details then show.
        rows.row(1).performClick()
        assertEquals(View.VISIBLE, store.llLocationDetails.visibility)
        assertEquals("Outlet Depok", store.tvOutlineTitle.text.toString())
        assertEquals("Jl. Margonda 2", store.tvOutletAddressDetails.text.toString())
        store.btnDirection.performClick()
        val map = shadowOf(main).nextStartedActivity.dataString!!
        // The map intent's data must hold Depok's coordinates as the destination, latitude then
        // longitude.
        assertTrue(map, map.contains("destination=-6.4,106.82"))
        main.finish()
    }

    @Test
    fun `location allowed once the outlet map has loaded sorts the outlets by their distance from the user`() {
        server.account.outlets.apply {
            clear()
            add(SelvifenAccountState.Outlet("o1", "Outlet Kemang", "Jakarta", "Jl. Kemang Raya 1", -6.26, 106.81))
            add(SelvifenAccountState.Outlet("o2", "Outlet Depok", "Depok", "Jl. Margonda 2", -6.4, 106.82))
        }
        SelvifenSession.signedIn("6281200000708")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "OUTLET", null)
        val outlets = page<OutletLocationsFragment>(main)
        val store = outlets.mBinding.bsStoreDetails
        val rows = store.rvOutlets.rvCustomList!!
        assertTrue(server.requests.toString(), waitFor { rows.adapter?.itemCount == 2 })
        // The map is handed over only after the list has loaded, the order the test name sets out.
        outlets.onMapReady(blankMap())
        allowLocation(main)
        val gps = shadowOf(app.getSystemService(android.location.LocationManager::class.java))
        gps.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        // The fix is placed exactly at Depok's coordinates, so Depok's distance is zero.
        gps.simulateLocation(android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = -6.4; longitude = 106.82 })
        // Idling the main looper delivers the simulated fix to the page's listeners before the
        // rows are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Before the fix, row 0 was Kemang, the first outlet added; sorting by distance puts
        // Depok, 0 km away, first, shown as 0.0 km.
        rows.row(0).performClick()
        assertEquals("Outlet Depok", store.tvOutlineTitle.text.toString())
        assertEquals("0.0 km", store.tvOutletKm.text.toString())
        main.finish()
    }

    @Test
    fun `the outlet page stops following the user's location once it is left`() {
        SelvifenSession.signedIn("6281200000716")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "OUTLET", null)
        val outlets = page<OutletLocationsFragment>(main)
        outlets.onMapReady(blankMap())
        allowLocation(main)
        val gps = shadowOf(app.getSystemService(android.location.LocationManager::class.java))
        // Once the permission result arrives, the page has registered at least one listener with
        // the location manager.
        assertTrue(gps.locationUpdateListeners.isNotEmpty())
        DeeplinkHandler.redirectToPage(main, "HOME", null)
        // Going home removes the outlet page; its view being null shows the view was destroyed
        // before the listeners are checked.
        assertTrue(waitFor { outlets.view == null })
        assertTrue(gps.locationUpdateListeners.isEmpty())
        main.finish()
    }

    /** The SIM information page's rows (data collection 79, 55, 77 as the page reads it): PIN, PUK and VoLTE. */
    private fun simRows() = SelvifenSession.pageEntry("datacollections.json", "data", """[{"itemid":"79","ruleid":"ALL","items":[
        {"itemid":"55","ruleid":"ALL","items":[{"itemid":"77","ruleid":"ALL","items":[
        {"itemid":"1","title":"PIN","url":"PIN","position":"1"},{"itemid":"2","title":"PUK","url":"PUK","position":"2"},
        {"itemid":"3","title":"VoLTE","url":"VoLTE","position":"3"}]}]}]}]""")

    /** Opens the SIM page through [link] for line [n] with [sim] (and [popup] in popup.json), and returns the text of view [id] of the dialog [dialog] it shows. */
    private fun simDialogText(link: String, n: String, sim: SelvifenAccountState.Sim, dialog: Class<*>, id: Int,
                              popup: Pair<String, String>? = null): Pair<MainActivity, String> {
        // The SIM record is stored for the line before sign-in, so the SIM page's requests find
        // it.
        server.account.sims[n] = sim
        SelvifenSession.signedIn(n)
        simRows()
        popup?.let { (key, entry) -> SelvifenSession.pageEntry("popup.json", key, entry) }
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, link, null)
        // Waits for the SIM page itself; the dialog the link asks for is looked for only
        // afterwards.
        page<SIMInformationFragment>(main)
        var text: TextView? = null
        // The dialog is looked up with the full class name of dialog as its fragment tag, and text
        // holds the view with id once it exists.
        assertTrue(server.requests.toString(), waitFor { text = main.supportFragmentManager.findFragmentByTag(dialog.name)?.view?.findViewById(id); text != null })
        // The activity is finished before returning; the text comes from the view already found,
        // and main is returned so callers can resolve string resources.
        main.finish()
        return main to text!!.text.toString()
    }

    @Test
    fun `the PUK link opens the SIM page with the PUK of the line's SIM`() {
        // The PUK shown must be the last argument of the SIM record, and the popup entry under puk
        // supplies the dialog's texts.
        val (_, code) = simDialogText("PUK", "6281200000704", SelvifenAccountState.Sim("usim", true, "Rina", "1111", "87654321"),
            com.selvifen.dialogs.PINPUKDialog::class.java, R.id.tvCode, "puk" to """{"icon":"","title":"Your PUK","desc":"Use it to unblock your SIM",
            "desc2":"","hint":{"desc":"Keep it secret","icon":"","title":""},"negativebuttontitle":"","positivebuttontitle":"OK"}""")
        assertEquals("87654321", code)
    }

    @Test
    fun `the VOLTE link tells a line whose phone takes VoLTE calls that it can use VoLTE`() {
        // volteHandset marks the line's phone as taking VoLTE calls; no popup entry is given here.
        val (main, message) = simDialogText("VOLTE", "6281200000707", SelvifenAccountState.Sim("usim", true, "Rina", volteHandset = true),
            com.selvifen.dialogs.VoLTE4GDialog::class.java, R.id.tvMessage)
        assertEquals(main.getString(R.string.yay_you_can_enjoy_volte_technology_from_your_device), message)
    }

    @Test
    fun `a SIM card moves to an eSIM once the line confirms the code sent to it`() {
        val n = "6281200000705"
        // Earlier eSIM requests for the line are dropped so the move starts from none.
        server.account.esimRequests.remove(n)
        server.account.sims[n] = SelvifenAccountState.Sim("usim", true, "Rina")
        SelvifenSession.signedIn(n)
        AppPreference.getInstance(app).addToStore("defaultPage", "ACCOUNT") // the account tab loads the line's profile
        val main = SelvifenSession.main()
        // The SIM page is opened only once the profile is in the shared view model.
        assertTrue(server.requests.toString(), waitFor { main.mSharedViewModel.profileData != null })
        DeeplinkHandler.redirectToPage(main, "SIMINFORMATION", null)
        val sim = page<SIMInformationFragment>(main).requireView()
        val change = sim.findViewById<View>(R.id.btnChangeToESIM)
        // The change button is tapped only once it is visible.
        assertTrue(server.requests.toString(), waitFor { change.visibility == View.VISIBLE })
        change.performClick()
        var confirm: BottomCommonDialog? = null
        assertTrue(server.requests.toString(), waitFor {
            confirm = main.supportFragmentManager.fragments.filterIsInstance<BottomCommonDialog>().firstOrNull { it.view != null }; confirm != null
        })
        assertEquals("usim", server.account.sims[n]!!.cardType) // nothing moves before the code is confirmed
        // The positive button starts the code check, which opens the OTP page.
        confirm!!.requireView().findViewById<View>(R.id.btnPositive).performClick()

        val otp = page<OtpFragment>(main)
        // The code is read back from the server's last OTP for the line and typed in, as a user
        // would from the message.
        assertTrue(server.requests.toString(), waitFor { server.lastOtp(n) != null })
        otp.mBinding.etOtpView.setText(server.lastOtp(n))
        otp.mBinding.btnVerify.performClick()
        // Only after verification does the server's card type change to esim.
        assertTrue(server.requests.toString(), waitFor { server.account.sims[n]!!.cardType == "esim" })
        val type = { (main.visibleFragment as? SIMInformationFragment)?.view?.findViewById<TextView>(R.id.ivType)?.text?.toString() }
        assertTrue(waitFor(20) { type() == "eSIM" }) // the success link opens the SIM page again
        main.finish()
    }

    @Test
    fun `a video link opens the full-screen player on that video and its full-screen button closes it`() {
        SelvifenSession.signedIn("6281200000706")
        val main = SelvifenSession.main()
        val link = server.url + "/video/intro.mp4"
        // The link is percent-encoded as the link parameter of a deep link whose action is video.
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=video&link=" + Uri.encode(link))
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ExoPLayerFullScreenActivity::class.java.name, started.component?.className)
        // The full-screen activity is built from the very intent the deep link started, so it gets
        // the same extras.
        val player = Robolectric.buildActivity(ExoPLayerFullScreenActivity::class.java, started).setup()
        try {
            assertFalse(player.get().isFinishing)
            val view = player.get().findViewById<StyledPlayerView>(R.id.idExoPlayerVIew)
            assertEquals(link, view.player?.currentMediaItem?.localConfiguration?.uri.toString())
            view.findViewById<View>(R.id.exo_fullscreen_button).performClick()
            assertTrue(player.get().isFinishing)
            assertEquals(1111, shadowOf(player.get()).resultCode)
        } finally {
            // Runs even when an assertion failed: tears the player activity down, releases the
            // manager's player for this link and drops its entry from the shared instances, so no
            // player outlives the test.
            player.pause().stop().destroy()
            ExoPlayerViewManager.getInstance(link).releaseVideoPlayer()
            ExoPlayerViewManager.instances.remove(link)
            main.finish()
        }
    }

    /** The row at [i]. */
    private fun RecyclerView.row(i: Int): View {
        return findViewHolderForAdapterPosition(i)!!.itemView
    }
}

/** A map that is ready and draws nothing: there are no Play services here to load one. */
internal fun blankMap(): com.google.android.gms.maps.GoogleMap {
    // Each call on the stub returns a neutral value: false, 0 or 0f for boolean, int and float, a
    // further stub for an interface type so chained calls keep working, and null for anything
    // else, void included.
    fun stub(type: Class<*>): Any = java.lang.reflect.Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ ->
        when {
            m.returnType == java.lang.Boolean.TYPE -> false
            m.returnType == Integer.TYPE -> 0
            m.returnType == java.lang.Float.TYPE -> 0f
            m.returnType.isInterface -> stub(m.returnType)
            else -> null
        }
    }
    // The map is built directly around the stubbed delegate, so a fragment's onMapReady runs
    // without a real map.
    return com.google.android.gms.maps.GoogleMap(stub(com.google.android.gms.maps.internal.IGoogleMapDelegate::class.java)
        as com.google.android.gms.maps.internal.IGoogleMapDelegate)
}

/** The user allows the location that [main]'s page asks for, in the system's dialog. */
internal fun allowLocation(main: MainActivity) {
    // Reads the permissions the page last asked for; this throws if the page asked for none.
    val asked = shadowOf(main).lastRequestedPermission!!.requestedPermissions
    // Granting them in the shadow application first makes later permission checks pass.
    shadowOf(main.application).grantPermissions(*asked)
    // Pulls started-for-result intents one by one until the permission request is found; if none
    // is there, the sequence ends and first throws.
    val dialog = generateSequence { shadowOf(main).nextStartedActivityForResult }.first { it.intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
    // Answers with the asked names and an all-granted result array of the same length, the extras
    // the androidx permission contract reads.
    shadowOf(main).receiveResult(dialog.intent, android.app.Activity.RESULT_OK, android.content.Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { android.content.pm.PackageManager.PERMISSION_GRANTED }))
}
