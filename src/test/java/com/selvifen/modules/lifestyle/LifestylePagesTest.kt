/*
 * Checks lifestyle pages opened through DeeplinkHandler, the podcast Listen action, and templates
 * bound directly. The pages are the dashboard pager, the lifestyle tab, podcast details with
 * sorting and the mini player, and the missions tabs, card and strip. Also covered are news
 * listings and categories, games, and podcast category and partner pages. Tests seed server.life
 * (episodes, missions, offers, news) or the session's page JSON, sign a line in, and open the
 * page. They then poll with waitFor until views fill, passing server.requests as the failure
 * message. given() runs before each test and empties episodes, the list several tests append to. A
 * few tests build a control or template straight into the activity to check its binding without a
 * page.
 */
package com.selvifen.modules.lifestyle

import android.os.Bundle
import android.view.ViewGroup
import com.ixranix.standin.SelvifenLifeState
import com.ixranix.standin.StandInServer
import com.ixranix.standin.loadFirstState
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.CustomLifeStyleVerticalPagerControl
import com.selvifen.datamodels.VerticalPagerObject
import com.selvifen.modules.buy.BuyJourney
import com.selvifen.common.audioplayer.AudioPlayerManager
import com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.PodcastDetailsFragment
import com.selvifen.modules.lifestyle.missionandrank.MissionAndRankFragment
import com.selvifen.modules.lifestyle.missionandrank.MissionAndRankMainFragment
import com.selvifen.modules.lifestyle.missionandrank.MissionFragment
import com.selvifen.modules.lifestyle.missionandrank.childfragments.MissionChallangeFragment
import com.ixranix.bimatri.R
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

/** Lifestyle pages the app opens through DeeplinkHandler and the podcast Listen action, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class LifestylePagesTest : SelvifenPagesTest() {
    @Before
    fun given() {
        // Tests add episodes with addAll, so without this clear, episodes from an earlier test
        // would appear in later lists.
        server.life.episodes.clear()
    }

    @Test
    fun `the lifestyle dashboard pager shows the cards it is given as a read-only list`() {
        SelvifenSession.signedIn("6281200000310")
        val main = SelvifenSession.main()
        // The pager is built directly and added to the activity's content view so it is attached
        // and can lay out its cards.
        val pager = CustomLifeStyleVerticalPagerControl(main)
        main.findViewById<ViewGroup>(android.R.id.content).addView(pager)
        // Two cards; the wait below looks for the first card's title and description among the
        // pager's texts.
        pager.setDataList(listOf(VerticalPagerObject(title = "Your rank", desc = "Gold"), VerticalPagerObject(title = "Points", desc = "120")))
        assertTrue(waitFor { BuyJourney.texts(pager).containsAll(listOf("Your rank", "Gold")) })
    }

    @Test
    fun `the lifestyle link opens the lifestyle tab`() {
        SelvifenSession.signedIn("6281200000300")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "LIFESTYLE", null)
        page<LifestyleFragment>(main)
        // Checks that the nav controller itself moved to the lifestyle destination, not only that
        // a LifestyleFragment exists.
        assertEquals(R.id.navigation_lifestyle, main.navController?.currentDestination?.id)
    }

    @Test
    fun `a podcast's page shows the chosen episode on top and the category's other episodes below`() {
        // Three episodes in category "9" and one in category "8"; only category 9 belongs to the
        // page opened below.
        server.life.episodes.addAll(listOf(
            SelvifenLifeState.Episode(31, "9", "Morning news", "Daily cast"),
            SelvifenLifeState.Episode(32, "9", "Evening news", "Daily cast"),
            SelvifenLifeState.Episode(33, "9", "Night talk", "Daily cast"),
            SelvifenLifeState.Episode(41, "8", "Other show", "Other cast")))
        SelvifenSession.signedIn("6281200000301")
        val main = SelvifenSession.main()
        // "action" carries the chosen episode's id, 32, and "catId" its category, "9".
        DeeplinkHandler.redirectToPage(main, "PODCASTDETAILS", Bundle().apply { putInt("action", 32); putString("catId", "9") })
        val details = page<PodcastDetailsFragment>(main)
        assertTrue(server.requests.toString(), waitFor { details.binding.tvPodCastEpisodeName.text.toString() == "Evening news" })
        // The list below leaves out the shown episode 32 and category 8's episode 41, which leaves
        // 31 and 33 in seeded order.
        assertEquals(listOf(31, 33), details.mAdapter!!.mItems.map { it.id })
    }

    @Test
    fun `sorting a podcast's page opened without a listed episode lists all its episodes oldest first`() {
        // Episode 36's publication time is later than 35's, so sorting oldest first must put 35
        // before 36.
        server.life.episodes.addAll(listOf(
            SelvifenLifeState.Episode(36, "9", "Evening news", "Daily cast", pubDate = "2026-12-15 08:00:00"),
            SelvifenLifeState.Episode(35, "9", "Morning news", "Daily cast", pubDate = "2026-12-14 08:00:00")))
        SelvifenSession.signedIn("6281200000309")
        val main = SelvifenSession.main()
        // Id 99 matches no seeded episode, so the page opens with no episode on top and lists
        // both.
        DeeplinkHandler.redirectToPage(main, "PODCASTDETAILS", Bundle().apply { putInt("action", 99); putString("catId", "9") })
        val details = page<PodcastDetailsFragment>(main)
        assertTrue(server.requests.toString(), waitFor { details.mAdapter?.mItems?.size == 2 })
        // Tapping the filter opens a PodcastBottomSheetDialog.
        details.binding.tvPodCastFilter.performClick()
        var sheet: com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.PodcastBottomSheetDialog? = null
        assertTrue(waitFor {
            // Waits for a sheet whose view exists, because its listener is only used once the
            // sheet has been shown.
            sheet = main.supportFragmentManager.fragments.filterIsInstance<com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.PodcastBottomSheetDialog>().firstOrNull { it.view != null }
            sheet != null
        })
        // What the sheet's Apply sends once "oldest" (its option 1) is picked; its option list has no layout manager here.
        sheet!!.mItemClickListener!!.onApplySorting(1, main.getString(R.string.podcast_oldest))
        // After sorting by "oldest", the list reads 35 then 36.
        assertTrue(waitFor { details.mAdapter!!.mItems.map { it.id } == listOf(35, 36) })
    }

    @Test
    fun `Listen on a podcast's page plays its episode in the home mini player`() {
        server.life.episodes.addAll(listOf(SelvifenLifeState.Episode(51, "7", "First talk", "Tech cast"),
            SelvifenLifeState.Episode(52, "7", "Second talk", "Tech cast")))
        SelvifenSession.signedIn("6281200000302")
        val main = SelvifenSession.main()
        // The finally block closes the player because AudioPlayerManager is reached statically and
        // its playing state would outlast this test.
        try {
            DeeplinkHandler.redirectToPage(main, "PODCASTDETAILS", Bundle().apply { putInt("action", 52); putString("catId", "7") })
            val details = page<PodcastDetailsFragment>(main)
            assertTrue(waitFor { details.binding.tvPodCastEpisodeName.text.toString() == "Second talk" })
            details.binding.btnPodCastListen.performClick()
            // player_view is found in the main activity, which is where the home mini player
            // lives.
            val mini = main.findViewById<com.selvifen.common.audioplayer.AudioPlayerView>(R.id.player_view)
            assertTrue(waitFor { mini.isShown })
            assertEquals("Second talk", mini.binding.tvEpisodeTitle.text.toString())
            // The manager's current episode must be 52, the episode on the page, and it must hold
            // a player.
            assertEquals(52, AudioPlayerManager.getCurrentEpisodeItem()?.id)
            assertTrue(AudioPlayerManager.getPlayer() != null)
        } finally {
            AudioPlayerManager.closeMediaPlayer()
        }
    }

    @Test
    fun `checking in to a mission counts once on the server`() {
        val n = "6281200000302"
        // A single daily check-in mission worth 10 points per check-in, up to 7 check-ins.
        server.life.missionsOf(n).apply { clear(); add(SelvifenLifeState.Mission("M1", "Daily check-in", "EV_CHECKIN", maxCount = 7, points = 10)) }
        SelvifenSession.signedIn(n)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "MISSIONS", null)
        // With no tab given, the MISSIONS page stays on tab 0, the missions list.
        val tabs = page<MissionAndRankMainFragment>(main)
        var missions: MissionAndRankFragment? = null
        assertTrue(waitFor { missions = tabs.childFragmentManager.fragments.filterIsInstance<MissionAndRankFragment>().firstOrNull { it.isResumed }; missions != null })
        assertEquals(0, tabs.mBinding.viewPager.currentItem)
        var list: MissionChallangeFragment? = null
        assertTrue(server.requests.toString(), waitFor {
            // Only a resumed list showing exactly the one seeded mission is accepted.
            list = missions!!.childFragmentManager.fragments.filterIsInstance<MissionChallangeFragment>()
                .firstOrNull { it.isResumed && (it.mAdapter?.itemCount ?: 0) == 1 }
            list != null
        })
        // A lambda, so each call finds the button in the list's current rows.
        val checkIn = { list!!.binding.rvList.findViewById<android.view.View>(R.id.btnCheckin) }
        assertTrue(waitFor { checkIn()?.isShown == true })
        checkIn()!!.performClick()
        // One tap must raise achieved to exactly 1 on the server and mark today's check-in.
        assertTrue(server.requests.toString(), waitFor { server.life.missionsOf(n)[0].achieved == 1 })
        assertTrue(server.life.missionsOf(n)[0].checkedInToday)
    }

    @Test
    fun `the missions card shows the rank's progress past the first hundred points`() {
        val n = "6281200000314"
        // achieved = 32 at 10 points each gives 320 points, past the first hundred.
        server.life.missionsOf(n).apply { clear(); add(SelvifenLifeState.Mission("M1", "Daily check-in", "EV_CHECKIN", maxCount = 40, points = 10, achieved = 32)) }
        SelvifenSession.signedIn(n)
        val meta = """{"en":{"title":"Missions"},"id":{"title":"Missions"}}"""
        // meta holds the module title for both the "en" and "id" languages.
        SelvifenSession.pages("missions-card.json" to """{"data":[{"id":1,"moduleid":3159,"name":"Missions","datatype":"text","ruleid":"ALL","position":1,"meta":$meta}]}""")
        val main = SelvifenSession.main()
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=dpage&pagename=missions-card&title=Missions")
        val blank = page<com.selvifen.modules.BlankFragment>(main)
        var bar: com.google.android.material.progressindicator.LinearProgressIndicator? = null
        // Waits until the bar is shown and its max has been set to 1000.
        assertTrue(server.requests.toString(), waitFor { bar = blank.view?.findViewById(R.id.linearProgressIndicator); bar?.isShown == true && bar?.max == 1000 })
        assertEquals(320, bar!!.progress) // 32 check-ins of 10 points
    }

    @Test
    fun `a tap on the show-all card at the end of a page's missions strip opens the missions onboarding`() {
        SelvifenSession.signedIn("6281200000318")
        // A datacollection module whose sourceid 91 selects item 91 from datacollections.json.
        SelvifenSession.pages("missions-strip.json" to """{"data":[{"id":1,"moduleid":3419,"name":"Missions","datatype":"datacollection","sourceid":91,""" +
            """"datasource":"datacollections.json","ruleid":"ALL","position":1,"meta":{"en":{"title":"Missions"},"id":{"title":"Missions"}}}]}""")
        // Item 91 holds one group with two cards; "Show all" is the second, at adapter position 1.
        SelvifenSession.pageEntry("datacollections.json", "data", """[{"itemid":"91","title":"Missions","ruleid":"ALL","items":[
            {"itemid":"1","title":"Rank","short_description":"Daily","ruleid":"ALL","items":[
            {"itemid":"11","title":"Check in","url":"OUTLET","ruleid":"ALL"},{"itemid":"12","title":"Show all","url":"OUTLET","ruleid":"ALL"}]}]}]""")
        val main = SelvifenSession.main()
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=dpage&pagename=missions-strip&title=Missions")
        val blank = page<com.selvifen.modules.BlankFragment>(main)
        var cards: androidx.recyclerview.widget.RecyclerView? = null
        // A non-null holder at position 1 means the "Show all" card is bound and can be tapped.
        assertTrue(server.requests.toString(), waitFor { cards = blank.view?.findViewById(R.id.rvItems); cards?.findViewHolderForAdapterPosition(1) != null })
        cards!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        page<com.selvifen.modules.lifestyle.missionandrank.OnboardingMnRFragment>(main)
    }

    @Test
    fun `the missions link with a tab opens the Missions tab with the line's offer`() {
        val n = "6281200000307"
        // An offer with milestones at 20000 ("1GB") and 50000 ("5GB"), with spent = 30.
        server.life.offers[n] = SelvifenLifeState.Offer("Spend and win", "ALL", mapOf(20000 to "1GB", 50000 to "5GB"), spent = 30)
        SelvifenSession.signedIn(n)
        val main = SelvifenSession.main()
        // tab=1 must open the second tab, the offer, instead of the missions list.
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=page&pagename=missions&tab=1")
        val tabs = page<MissionAndRankMainFragment>(main)
        var offer: MissionFragment? = null
        assertTrue(server.requests.toString(), waitFor {
            offer = tabs.childFragmentManager.fragments.filterIsInstance<MissionFragment>().firstOrNull { it.isResumed }
            offer?.view?.findViewById<android.widget.TextView>(R.id.mission_title)?.text?.toString() == "Spend and win"
        })
        // Both the pager and the tab strip must be on index 1, so the page and its selected tab
        // agree.
        assertEquals(1, tabs.mBinding.viewPager.currentItem)
        assertEquals(1, tabs.mBinding.tlMissionAndRank.selectedTabPosition)
        val milestones = offer!!.requireView().findViewById<android.view.ViewGroup>(R.id.missionsLayout)
        // Milestones are read in layout order; 20000 shows as "20k" and 50000 as "50k", and
        // mapNotNull skips children without a tvMission label.
        assertTrue(waitFor { (0 until milestones.childCount).mapNotNull { milestones.getChildAt(it).findViewById<android.widget.TextView>(R.id.tvMission)?.text?.toString() } == listOf("20k", "50k") })
    }

    @Test
    fun `the news page lists the category's articles from the feed`() {
        server.life.news.clear()
        // Articles 71 and 72 are in category "5" and 73 in "6"; only 72 has a publication time.
        server.life.news.addAll(listOf(SelvifenLifeState.Article(71, "5", "Rain tomorrow"),
            SelvifenLifeState.Article(72, "5", "Markets up", pubDate = "2026-12-15 09:00:00"), SelvifenLifeState.Article(73, "6", "Other")))
        SelvifenSession.signedIn("6281200000303")
        val main = SelvifenSession.main()
        // The catid=5 in the url selects which articles the page fetches.
        DeeplinkHandler.redirectToPage(main, "NEWSCONTENT", Bundle().apply { putString("url", "/content/details?catid=5") })
        val news = page<com.selvifen.modules.lifestyle.news.NewsListingFragment>(main)
        val rows = news.requireView().findViewById<com.selvifen.controls.customrecycler.CustomRecyclerView>(R.id.rvCategory)
        assertTrue(server.requests.toString(), waitFor { rows.getAdapter()?.itemCount == 2 })
        @Suppress("UNCHECKED_CAST")
        val items = (rows.getAdapter() as com.selvifen.uitemplates.BaseAdapter<com.selvifen.dataclass.NCItem>).mItems
        // Two rows, 72 before 71; article 73 from category 6 is excluded.
        assertEquals(listOf("Markets up", "Rain tomorrow"), items.map { it.title })
    }

    @Test
    fun `the news page given its articles still shows them all on coming back to it`() {
        SelvifenSession.signedIn("6281200000308")
        val main = SelvifenSession.main()
        // The articles are handed to the page directly, so no server call is involved.
        val articles = arrayListOf(com.selvifen.dataclass.NCItem(id = 81, title = "Rain tomorrow"),
            com.selvifen.dataclass.NCItem(id = 82, title = "Markets up"), com.selvifen.dataclass.NCItem(id = 83, title = "Cup final"))
        DeeplinkHandler.redirectToPage(main, "NEWSCONTENT", Bundle().apply { putParcelableArrayList("newsItems", articles) })
        val news = page<com.selvifen.modules.lifestyle.news.NewsListingFragment>(main)
        @Suppress("UNCHECKED_CAST")
        fun shown() = listOf(news.binding.tvNewsTitle.text.toString()) +
            (news.binding.rvCategory.getAdapter() as com.selvifen.uitemplates.BaseAdapter<com.selvifen.dataclass.NCItem>).mItems.map { it.title }
        assertEquals(listOf("Rain tomorrow", "Markets up", "Cup final"), shown())
        // An empty games page is opened only to navigate away from the news page.
        DeeplinkHandler.redirectToPage(main, "GAMECONTENT", Bundle().apply { putString("title", "Games"); putParcelableArrayList("gameItems", arrayListOf<com.selvifen.dataclass.NCItem>()) })
        page<com.selvifen.modules.lifestyle.games.GamesListFragment>(main)
        // Going back rebuilds the news page's views from its saved state.
        main.onBackPressedDispatcher.onBackPressed()
        // shown() reads the same news fragment instance, so the check below covers its rebuilt
        // binding.
        assertTrue(waitFor { page<com.selvifen.modules.lifestyle.news.NewsListingFragment>(main).view != null })
        assertEquals(listOf("Rain tomorrow", "Markets up", "Cup final"), shown())
    }

    @Test
    fun `the news categories page opens the tapped category's articles`() {
        server.life.news.clear()
        server.life.news.addAll(listOf(SelvifenLifeState.Article(71, "5", "Rain tomorrow"), SelvifenLifeState.Article(73, "6", "Cup final")))
        SelvifenSession.signedIn("6281200000305")
        val main = SelvifenSession.main()
        // Two categories whose urls carry catid 5 and 6; each becomes a tab.
        val categories = arrayListOf(com.selvifen.dataclass.SubCategoryData("Weather", "", "/content/details?catid=5", ""),
            com.selvifen.dataclass.SubCategoryData("Sport", "", "/content/details?catid=6", ""))
        DeeplinkHandler.redirectToPage(main, "NEWSCATEGORIESCONTENT", Bundle().apply { putString("title", "Categories"); putParcelableArrayList("newsCategories", categories) })
        val news = page<com.selvifen.modules.lifestyle.news.NewsCategoriesFragment>(main)
        val tabs = news.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        assertEquals(2, tabs.tabCount)
        // Tab 1 is "Sport", whose catid=6 should fetch only "Cup final".
        tabs.getTabAt(1)!!.select()
        @Suppress("UNCHECKED_CAST")
        fun shown() = news.childFragmentManager.fragments.filterIsInstance<com.selvifen.modules.lifestyle.news.NewsListingFragment>().filter { it.isResumed }
            .map { (it.binding.rvCategory.getAdapter() as? com.selvifen.uitemplates.BaseAdapter<com.selvifen.dataclass.NCItem>)?.mItems?.map { a -> a.title } }
        // Passes only when the pager is on item 1 and exactly one resumed listing shows "Cup
        // final".
        assertTrue(server.requests.toString(), waitFor { news.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpCategory).currentItem == 1 && shown() == listOf(listOf("Cup final")) })
    }

    @Test
    fun `the games page shows the games it is given and a tap opens the game's page`() {
        SelvifenSession.signedIn("6281200000304")
        val main = SelvifenSession.main()
        val games = arrayListOf(
            com.selvifen.dataclass.NCItem().apply { id = 1; title = "Puzzle"; url = "https://games.example/puzzle" },
            com.selvifen.dataclass.NCItem().apply { id = 2; title = "Racing"; url = "https://games.example/racing" })
        DeeplinkHandler.redirectToPage(main, "GAMECONTENT", Bundle().apply { putString("title", "Games"); putParcelableArrayList("gameItems", games) })
        val page = page<com.selvifen.modules.lifestyle.games.GamesListFragment>(main)
        val grid = page.requireView().findViewById<com.selvifen.controls.customrecycler.CustomRecyclerView>(R.id.rvCategory)
        assertTrue(waitFor { grid.getAdapter()?.itemCount == 2 })
        val rows = grid.rvCustomList!!
        // Child 1 is "Racing", so the browser page must receive its url as "link".
        rows.getChildAt(1).performClick()
        val browser = page<com.selvifen.modules.browser.BrowserFragment>(main)
        assertEquals("https://games.example/racing", browser.arguments?.getString("link"))
    }

    @Test
    fun `a podcast category's page lists its episodes and a tap opens the episode's page with the list's access control`() {
        server.life.episodes.addAll(listOf(SelvifenLifeState.Episode(61, "9", "Morning news", "Daily cast"),
            SelvifenLifeState.Episode(62, "9", "Evening news", "Daily cast")))
        SelvifenSession.signedIn("6281200000306")
        val main = SelvifenSession.main()
        val episodes = arrayListOf(com.selvifen.dataclass.NCItem(id = 61, catId = "9", category = "PODCAST", title = "Morning news"),
            com.selvifen.dataclass.NCItem(id = 62, catId = "9", category = "PODCAST", title = "Evening news"))
        DeeplinkHandler.redirectToPage(main, "CATEGORYDETAILS", Bundle().apply {
            // "podcast" carries the episodes, and accessControl 2 must reach the episode page.
            putString("NavScreen", "4"); putString("title", "Daily cast"); putParcelableArrayList("podcast", episodes); putInt("accessControl", 2) })
        val category = page<com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.CategoryDetailsFragment>(main)
        var list: androidx.recyclerview.widget.RecyclerView? = null
        assertTrue(waitFor {
            // The list lives in the category page's resumed child fragment, so it is looked up
            // again on each poll.
            list = category.childFragmentManager.fragments.firstOrNull { it.isResumed }?.view?.findViewById<com.selvifen.controls.customrecycler.CustomRecyclerView>(R.id.rvCategory)?.rvCustomList
            list?.childCount == 2
        })
        list!!.getChildAt(1).performClick()
        val details = page<PodcastDetailsFragment>(main)
        assertTrue(server.requests.toString(), waitFor { details.binding.tvPodCastEpisodeName.text.toString() == "Evening news" })
        // The episode page must receive the list's accessControl value, 2.
        assertEquals(2, details.requireArguments().getInt("accessControl"))
    }

    @Test
    fun `a podcast partner's card on the lifestyle page opens the partner's page with its episodes and a tap opens one`() {
        // A fresh server's first state supplies the episodes and the lifestyle.json page config,
        // so the cards match real startup data.
        val first = StandInServer().loadFirstState()
        server.life.episodes.addAll(first.life.episodes)
        SelvifenSession.signedIn("6281200000307")
        SelvifenSession.firstStateAppConfig("lifestyle.json" to first.pages["lifestyle.json"]!!)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "LIFESTYLE", null)
        val lifestyle = page<LifestyleFragment>(main)
        var cards: androidx.recyclerview.widget.RecyclerView? = null
        // The lifestyle page shows two cards; the first is the podcast partner.
        assertTrue(server.requests.toString(), waitFor { cards = lifestyle.view?.findViewById(R.id.rvList); cards?.childCount == 2 })
        cards!!.getChildAt(0).performClick()
        val partner = page<LifestylePartnerDetailFragment>(main)
        // The partner's page sets the toolbar title to the partner's name, "Daily cast".
        assertEquals("Daily cast", main.getToolBarLayout()?.tvText?.text.toString())
        var rows: androidx.recyclerview.widget.RecyclerView? = null
        assertTrue(server.requests.toString(), waitFor { rows = partner.view?.findViewById(R.id.rvRectSquare); (rows?.childCount ?: 0) > 0 })
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("Morning news"), (rows!!.adapter as com.selvifen.uitemplates.BaseAdapter<com.selvifen.dataclass.NCItem>).mItems.map { it.title })
        rows!!.getChildAt(0).performClick()
        val details = page<PodcastDetailsFragment>(main)
        assertTrue(server.requests.toString(), waitFor { details.binding.tvPodCastEpisodeName.text.toString() == "Morning news" })
    }

    @Test
    fun `a weekly top episodes module shows its see-all link and a tap opens the episodes' page`() {
        SelvifenSession.signedIn("6281200000330")
        val main = SelvifenSession.main()
        // A bare, unattached LinearLayout; the template binds its views into it.
        val container = android.widget.LinearLayout(main)
        com.selvifen.templates.podcast.weeklytopepsiode.WeeklyTopEpisodeTemplate(main).apply {
            // moreURL "self" makes See all open the module's own items on a category page.
            templateData = com.selvifen.uitemplates.datamodels.TemplateData(positionId = 1, moduleId = 3219,
                data = arrayListOf(com.selvifen.dataclass.NCItem(id = 71, title = "Morning news"), com.selvifen.dataclass.NCItem(id = 72, title = "Evening news")),
                metadata = com.selvifen.dataclass.Metadata(com.selvifen.dataclass.MetaAttributes(title = "Top this week", moreTitle = "See all", moreURL = "self")))
            bindData(container)
        }
        val seeAll = container.findViewById<android.widget.TextView>(R.id.tvSeeAll)
        assertEquals(android.view.View.VISIBLE, seeAll.visibility)
        assertEquals("See all", seeAll.text.toString())
        seeAll.performClick()
        val category = page<com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.CategoryDetailsFragment>(main)
        // The category page receives the module's episodes as "episodeDetails", in order.
        assertEquals(listOf(71, 72), category.requireArguments().getParcelableArrayList<com.selvifen.dataclass.NCItem>("episodeDetails")!!.map { it.id })
    }

    @Test
    fun `a shorts module scrolled to the middle while more pages remain shows no reached-the-end line`() {
        SelvifenSession.signedIn("6281200000331")
        val main = SelvifenSession.main()
        val container = android.widget.LinearLayout(main)
        // shorts(from) builds ten shorts with ids S<from> to S<from+9>, so shorts(1) gives S1 to
        // S10 and shorts(11) gives S11 to S20.
        fun shorts(from: Int) = ArrayList((from until from + 10).map { com.selvifen.dataclass.ShortData(contentId = "S$it", title = "Short $it", action = null) })
        val template = com.selvifen.templates.mytv.MyTVShortsTemplate(main).apply {
            templateData = com.selvifen.uitemplates.datamodels.TemplateData(positionId = 1, moduleId = 3383, method = "/videos/tag",
                data = com.selvifen.dataclass.VideoShort(com.selvifen.dataclass.ShortsList(page = 1, pageTotal = 5, contents = shorts(1))))
            // An empty listener is set before bindData, so taps go nowhere.
            setOnItemClickListener(object : com.selvifen.uitemplates.callbacks.OnItemClickListener {
                override fun onItemClick(view: android.view.View, position: Int, data: Any?, index: Int) {}
            })
            bindData(container)
        }
        // the next page's answer: 5 pages in all
        template.onSuccess(1, com.selvifen.dataclass.VideoShort(com.selvifen.dataclass.ShortsList(page = 2, pageTotal = 5, contents = shorts(11))), false)
        val list = container.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvMyTvShort)
        // The container is not attached to a window, so the list is measured and laid out by hand
        // to give it a size to scroll in.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1200, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 1200)
        list.smoothScrollBy(0, 600) // the user flicks the list and it comes to rest among the first shorts
        // Runs the main looper for two seconds so the smooth scroll finishes.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // The last item is index 19, so a last visible position below 19 means the list rests
        // short of the end.
        assertTrue((list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findLastVisibleItemPosition() < 19)
        // More pages remain, so the reached-the-end line must stay hidden.
        assertEquals(android.view.View.GONE, container.findViewById<android.view.View>(R.id.reachedToEndLayout).visibility)
    }
}
