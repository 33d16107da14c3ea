/*
 * Drives the logged-in app through its points and entertainment tabs under Robolectric. Each test
 * first places contents, XP, episodes or offers in the server's state, then asserts both what the
 * screens show and what the server records. Entertainment screens are reached through
 * entertainment(), which selects the bottom-bar item and then one page of the tab layout. In-app
 * pages are matched through opened(), which reads the WebView's last loaded URL from its shadow. b
 * is started before each test and stopped after it, and opened() reads the main field that
 * entertainment() sets, so opened() must come after entertainment().
 */
package com.ixranix.bimatri.presentation.fragment.entertainment

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixranix.bimatri.R
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.enums.AchievementTrackerType
import com.ixranix.bimatri.presentation.BimatriApp
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.fragment.BonsTriFragment
import com.ixranix.bimatri.presentation.fragment.PaymentMethodFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.reward.RewardLevelUpDialog
import com.ixranix.bimatri.presentation.fragment.entertainment.reward.dialog.ShareDialog
import com.ixranix.bimatri.presentation.fragment.entertainment.views.bimatv.BimaTvFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.views.bimatv.TvEpisodeListFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.views.games.GamesFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.views.games.WelcomeOfferSplitFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.views.movie.MovieFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.views.news.NewsFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast.PodCastFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast.PodcastDetailFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast.PodcastListFragment
import com.ixranix.bimatri.presentation.held
import com.ixranix.bimatri.presentation.rows
import com.ixranix.bimatri.presentation.shown
import com.ixranix.bimatri.presentation.texts
import com.ixranix.standin.BimatriMoreState.Content
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.test.core.content.pm.PackageInfoBuilder
import java.util.concurrent.CopyOnWriteArrayList

/** Entertainment and rewards jobs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RewardsTest {
    /**
     * Shared by every test: its server field is where the tests put the data the screens will
     * load, and its waitFor polls a block, returning the block's value once it is there.
     */
    private val b = BimatriApp()
    /**
     * Assigned only in entertainment(). opened() reads it, so calling opened() first throws the
     * lateinit uninitialised-property error. The points-tab tests use a local main that hides this
     * field.
     */
    private lateinit var main: MainActivity

    @Before fun start() { b.start() }
    @After fun stop() = b.stop()

    /** Opens the entertainment tab from the bottom bar and picks its page [tab] (0 games, 1 movies, 2 podcast, 3 news, 4 TV). */
    private fun entertainment(tab: Int = 0): EntertainmentFragment {
        main = b.main()
        // Setting selectedItemId follows the same path as a tap on the bar item, so the tab's
        // fragment is shown the way a user would get it.
        main.binding.bottomNavigation.selectedItemId = R.id.menuHiburan
        val f = b.waitFor("entertainment tab") { main.shown<EntertainmentFragment>() }
        // Lets the tab layout fill before a tab is picked. If it is not filled, getTabAt returns
        // null and the !! below throws.
        b.idle()
        // The index follows the KDoc's order. An index past the last tab also gives null and fails
        // on !!.
        f.binding.tabLayout.getTabAt(tab)!!.select()
        b.idle()
        return f
    }

    /** The in-app page an entertainment item opened, once it loads [url]. */
    private fun opened(url: String): EntertainmentWebViewFragment = b.waitFor("page $url") {
        // Matching the exact URL, query included, keeps the wait going while an older page, or
        // this page before its load, is on screen.
        main.shown<EntertainmentWebViewFragment>()?.takeIf { shadowOf(it.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl == url }
    }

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

    @Test
    fun pointsTabOpenedAgainAfterTheOtherTabsShowsTheLoyaltyPageAgain() {
        val me = b.login()
        val main = b.main()
        val home = "https://points.example/home?member=${me.cid}"
        // Looks up the shown BonsTriFragment again on each call, so the second call checks the
        // fragment present after returning to the tab, not the first one.
        fun loyaltyPage() = b.waitFor("loyalty page") {
            main.shown<BonsTriFragment>()?.takeIf { shadowOf(it.requireView().findViewById<WebView>(R.id.wvPurchase)).lastLoadedUrl == home }
        }
        main.binding.bottomNavigation.selectedItemId = R.id.menuBonsTri
        loyaltyPage()
        // Visits four other bar items in turn, idling after each so every switch completes before
        // the next.
        for (tab in listOf(R.id.menuHiburan, R.id.menuAkun, R.id.menuBeranda, R.id.menuBeli)) {
            main.binding.bottomNavigation.selectedItemId = tab
            b.idle()
        }
        main.binding.bottomNavigation.selectedItemId = R.id.menuBonsTri // the pager makes the page it let go of again
        loyaltyPage()
    }

    @Test
    fun entertainmentTabShowsTheRewardLevelAndEachTabsTopBannerAndList() {
        val me = b.login()
        // With 200 XP, the tier card is expected to read Newbie and show the amount as 200XP, with
        // no space.
        b.server.more.xp[me.msisdn] = 200
        // Two contents are flagged top and one is not. The games banner is expected to hold one
        // item and the movies list both movies.
        b.server.more.contents.add(Content("GAMES", "g1", "Puzzle Quest", "Arcadia", "https://games.example/puzzle", top = true))
        b.server.more.contents.add(Content("MOVIES", "m1", "Night Drive", "Cinema One", "https://movies.example/night", top = true))
        b.server.more.contents.add(Content("MOVIES", "m2", "Long Road", "Cinema One", "https://movies.example/road"))
        val f = entertainment()
        // The tier name arrives only after the server answers, so it is polled rather than read
        // once.
        b.waitFor("reward level") { f.binding.tvTierName.text == "Newbie" }
        assertEquals("200XP", f.binding.tvTierExp.text.toString())
        val banner = f.requireView().findViewById<ViewPager2>(R.id.vpBanner)
        // The banner pager belongs to the entertainment fragment itself. With the games tab
        // selected, it is expected to hold the single game.
        b.waitFor("games banner") { banner.adapter?.itemCount == 1 }
        f.binding.tabLayout.getTabAt(1)!!.select()
        // Waits until the movies page's card list, under layoutLayer1, has two rows: one for each
        // MOVIES content above.
        val movies = b.waitFor("movies list") { main.held<MovieFragment>()?.requireView()?.findViewById<View>(R.id.layoutLayer1)?.findViewById<RecyclerView>(R.id.rvCard)?.takeIf { it.rows() == 2 } }
        // Texts are gathered from the whole entertainment view, so the title and provider may come
        // from either the banner or the list.
        val texts = f.requireView().texts()
        assertTrue(texts.toString(), "Night Drive" in texts && "Cinema One" in texts)
        // childCount counts views actually attached to the list, so this checks that the rows were
        // laid out and not only counted.
        assertTrue("movie rows laid out", movies.childCount > 0)
    }

    @Test
    fun newsSeeAllListsTheArticlesWhichOpenInTheAppAndShareTheirLink() {
        val me = b.login()
        // The link has no query string, so the shared text can be checked for url= followed by the
        // plain link.
        b.server.more.contents.add(Content("NEWS", "n1", "Rain in the city", "Daily Post", "https://news.example/rain"))
        // Installs the package that the share dialog's imgWhatsapp button sends to, so that target
        // is available to the app.
        shadowOf(b.app.packageManager).installPackage(PackageInfoBuilder.newBuilder().setPackageName("com.whatsapp").build())
        entertainment(3)
        // Waits for the news layer to show its See All label before clicking it.
        val news = b.waitFor("news tab") { main.held<NewsFragment>()?.requireView()?.findViewById<View>(R.id.layoutLayer1)?.takeIf { it.findViewById<TextView>(R.id.tvSeeAll).text == "See All" } }
        news.findViewById<View>(R.id.tvSeeAll).performClick()
        val list = b.waitFor("article list") { main.shown<EntertainmentListFragment>()?.requireView()?.findViewById<RecyclerView>(R.id.rvList)?.takeIf { it.rows() == 1 } }
        list.texts()
        list.getChildAt(0).performClick()
        val page = opened("https://news.example/rain")
        // Opening the article should make the server record READ_ARTICLE for this msisdn. The wait
        // ends once that id is in the member's achieved collection.
        b.waitFor("article read") { b.server.more.achieved[me.msisdn]?.contains(AchievementTrackerType.READ_ARTICLE.id) }
        page.requireView().findViewById<View>(R.id.imgShare).performClick()
        b.idle()
        // The dialog is found by its class name used as the tag. If no such fragment exists, the
        // cast throws instead of returning null.
        val share = main.supportFragmentManager.findFragmentByTag(ShareDialog::class.java.name) as ShareDialog
        share.requireView().findViewById<View>(R.id.imgWhatsapp).performClick()
        // The started intent wraps the real share intent in EXTRA_INTENT. The package and text are
        // read from that inner intent.
        val sent = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.whatsapp", sent.`package`)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("url=https://news.example/rain"))
    }

    @Test
    fun sharedArticleLinkCarriesTheArticlesOwnQueryAndTitle() {
        b.login()
        // Both values hold characters that must be encoded to survive inside a query: & in the
        // link and in the name, and ? and = in the link.
        b.server.more.contents.add(Content("NEWS", "n1", "Rain in the city", "Kids & Family", "https://news.example/read?id=7&lang=en"))
        shadowOf(b.app.packageManager).installPackage(PackageInfoBuilder.newBuilder().setPackageName("com.whatsapp").build())
        entertainment(3)
        // This test opens the article from its card on the news tab, not from the See All list.
        val cards = b.waitFor("news tab") { main.held<NewsFragment>()?.requireView()?.findViewById<View>(R.id.layoutLayer1)?.findViewById<RecyclerView>(R.id.rvCard)?.takeIf { it.rows() == 1 } }
        cards.texts()
        cards.getChildAt(0).performClick()
        val page = opened("https://news.example/read?id=7&lang=en")
        page.requireView().findViewById<View>(R.id.imgShare).performClick()
        b.idle()
        val share = main.supportFragmentManager.findFragmentByTag(ShareDialog::class.java.name) as ShareDialog
        share.requireView().findViewById<View>(R.id.imgWhatsapp).performClick()
        val link = Uri.parse(shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("https://news.example/read?id=7&lang=en", link.getQueryParameter("url"))
        assertEquals("Kids & Family", link.getQueryParameter("title"))
    }

    @Test
    fun podcastWithoutAPictureIsListedInThePodcastTab() {
        b.login()
        // An empty link and picture = false give a podcast without an image. The three podcast
        // tests check that it still lists, appears under See All, and opens its detail page.
        b.server.more.contents.add(Content("PODCAST", "pc1", "Morning Talk", "Radio One", "", picture = false))
        entertainment(2)
        val layer = b.waitFor("podcast tab") { main.held<PodCastFragment>()?.requireView()?.findViewById<View>(R.id.layoutLayer1)?.takeIf { it.findViewById<RecyclerView>(R.id.rvCard).rows() == 1 } }
        assertTrue(layer.texts().toString(), "Morning Talk" in layer.texts())
    }

    @Test
    fun podcastWithoutAPictureIsListedInThePodcastsSeeAllList() {
        b.login()
        b.server.more.contents.add(Content("PODCAST", "pc1", "Morning Talk", "Radio One", "", picture = false))
        entertainment(2)
        val layer = b.waitFor("podcast tab") { main.held<PodCastFragment>()?.requireView()?.findViewById<View>(R.id.layoutLayer1)?.takeIf { it.findViewById<RecyclerView>(R.id.rvCard).rows() == 1 } }
        layer.findViewById<View>(R.id.tvSeeAll).performClick()
        // Requires the list to be shown as well as hold one row, so the texts are read from a list
        // the user would see.
        val list = b.waitFor("podcast list") { main.shown<PodcastListFragment>()?.requireView()?.findViewById<RecyclerView>(R.id.recycleList)?.takeIf { it.rows() == 1 && it.isShown } }
        assertTrue(list.texts().toString(), "Morning Talk" in list.texts())
    }

    @Test
    fun podcastWithoutAPictureOpensItsDetailPageFromThePodcastTab() {
        b.login()
        b.server.more.contents.add(Content("PODCAST", "pc1", "Morning Talk", "Radio One", "", picture = false))
        // Episodes are given in the order 2, then 1. The detail page is expected to name the first
        // one, Episode 2, as current and still list Episode 1.
        b.server.more.episodes["pc1"] = CopyOnWriteArrayList(listOf(2, 1).map { Content("EPISODE", "pc1-$it", "Episode $it", "Radio One", "http://127.0.0.1:1/pc1-$it.mp3") })
        entertainment(2)
        val cards = b.waitFor("podcast tab") { main.held<PodCastFragment>()?.requireView()?.findViewById<View>(R.id.layoutLayer1)?.findViewById<RecyclerView>(R.id.rvCard)?.takeIf { it.rows() == 1 } }
        cards.texts()
        cards.getChildAt(0).performClick()
        // tvEpisodeName is expected to hold the first episode of the list given above.
        val detail = b.waitFor("podcast detail") { main.shown<PodcastDetailFragment>()?.requireView()?.takeIf { it.findViewById<TextView>(R.id.tvEpisodeName).text == "Episode 2" } }
        assertTrue(detail.texts().toString(), "Episode 1" in detail.texts())
    }

    @Test
    fun tvChannelListsItsEpisodesAndOneOpensInTheApp() {
        val me = b.login()
        b.server.more.contents.add(Content("BIMATV", "tv1", "Morning Show", "Tri TV", "https://tv.example/live"))
        b.server.more.episodes["tv1"] = CopyOnWriteArrayList(listOf(2, 1).map { Content("EPISODE", "tv1-$it", "Episode $it", "Tri TV", "https://tv.example/ep$it") })
        entertainment(4)
        // One channel row holds its own rvCard list. The first card in it opens that channel's
        // episode list.
        val channels = b.waitFor("channels") { main.held<BimaTvFragment>()?.requireView()?.findViewById<RecyclerView>(R.id.rvChannelListBasedOnCategory)?.takeIf { it.rows() == 1 } }
        channels.texts()
        channels.getChildAt(0).findViewById<RecyclerView>(R.id.rvCard).getChildAt(0).performClick()
        val episodes = b.waitFor("episodes") { main.shown<TvEpisodeListFragment>()?.requireView()?.findViewById<RecyclerView>(R.id.rvTvEpisodes)?.takeIf { it.rows() == 2 } }
        episodes.texts()
        // Child 1 is the second episode row. Since the episodes were given as 2, then 1, this is
        // Episode 1, whose link ends in ep1.
        episodes.getChildAt(1).performClick()
        opened("https://tv.example/ep1")
        // Watching the episode should make the server record WATCH_BIMA_TV for this msisdn.
        b.waitFor("TV watched") { b.server.more.achieved[me.msisdn]?.contains(AchievementTrackerType.WATCH_BIMA_TV.id) }
    }

    @Test
    fun gamesWelcomeOfferOpensItsPackageForPayment() {
        val me = b.login()
        // With two welcome-offer days set for this member, the games page is expected to show its
        // split offer.
        b.server.more.welcomeOfferDays[me.msisdn] = 2
        entertainment()
        val offer = b.waitFor("welcome offer") { main.held<GamesFragment>()?.requireView()?.findViewById<View>(R.id.splitOffer)?.takeIf { it.visibility == View.VISIBLE } }
        offer.performClick()
        val split = b.waitFor("offer page") { main.shown<WelcomeOfferSplitFragment>() }
        assertEquals("Games Pass 5 GB", split.requireView().findViewById<TextView>(R.id.tv_product_title).text.toString())
        split.requireView().findViewById<View>(R.id.btnBuyProduct).performClick()
        val pm = b.waitFor("payment methods") { main.shown<PaymentMethodFragment>() }
        // The payment screen must receive the offer's product, whose id is WO-GAMES.
        assertEquals("WO-GAMES", pm.product?.productId)
    }

    @Test
    fun enoughXpMovesTheMemberUpALevelAndTheRankPageSaysSo() {
        val me = b.login()
        // With 1200 XP, a click on the reward card is expected to raise the server's level to 1
        // and show a dialog naming Expert.
        b.server.more.xp[me.msisdn] = 1200
        val f = entertainment()
        // The card still reads Newbie after loading, so the level change is tied to the click
        // below and not to the load.
        b.waitFor("reward card") { f.binding.tvTierName.text == "Newbie" }
        f.binding.cardReward.performClick()
        // as? gives null while the dialog has not been added yet, so the wait keeps polling
        // instead of throwing.
        val up = b.waitFor("level-up dialog") { main.supportFragmentManager.findFragmentByTag(RewardLevelUpDialog::class.java.name) as? RewardLevelUpDialog }
        assertEquals(1, b.server.more.level[me.msisdn])
        assertTrue(up.binding.tvTitle.text.toString(), up.binding.tvTitle.text.contains("Expert"))
    }
}
