package com.selvifen.modules.rewards

import android.os.Bundle
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenLifeState
import com.selvifen.common.DeeplinkHandler
import com.selvifen.modules.rewards.activevouchers.ActiveVoucherListFragment
import com.selvifen.modules.rewards.activevouchers.bima.ActiveVoucherBimaFragment
import com.selvifen.modules.rewards.model.ClaimVoucherObject
import com.selvifen.modules.rewards.repositories.RewardRepository
import com.selvifen.modules.rewards.voucherdetails.VoucherDetailsFragment
import com.selvifen.modules.rewards.impoin.IMPoinRewardDetailsFragment
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.response.APIOnError
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.page
import com.selvifen.testing.SelvifenStandIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The voucher of the day, the rewards tab, a free voucher's details page, the line's vouchers, redeeming points (for the line or as a gift) and their history, inviting friends, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class RewardsPagesTest : SelvifenPagesTest() {
    companion object {
        /** The rewards tabs (categories.json, source 12): free vouchers, my vouchers and the points programme. */
        const val CATEGORIES = """{"data":{"en":{"12":[{"ruleid":"ALL","position":"1","categories":[
            {"categoryid":"3063","title":"Free vouchers","ruleid":"ALL","position":"1"},
            {"categoryid":"3061","title":"My vouchers","ruleid":"ALL","position":"2"},
            {"categoryid":"-2","title":"Points","ruleid":"ALL","position":"3"}]}]},
            "id":{"12":[{"ruleid":"ALL","position":"1","categories":[
            {"categoryid":"3063","title":"Voucher gratis","ruleid":"ALL","position":"1"},
            {"categoryid":"3061","title":"Voucherku","ruleid":"ALL","position":"2"},
            {"categoryid":"-2","title":"Poin","ruleid":"ALL","position":"3"}]}]}}}"""
    }

    @Before
    fun given() {
        // Only these five collections are cleared; points, redeemed rewards and the daily voucher
        // are not. Tests set the points of the line they use, gift clears its recipient, and the
        // daily voucher test resets its own value.
        server.life.vouchers.clear(); server.life.claims.clear(); server.life.rewards.clear(); server.life.voucherCategories.clear(); server.life.enrolled.clear()
    }

    @Test
    fun `the rewards tab shows the reward categories as tabs and a tab opens its page`() {
        SelvifenSession.signedIn("6281200000201")
        SelvifenSession.pages("categories.json" to CATEGORIES)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "REWARDS", null)
        val rewards = page<RewardsFragment>(main)
        val tabs = rewards.mBinding.tlRewards
        assertTrue(waitFor { tabs.tabCount == 3 })
        // A tab's title comes from the texts of its custom view when it has one, otherwise from
        // the tab's own text.
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)?.customView?.let { v -> texts(v) } ?: tabs.getTabAt(it)?.text.toString() }
        // Either language's title is accepted, as CATEGORIES carries both English and Indonesian
        // titles.
        assertTrue(titles.toString(), titles[0].contains("Free vouchers") || titles[0].contains("Voucher gratis"))
        // Selecting tab 1 must move the pager to page 1 and resume the my-vouchers fragment inside
        // the rewards page.
        tabs.getTabAt(1)!!.select() // my vouchers
        assertTrue(waitFor { rewards.mBinding.vpReward.currentItem == 1 &&
            rewards.childFragmentManager.fragments.any { it is ActiveVoucherBimaFragment && it.isResumed } })
    }

    @Test
    fun `a rewards tab tapped after the app comes back to the front stays open`() {
        SelvifenSession.signedIn("6281200000251")
        SelvifenSession.pages("categories.json" to CATEGORIES)
        // The controller, not just the activity, is needed here to pause and resume the shell.
        val shell = SelvifenSession.mainController()
        val main = shell.get()
        DeeplinkHandler.redirectToPage(main, "REWARDS", null)
        val rewards = page<RewardsFragment>(main)
        assertTrue(waitFor { rewards.mBinding.tlRewards.tabCount == 3 })
        // Sends the shell to the background and back before the tab is tapped.
        shell.pause().resume()
        rewards.mBinding.tlRewards.getTabAt(1)!!.select()
        // Waits a fixed time, so a later jump of the pager to another page would show in the check
        // below.
        waitFor(2) { false }
        assertEquals(1, rewards.mBinding.vpReward.currentItem)
    }

    @Test
    fun `the free vouchers tab lists the first category's vouchers from the server`() {
        // Category 7 has position 1 and so comes first; voucher 503 belongs to category 8 and must
        // not be listed.
        server.life.voucherCategories.addAll(listOf(SelvifenLifeState.VoucherCategory(7, "Food", 1), SelvifenLifeState.VoucherCategory(8, "Games", 2)))
        server.life.vouchers.addAll(listOf(SelvifenLifeState.Voucher(501, 7, "Coffee 50%", 10, 3),
            SelvifenLifeState.Voucher(502, 7, "Burger", 10, 10), SelvifenLifeState.Voucher(503, 8, "Game credit", 5, 5)))
        SelvifenSession.signedIn("6281200000206")
        SelvifenSession.pages("categories.json" to CATEGORIES)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "REWARDS", null)
        val rewards = page<RewardsFragment>(main)
        var list: com.selvifen.controls.customrecycler.CustomRecyclerView? = null
        // The list is looked up again on each pass, since the free vouchers fragment and its view
        // may not exist yet.
        assertTrue(server.requests.toString(), waitFor {
            list = rewards.childFragmentManager.fragments.filterIsInstance<com.selvifen.modules.rewards.freevouchers.FreeVoucherFragment>()
                .firstOrNull { it.view != null }?.requireView()?.findViewById(R.id.rvAllTabs)
            list?.getAdapter()?.itemCount == 2
        })
        @Suppress("UNCHECKED_CAST")
        val shown = (list!!.getAdapter() as com.selvifen.uitemplates.BaseAdapter<com.selvifen.dataclass.Campaign>).mItems
        // Only the first category's two vouchers are listed, in seeded order.
        assertEquals(listOf(501, 502), shown.map { it.promotionid })
    }

    @Test
    fun `claiming a voucher from its details page takes one code and a second claim is refused`() {
        val n = "6281200000202"
        // Three of ten codes are left; a claim takes one.
        server.life.vouchers.add(SelvifenLifeState.Voucher(501, 7, "Coffee 50%", total = 10, available = 3))
        SelvifenSession.signedIn(n)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "VOUCHER DETAILS", Bundle().apply { putString("promotionid", "501") })
        val details = page<VoucherDetailsFragment>(main)
        val button = details.requireView().findViewById<android.widget.TextView>(R.id.btnUserVoucher)
        // The button is tapped only once it reads Claim.
        assertTrue(waitFor { button.text.toString() == "Claim" })
        button.performClick()
        assertTrue(server.requests.toString(), waitFor { server.life.claimsOf(n).containsKey(501) })
        // 3 - 1 = 2 codes are left after the first claim.
        assertEquals(2, server.life.vouchers[0].available)

        var error: APIOnError? = null
        // A second claim for 501 is sent straight through the repository. A success must carry no
        // data, and an error is kept for the checks below.
        RewardRepository().claimVoucher(7, main, "{\"campaignid\":\"501\"}", object : IResponseHandler {
            override fun onSuccess(aRequestId: Int, aObject: Any?, isCached: Boolean) { assertTrue((aObject as ClaimVoucherObject).data == null) }
            override fun onError(aError: APIOnError) { error = aError }
            override fun onCSATSurvey(aSurvey: String) {}
            override fun onSessionExpired(aError: APIOnError) {}
        })
        assertTrue(waitFor { error != null })
        assertEquals("You already claimed this voucher", error!!.statusDesc)
        // The refused claim leaves the count at 2.
        assertEquals(2, server.life.vouchers[0].available)
    }

    @Test
    fun `the voucher of the day, loaded by the free vouchers tab, is claimed on the shell's swipe-right page`() {
        val n = "6281200000210"
        server.life.vouchers.add(SelvifenLifeState.Voucher(510, 7, "Free coffee", total = 10, available = 4))
        // given does not clear the daily voucher, so the finally block resets it to null for later
        // tests.
        server.life.dailyVoucher = 510
        try {
            SelvifenSession.signedIn(n)
            SelvifenSession.pages("categories.json" to CATEGORIES)
            val main = SelvifenSession.main()
            DeeplinkHandler.redirectToPage(main, "REWARDS", null)
            page<RewardsFragment>(main)
            // The voucher of the day must reach the shared view model once the rewards page has
            // loaded.
            assertTrue(server.requests.toString(), waitFor { main.mSharedViewModel.getFreeDailyVoucher().value != null })
            val pager = main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpMain)
            pager.currentItem = 2 // the user swipes right
            val voucher = main.supportFragmentManager.fragments.filterIsInstance<com.selvifen.modules.voucheroftheday.VoucherOfTheDay>().single()
            assertTrue(waitFor { voucher.isResumed })
            assertEquals(2, pager.currentItem) // the page stays up and hides the home's swipe button
            assertEquals(android.view.View.GONE, main.findViewById<android.view.View>(R.id.mcvSwipeRight).visibility)
            // Continue on the voucher of the day page claims voucher 510 for the line.
            voucher.mBinding.btnContinue.performClick()
            assertTrue(server.requests.toString(), waitFor { server.life.claimsOf(n).containsKey(510) })
            // 4 - 1 = 3 codes are left after the claim.
            assertEquals(3, server.life.vouchers[0].available)
        } finally { server.life.dailyVoucher = null }
    }

    @Test
    fun `redeeming a reward spends its points and lists it in the points history`() {
        val n = "6281200000203"
        server.life.rewards.add(SelvifenLifeState.Reward("P7", "Cinema ticket", 300))
        // 500 points against a 300-point reward.
        server.life.points[n] = 500
        SelvifenSession.signedIn(n)
        val main = SelvifenSession.main()
        // Loads the line's points into the shared view model; the redeem button is judged only
        // after they arrive.
        main.mSharedViewModel.refreshImPoint(main)
        // The details page gets the reward as a parcelable argument built by reward, with the same
        // 300 points as on the server.
        DeeplinkHandler.redirectToPage(main, "REWARD DETAILS", Bundle().apply { putParcelable("reward_details", reward(300)) })
        val details = page<IMPoinRewardDetailsFragment>(main)
        val redeem = details.requireView().findViewById<android.view.View>(R.id.btnUserVoucher)
        assertTrue(waitFor { main.mSharedViewModel.mImPointData.value != null })
        assertTrue(redeem.isEnabled)
        redeem.performClick()
        // Redeeming first asks for confirmation in the redeem dialog; its positive button sends
        // the request.
        val confirm = waitDialog(main)
        confirm.requireView().findViewById<android.view.View>(R.id.btnPositive).performClick()
        // 500 - 300 = 200 points are left.
        assertTrue(server.requests.toString(), waitFor { server.life.points[n] == 200L })

        DeeplinkHandler.redirectToPage(main, "LMSMYACTIVITY", null)
        val history = page<com.selvifen.modules.rewards.impoin.IMPoinHistroyFragment>(main)
        // The one redemption must appear as the single row of the points history.
        assertTrue(waitFor { (history.mBinding.rvImpoinHistoryList.getAdapter()?.itemCount ?: 0) == 1 })
    }

    @Test
    fun `a reward gifted to a number shows the redeem result and the voucher goes to that number`() {
        val n = "6281200000211"
        server.life.points[n] = 500
        // Line n's 500 points cover the 300-point gift, so the success popup is awaited.
        val shown = gift(n, "Reward redeemed")
        assertTrue(shown.toString(), "Reward P9 is on its way" in shown)
        // The recipient is typed as 089512000471 but is expected on the server under
        // 6289512000471.
        assertEquals(listOf("P9"), server.life.redeemedOf("6289512000471").map { it.reward.id })
        // 500 - 300 = 200 points are left after the gift.
        assertEquals(200L, server.life.points[n])
    }

    @Test
    fun `a gift the line's points do not cover shows the failure popup and nobody gets the voucher`() {
        val n = "6281200000212"
        server.life.points[n] = 100
        // 100 points do not cover 300, so the failure popup is awaited; its other texts are not
        // checked.
        gift(n, "Not redeemed")
        assertTrue(server.life.redeemedOf("6289512000471").isEmpty())
        // A failed gift leaves the points untouched.
        assertEquals(100L, server.life.points[n])
    }

    /**
     * Line [n] gifts reward P9 (300 points) from its details page to 089512000471, confirms, and waits for the result
     * popup of the first state's popup.json (titled [title]); returns the popup's texts.
     */
    private fun gift(n: String, title: String): List<String> {
        server.life.rewards.add(SelvifenLifeState.Reward("P9", "Coffee voucher", 300))
        // given does not clear redeemed rewards, and both gift tests use this recipient, so its
        // earlier redemptions are dropped first.
        server.life.redeemed.remove("6289512000471")
        SelvifenSession.signedIn(n)
        SelvifenSession.firstStatePopups()
        val main = SelvifenSession.main()
        main.mSharedViewModel.refreshImPoint(main)
        DeeplinkHandler.redirectToPage(main, "REWARD DETAILS", Bundle().apply { putParcelable("reward_details", reward(300, "P9")) })
        page<IMPoinRewardDetailsFragment>(main).requireView().findViewById<android.view.View>(R.id.btnGiftReward).performClick()
        val gift = page<com.selvifen.modules.rewards.impoin.GiftingRewardFragment>(main).requireView()
        // The number is typed into the recipient widget's text field, and the send button is then
        // awaited until it is enabled.
        gift.findViewById<com.selvifen.controls.RecipientNumberWidget>(R.id.rnMobileNumber).getBinding().etMobile.setText("089512000471")
        val send = gift.findViewById<android.view.View>(R.id.btnUserVoucher)
        assertTrue(waitFor { send.isEnabled })
        send.performClick()
        // The same redeem dialog confirms the gift.
        waitDialog(main).requireView().findViewById<android.view.View>(R.id.btnPositive).performClick()
        var shown: List<String> = emptyList()
        // Collects the texts of every bottom dialog on each pass until one holds the expected
        // title; the request log is the failure message.
        assertTrue(server.requests.toString(), waitFor {
            shown = main.supportFragmentManager.fragments.filterIsInstance<com.selvifen.dialogs.BottomCommonDialog>()
                .flatMap { com.selvifen.modules.buy.BuyJourney.texts(it.view) }
            title in shown
        })
        // The texts are returned so a caller can look for more, like the success line in the
        // gifting test.
        return shown
    }

    @Test
    fun `a reward costing more than the line's points cannot be redeemed`() {
        val n = "6281200000204"
        // 900 points against the line's 100.
        server.life.rewards.add(SelvifenLifeState.Reward("P8", "Headphones", 900))
        server.life.points[n] = 100
        SelvifenSession.signedIn(n)
        val main = SelvifenSession.main()
        main.mSharedViewModel.refreshImPoint(main)
        DeeplinkHandler.redirectToPage(main, "REWARD DETAILS", Bundle().apply { putParcelable("reward_details", reward(900, "P8")) })
        val details = page<IMPoinRewardDetailsFragment>(main)
        val redeem = details.requireView().findViewById<android.view.View>(R.id.btnUserVoucher)
        // Waits until the points have loaded and the button has turned disabled; the points must
        // stay at 100.
        assertTrue(waitFor { main.mSharedViewModel.mImPointData.value != null && !redeem.isEnabled })
        assertEquals(100L, server.life.points[n])
    }

    @Test
    fun `joining the points programme from its tab enrols the line`() {
        val n = "6281200000208"
        SelvifenSession.signedIn(n)
        // Here the categories come through firstStateAppConfig instead of pages.
        SelvifenSession.firstStateAppConfig("categories.json" to CATEGORIES)
        val main = SelvifenSession.main()
        main.mSharedViewModel.refreshImPoint(main)
        // The tab argument -2 selects the points tab in CATEGORIES.
        DeeplinkHandler.redirectToPage(main, "REWARDS", Bundle().apply { putString("tab", "-2") })
        val rewards = page<RewardsFragment>(main)
        var points: com.selvifen.modules.rewards.impoin.IMPoinFragment? = null
        assertTrue(waitFor {
            points = rewards.childFragmentManager.fragments.filterIsInstance<com.selvifen.modules.rewards.impoin.IMPoinFragment>().firstOrNull { it.isResumed }
            // The test waits for return code 1 in the line's points data before it asks to join.
            points != null && main.mSharedViewModel.mImPointData.value?.returnCode == "1"
        })
        // The join is sent by calling the fragment's item click with an IMPOIN_JOIN deeplink
        // directly, not by tapping a view.
        points!!.onItemClick(points!!.requireView(), 0, com.selvifen.dataclass.DeeplinkObject("IMPOIN_JOIN"), 0)
        assertTrue(server.requests.toString(), waitFor { n in server.life.enrolled })
    }

    @Test
    fun `my vouchers lists the vouchers the line claimed and its expired tab leaves out the active ones`() {
        val n = "6281200000209"
        server.life.vouchers.addAll(listOf(SelvifenLifeState.Voucher(501, 7, "Coffee 50%", 10, 3), SelvifenLifeState.Voucher(502, 7, "Burger", 10, 10)))
        server.life.voucherCategories.add(SelvifenLifeState.VoucherCategory(7, "Food", 1))
        // Line n has claimed 501 under code C-501; 502 stays unclaimed.
        server.life.claimsOf(n)[501] = "C-501"
        SelvifenSession.signedIn(n)
        SelvifenSession.pages("categories.json" to CATEGORIES)
        val main = SelvifenSession.main()
        // Tab 3061 is My vouchers in CATEGORIES.
        DeeplinkHandler.redirectToPage(main, "REWARDS", Bundle().apply { putString("tab", "3061") })
        val rewards = page<RewardsFragment>(main)
        var mine: ActiveVoucherBimaFragment? = null
        var pages: List<ActiveVoucherListFragment> = emptyList()
        // Gives the items of list page i, or null while that page's adapter is not yet a
        // BaseAdapter.
        fun shown(i: Int) = (pages[i].mBinding.recyclerview.getAdapter() as? com.selvifen.uitemplates.BaseAdapter<*>)?.mItems
        // Waits for the three list pages, the one claimed voucher on the first page and the loaded
        // categories.
        assertTrue(server.requests.toString(), waitFor {
            mine = rewards.childFragmentManager.fragments.filterIsInstance<ActiveVoucherBimaFragment>().firstOrNull()
            pages = mine?.childFragmentManager?.fragments.orEmpty().filterIsInstance<ActiveVoucherListFragment>()
            pages.size == 3 && shown(0)?.size == 1 && mine?.mViewModel?.allCategories?.value != null
        })
        assertEquals(501, (shown(0)!![0] as com.selvifen.dataclass.Campaign).promotionid)
        val tabs = mine!!.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tlActiveVoucher)
        // Tab 2 is the expired list; with only an active claim it must end up empty.
        tabs.selectTab(tabs.getTabAt(2))
        assertTrue(waitFor { shown(2)?.isEmpty() == true })
        main.finish()
    }

    @Test
    fun `a my-vouchers row that showed an expired voucher shows an active one without the expired badge`() {
        SelvifenSession.signedIn("6281200000299")
        val context = SelvifenSession.main()
        // The expiry is days from now plus one hour, in yyyy/MM/dd HH:mm:ss; the extra hour keeps
        // it off an exact day boundary, and the 3-day voucher is expected to read 3 days left.
        fun voucher(status: String, days: Int) = com.selvifen.modules.rewards.activevouchers.model.IMPoinActiveVoucherData(
            productId = "P$days", productImageUrl = "", productName = "Reward $days", referenceId = "R$days",
            voucherExpriyDate = java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss", java.util.Locale.getDefault())
                .format(java.util.Date(System.currentTimeMillis() + days * 86_400_000L + 3_600_000L)),
            voucherIssuedDate = "", voucherStatus = status, voucherType = "LINK", voucherUpdateDate = "")
        val adapter = com.selvifen.modules.rewards.activevouchers.adapter.ActiveVoucherAdapter<Any>(context)
        // Position 0 expired two days ago; positions 1 and 2 are active for 3 and 20 days.
        adapter.setItems(arrayListOf<Any>(voucher("EXPIRED", -2), voucher("ACTIVE", 3), voucher("ACTIVE", 20)))
        val list = androidx.recyclerview.widget.RecyclerView(context).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context) }
        // one row the list scrolls through: it shows the expired voucher, then is reused for each active one
        val row = adapter.onCreateViewHolder(list, 0)
        val left = row.itemView.findViewById<android.widget.TextView>(R.id.tvVoucherLeft)
        val overlay = row.itemView.findViewById<android.view.View>(R.id.vexpire)
        val expired = context.getString(R.string.expired)
        // The row first shows the expired voucher.
        adapter.onBindViewHolder(row, 0)
        assertEquals(expired, left.text.toString())
        adapter.onBindViewHolder(row, 1)
        assertEquals(context.getString(R.string.days_left, "3"), left.text.toString())
        // Once reused for an active voucher, the days-left text is enabled again and the expired
        // overlay is hidden.
        assertEquals(true to android.view.View.GONE, left.isEnabled to overlay.visibility)
        adapter.onBindViewHolder(row, 0)
        adapter.onBindViewHolder(row, 2)
        // Rebound from expired straight to the 20-day voucher, the text must be hidden or no
        // longer read Expired.
        assertTrue(left.visibility != android.view.View.VISIBLE || left.text.toString() != expired)
        assertEquals(android.view.View.GONE, overlay.visibility)
    }

    @Test
    fun `a my-vouchers row that showed an expired campaign shows the next campaign's tag line again`() {
        SelvifenSession.signedIn("6281200000298")
        val context = SelvifenSession.main()
        fun campaign(status: String, days: Int) = com.selvifen.dataclass.Campaign(available_vouchers = 1, status = status,
            end_date = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.getDefault())
                .format(java.util.Date(System.currentTimeMillis() + days * 86_400_000L + 3_600_000L)),
            msisdn = "6281200000298", transdate = "", promotiondata = com.selvifen.dataclass.PromotionData(1, 7, "", "", 0, "", "", 0,
                "Voucher $days", 1, "", 500 + days, "", "Voucher $days", 0, 1))
        val adapter = com.selvifen.modules.rewards.activevouchers.adapter.ActiveVoucherAdapter<Any>(context)
        // Position 0 ended two days ago; positions 1 and 2 end in 20 and 3 days, the last with
        // status "2" instead of "1".
        adapter.setItems(arrayListOf<Any>(campaign("1", -2), campaign("1", 20), campaign("2", 3)))
        val list = androidx.recyclerview.widget.RecyclerView(context).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context) }
        // a fresh row shows the tag line of a campaign that has not expired
        val fresh = adapter.onCreateViewHolder(list, 0).also { adapter.onBindViewHolder(it, 1) }
        val tag = fresh.itemView.findViewById<android.view.View>(R.id.llTag).visibility
        // one row the list scrolls through: it shows the expired campaign, then is reused for the others
        val row = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(row, 0)
        assertEquals(context.getString(R.string.expired), row.itemView.findViewById<android.widget.TextView>(R.id.tvVoucherLeft).text.toString())
        adapter.onBindViewHolder(row, 1)
        // After the expired campaign, the reused row must show the tag line as a fresh row does.
        assertEquals(tag, row.itemView.findViewById<android.view.View>(R.id.llTag).visibility)
        adapter.onBindViewHolder(row, 0)
        adapter.onBindViewHolder(row, 2)
        assertEquals(tag, row.itemView.findViewById<android.view.View>(R.id.llTag).visibility)
        // The expired overlay must not carry over either.
        assertEquals(android.view.View.GONE, row.itemView.findViewById<android.view.View>(R.id.vexpire).visibility)
    }

    /** The loyalty programme's explore page leads to the rewards tab on the programme's tab. */
    @Test
    fun `explore on the loyalty programme's page opens the rewards tab on the programme`() {
        SelvifenSession.signedIn("6281200000210")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "EXPLOREBONSTRI", null)
        page<ExploreBonstriFragment>(main).mBinding.btnExplore.performClick()
        // Only the tab argument handed to the rewards page is checked, not which tab is shown.
        assertEquals("3062", page<RewardsFragment>(main).requireArguments().getString("tab"))
    }

    @Test
    fun `the invite page shows the line's referral code and lets it be shared`() {
        val n = "6281200000205"
        SelvifenSession.signedIn(n)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "INVITE", null)
        val invite = page<com.selvifen.modules.rewards.mgm.invite.InviteFragment>(main)
        // The expected code ends in the line's last six digits, 000205.
        assertTrue(server.requests.toString(), waitFor { invite.binding.tvRefrralCode.text.toString() == "REF000205" })
        assertTrue(invite.binding.btnShareCode.isEnabled)
    }

    /**
     * Only the id, name and points matter to these tests; the points are stored as text.
     */
    private fun reward(points: Int, id: String = "P7") = com.selvifen.modules.rewards.impoin.model.Product(category = "", imagepath = "",
        location = "", order = 1, partnername = "", productcategory = "", productdescriptionen = "", productdescriptionid = "",
        productid = id, productname = "Reward $id", productpoints = points.toString(), producttype = "", productvalidity = "",
        termsandconditions = "")

    private fun waitDialog(main: com.selvifen.MainActivity): androidx.fragment.app.DialogFragment {
        var d: androidx.fragment.app.DialogFragment? = null
        // Waits for a redeem dialog whose view has been created, so its buttons can be found.
        assertTrue(waitFor { d = main.supportFragmentManager.fragments.filterIsInstance<com.selvifen.dialogs.IMPoinRedeemPointDialog>().firstOrNull { it.view != null }; d != null })
        return d!!
    }

    /**
     * Joins all texts of a view tree depth first, separated by spaces; a view that holds no text
     * adds an empty string.
     */
    private fun texts(v: android.view.View): String = when (v) {
        is android.widget.TextView -> v.text.toString()
        is android.view.ViewGroup -> (0 until v.childCount).joinToString(" ") { texts(v.getChildAt(it)) }
        else -> ""
    }
}
