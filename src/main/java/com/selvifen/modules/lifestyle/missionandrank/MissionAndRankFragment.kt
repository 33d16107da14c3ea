/*
 * Shows the rank and missions screen: a rank card, an optional rank progress card, Active and
 * Completed mission tabs, and server-driven template modules. onViewCreated builds the initial
 * tabs, registers observers and then calls callMissionAPI. When the missions response arrives,
 * setPageData styles the card for the rank, requests that rank's page module list, and fills the
 * ViewPager2 with two MissionChallangeFragment pages. Each module in that list starts a banner or
 * API fetch, and every result comes back through showTemplateData to be bound into llContatiner. A
 * coach-mark intro, shown once per user type, and analytics logging share the mState screen name.
 */
package com.selvifen.modules.lifestyle.missionandrank

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.TemplateBinding
import com.selvifen.controls.adapter.BaseViewPagerAdapter
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dataclass.MissionRewardsObject
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.LevelUpDownDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.ixranix.bimatri.external.extension.gone
import com.selvifen.materialintro.dtc.Intro
import com.selvifen.materialintro.view.MaterialIntroView
import com.selvifen.modules.lifestyle.missionandrank.childfragments.MissionChallangeFragment
import com.selvifen.modules.lifestyle.missionandrank.model.LifeStyleResponse
import com.selvifen.modules.lifestyle.missionandrank.model.MissionsItem
import com.selvifen.modules.lifestyle.missionandrank.model.Popup
import com.selvifen.modules.lifestyle.missionandrank.model.RankObj
import com.selvifen.modules.lifestyle.missionandrank.model.SocialShare
import com.selvifen.modules.lifestyle.missionandrank.viewmodel.LifeStyleViewModel
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.PageModulesViewModel
import com.selvifen.viewmodels.SharedViewModel
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentMissionAndRankBinding
import com.ixranix.dynamicstrings.AppStrings
import java.util.Locale

class MissionAndRankFragment : BaseFragment(), IDialogCallbacks, OnItemClickListener,
    MaterialIntroView.IntroCallback, TemplateEvent {

    /**
     * Set in onCreateView and used by every later view update, so view work must happen after
     * onCreateView.
     */
    private lateinit var mBinding: FragmentMissionAndRankBinding
    /**
     * Built in onCreate and used by showTemplateData to inflate each module result into the page.
     */
    private var mTemplateBinding: TemplateBinding? = null
    private var mViewPagerAdapter: BaseViewPagerAdapter? = null
    /**
     * Share content from the last missions response; openShare does nothing until a response has
     * supplied it.
     */
    private var socialShareInfo: SocialShare? = null
    /**
     * Kept so setTabs can remove the previous listener before adding a new one.
     */
    private var mTabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Replaced on every setTabs call; the tab listener reads titles from it by tab position.
     */
    lateinit var tabs: ArrayList<TabObject>
    /**
     * Rank codes, compared as strings with response.rank and LifeStyleLevel ranks.
     */
    private val NEWBIE = "1"
    private val EXPERT = "2"
    private val CHAMPION = "3"
    /**
     * Mission status codes passed to the child pages as "missionStatus".
     */
    private val ACTIVE = "1"
    private val COMPLETED = "2"
    /**
     * Request id given to the level up or down popup.
     */
    private val mLevelProgressRequest = 1
    private val mViewModel: LifeStyleViewModel by viewModels()
    private val tabNameList = arrayListOf<String>()
    private val tabCountList = arrayListOf<String>()
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    private val mPageModulesViewModel: PageModulesViewModel by viewModels()
    private var currentRank = ""
    private var lastupdatedOn = ""
    /**
     * Screen state read from the activity in onCreate, default "missions". Every event this screen
     * logs uses it as currentState.
     */
    private var mState: String = "missions"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        // Resolves the state before the screen view is logged, so analytics and pageName use the
        // same value.
        mState = mActivity.getState("missions")
        pageName = mState
        AppAnalytics.getAnalyticsInstance(mContext)
            .logScreenView(mContext,mState,"missionsandrank","",mActivity.mUserType)

        // Configures the template binder with the activity's language and its default pack, footer
        // and duration/auto backgrounds before any module is bound.
        mTemplateBinding = TemplateBinding(mContext, "Mission Rewards", this)
        mTemplateBinding?.apply {
            this.setLanguage(mActivity.mLanguageId)
            val defaultLevelBG = mActivity.defaultPackNFooterBgColor
            this.setDefaultPackBg(defaultLevelBG.first)
            this.setDefaultFooterBg(defaultLevelBG.second)
            val durationAutoImgBg = mActivity.getDurationNAutoBorder()
            this.setDurationAutoBg(durationAutoImgBg)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding =
            FragmentMissionAndRankBinding.inflate(layoutInflater)
        // Sets the activity header to a back arrow with the rank and missions title.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT, R.drawable.ic_arrow_left,
            mContext.getString(R.string.rank_and_missions), -1, "", true
        )

        // A tap on the rank card logs click_card, labelled with the rank name currently shown in
        // tvLevel.
        mBinding.missionAndRankCard.root.setOnClickListener {

            logEvent(
                aEventName = "click_card",
                aNextState = "",
                aLabel = mBinding.missionAndRankCard.tvLevel.text.toString(),
                aCategoryName = "Rank & missions",
                requestCode = 1
            )

        }

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tabs exist before the pager is attached, and the observers are registered before
        // callMissionAPI, so the response is always observed. The shimmer stays up until mMissions
        // emits.
        handleUiClick()
        initView()
        setTabs()
        showShimmerLoading()
        mBinding.tlMissionAndRank.setViewPager2(mBinding.viewPager)
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
        callMissionAPI()
    }

    /**
     * Locks activity clicks first, then shows the intro after a one-second delay. onFinish,
     * onSkip, onDismiss or a failure in showIntro unlocks them again.
     */
    fun showRankIntro() {
        if (canShowIntro()) {
            enableCoachMarkSwipe(false)
            Handler(Looper.getMainLooper()).postDelayed({
                showIntro()
            }, 1000)

        }
    }

    private fun initView() {
        // Clears the refresh flag set by openInAppBrowser, and resets both tab counts to "0" for
        // the first setTabs call.
        mViewModel.mRefreshPageFlag = false
        tabNameList.clear()
        tabNameList.add(resources.getString(R.string.active))
        tabNameList.add(resources.getString(R.string.completed))
        tabCountList.clear()
        tabCountList.add("0")
        tabCountList.add("0")
    }

    /**
     * Rebuilds the tab strip from tabNameList and tabCountList, which must have the same size.
     */
    private fun setTabs() {
        val tabs = arrayListOf<TabObject>()
        tabNameList.forEachIndexed { index, s -> tabs.add(TabObject(s, "", tabCountList[index])) }
        mBinding.tlMissionAndRank.showZeroTabCount(true)
        mBinding.tlMissionAndRank.createTabs(tabs)
        this.tabs = tabs

        // Removes the old listener, because setTabs runs several times and each extra listener
        // would move the pager and log click_tab once more for a single tap.
        mTabSelectedListener?.let { mBinding.tlMissionAndRank.removeOnTabSelectedListener(it) }
        val listener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab listener alone drives the pager, since swiping is turned off in
                // setPageData. The tab index doubles as rank and lbsindex in the event.
                mBinding.viewPager.currentItem = tab.position
                val label = this@MissionAndRankFragment.tabs[tab.position].title
                val category = this@MissionAndRankFragment.tabs[tab.position].title
                val rank = tab.position
                val lbsIndex = tab.position
                logEvent("click_tab", label,rank, lbsIndex, category)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
        mTabSelectedListener = listener
        mBinding.tlMissionAndRank.addOnTabSelectedListener(listener)
    }

    fun showShimmerLoading() {
        mBinding.shimmerView.startShimmer()
        mBinding.shimmerView.visibility = View.VISIBLE
    }

    fun hideShimmerLoading() {
        mBinding.shimmerView.stopShimmer()
        mBinding.shimmerView.visibility = View.GONE
    }

    private fun handleFailedAPIResponse() {
        // Each API error shows a bottom dialog with the error's statusDesc and an OK button. This
        // fragment is the callback, so a close reaches onCancel.
        mViewModel.apiError.observe(viewLifecycleOwner) { error ->
            val bottomDialogObject = CommonDialogObject()
            bottomDialogObject.aImage = R.drawable.ic_failed
            bottomDialogObject.aMessage = error.statusDesc
            val aPositiveButtonObject = PositiveButtonObject()
            aPositiveButtonObject.aText = getString(R.string.ok)
            bottomDialogObject.aPositiveButton = aPositiveButtonObject
            DialogUtils.showBottomMessageDialog(mActivity, bottomDialogObject, this, null)
        }
    }

    private fun handleSuccessAPIResponse() {

        // pair.first is the module's index in mPageModules, as passed to getBanners and getAPIData
        // below.
        mPageModulesViewModel.mTemplateData.observe(viewLifecycleOwner) {
            if (it != null) {
                showTemplateData(it)
            }
        }

        // Walks the module list in order and starts a fetch for each banners or api module,
        // passing its index so the result can be matched back to the module.
        mPageModulesViewModel.mPageModules.observe(viewLifecycleOwner) { pageModules ->

            pageModules?.let { moduleList ->

                for (i in moduleList.indices) {

                    val module = moduleList[i]

                    // Lowercased with Locale.ROOT so the datatype check does not depend on the
                    // device locale. Unknown datatypes are skipped.
                    when (module.datatype?.lowercase(Locale.ROOT)) {

                        "banners" -> {
                            val sourceId = module.sourceId
                            val datasource = module.datasource
                            if (sourceId != null && datasource != null) {
                                // sourceId is converted with toInt, which throws
                                // NumberFormatException if it is not numeric.
                                mPageModulesViewModel.getBanners(
                                    i, sourceId.toInt(), datasource
                                )
                            }
                        }

                        "category" -> {

                        }

                        "api" -> {
                            val sourceId = module.sourceId
                            val method = module.method
                            val datasource = module.datasource
                            if (sourceId != null && method != null && datasource != null) {
                                mPageModulesViewModel.getAPIData(
                                    mContext, i, method, datasource,
                                    sourceId.toInt()
                                )
                            }
                        }

                        "datacollection" -> {
                            if (module.sourceId != null) {
                                if (module.datasource != null) {

                                }
                            }
                        }
                    }
                }

                // Detaches after the first non-null list, so a later value of mPageModules does
                // not start the fetches again.
                mPageModulesViewModel.mPageModules.removeObservers(viewLifecycleOwner)
            }

        }

        mSharedViewModel.mMissions.observe(viewLifecycleOwner) {
            if (it != null) {
                hideShimmerLoading()
                mBinding.llContents.visibility = View.VISIBLE
                // Casts the value to LifeStyleResponse, which throws ClassCastException for any
                // other type.
                val popup = (it as LifeStyleResponse).popup
                if (popup != null) {
                    // The upgrade or downgrade popup is shown before the page is filled.
                    showUpgradeDowngradePopup(popup)
                }

                (it).info?.let { info ->
                    socialShareInfo = info.socialShare
                }

                setPageData(it)
            }
        }
    }

    /**
     * Looks the module up by index in the current mPageModules value and wraps the result as
     * TemplateData, using position 1 when the module has none.
     */
    private fun showTemplateData(pair: Pair<Int, Any?>) {
        val pageModules = mPageModulesViewModel.mPageModules.value
        pageModules?.let {
            val module = it[pair.first]
            val templateData = TemplateData()
            templateData.positionId = module.position ?: 1
            templateData.moduleId = module.moduleId
            templateData.title = module.name
            if (pair.second is MissionRewardsObject) {
                val data = (pair.second as MissionRewardsObject).data
                data?.let {
                    // Mission rewards are keyed by rank. For example, currentRank "2" reads the
                    // "rank_2" entry. currentRank is set in setPageData before getPageModules is
                    // called, so it is in place when these results arrive.
                    val missionRewards = it["rank_$currentRank"]
                    missionRewards?.let {
                        templateData.data = missionRewards
                        // Overwrites the "0" reward count that setPageData wrote with the number
                        // of reward items for the rank.
                        mBinding.missionAndRankCard.tvAvailableRewards.text = resources.getString(
                            R.string.rewards_custom_text, missionRewards.items.size.toString()
                        )
                    }
                }
            } else {
                templateData.data = pair.second
            }

            templateData.metadata = module.metadata
            templateData.accessControl = module.accessControl
            TraceUtils.logE("---DATAAAA--> ", templateData.toString())
            mTemplateBinding?.let { binding ->
                binding.bindModule(
                    mBinding.llContatiner, templateData, this, mSharedViewModel
                )
            }
        }
    }

    /**
     * Fills the rank card, the toast, the tab counts, the progress card and the pager from one
     * missions response. It expects every LifeStyleLevel to have at least one challenge, because
     * challenges[0] is indexed directly.
     */
    private fun setPageData(response: LifeStyleResponse) {
        var totalPoints = 0
        var currentPoints = 0
        // Running totals shown on the rank progress card
        var pointsToExpert = 0
        var pointsToChampion = 0
        var info: RankObj? = null
        currentRank = response.rank
        lastupdatedOn = response.lastupdatedOn
        // getCurrentRankPosition falls back to index 0 when no lifestyle matches the rank.
        val currentRankObject = response.lifestyles[getCurrentRankPosition(response)]

        var missionAvailable = 0

        // Counts the current rank's first-challenge missions with status "0" or "1" as available.
        currentRankObject.challenges[0].missions.forEach {
            if (it?.status == "0" || it?.status == "1") {
                missionAvailable++
            }
        }
        // The rank title, the points and the available count go into the activity-scoped shared
        // view model's mission event object.
        mSharedViewModel.mMissionEventObject.rank = response.title
        mSharedViewModel.mMissionEventObject.xp = response.points
        mSharedViewModel.mMissionEventObject.missionAvailable = missionAvailable.toString()
        mBinding.missionAndRankCard.tvAvailableRewards.text =
            resources.getString(R.string.rewards_custom_text, "0")
        mBinding.missionAndRankCard.pbProgress.visibility = View.VISIBLE

        // Picks the page module file, the card colours, the badges and the info block for the
        // rank. Any other rank value keeps the previous styling, requests no modules and leaves
        // info null.
        when (response.rank) {
            NEWBIE -> {
                mPageModulesViewModel.getPageModules(
                    "bima-newbie.json"
                )
                mBinding.missionAndRankCard.pbProgress.progressDrawable =
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.bg_newbie_progressbar, null
                    )
                mBinding.missionAndRankCard.imgLevelBadge.setImageResource(R.drawable.level_badge_newbie)
                mBinding.missionAndRankCard.imgSecondBadge.setImageResource(R.drawable.second_badge_newbie)
                mBinding.missionAndRankCard.missionAndRankCardLayout.background =
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.rounded_card_newbie_bg, null
                    )
                mBinding.missionAndRankCard.tvLevel.text = resources.getString(R.string.newbie)
                info = response.info?.rank1Info
            }
            EXPERT -> {
                mPageModulesViewModel.getPageModules(
                    "bima-expert.json"
                )
                mBinding.missionAndRankCard.tvLevel.text = resources.getString(R.string.expert)
                mBinding.missionAndRankCard.pbProgress.progressDrawable =
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.bg_expert_progressbar, null
                    )
                mBinding.missionAndRankCard.imgLevelBadge.setImageResource(R.drawable.level_badge_expert)
                mBinding.missionAndRankCard.imgSecondBadge.setImageResource(R.drawable.second_badge_expert)
                mBinding.missionAndRankCard.missionAndRankCardLayout.background =
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.rounded_card_expert_bg, null
                    )
                mBinding.missionAndRankCard.llAvailableRewards.visibility = View.VISIBLE
                mBinding.missionAndRankCard.divider.visibility = View.VISIBLE
                info = response.info?.rank2Info
            }
            CHAMPION -> {
                mPageModulesViewModel.getPageModules(
                    "bima-champion.json"
                )
                mBinding.missionAndRankCard.tvLevel.text = resources.getString(R.string.champion)
                mBinding.missionAndRankCard.pbProgress.progressDrawable =
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.bg_champion_progressbar, null
                    )
                mBinding.missionAndRankCard.imgLevelBadge.setImageResource(R.drawable.level_badge_champ)
                mBinding.missionAndRankCard.imgSecondBadge.setImageResource(R.drawable.second_badge_champ)
                mBinding.missionAndRankCard.missionAndRankCardLayout.background =
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.rounded_card_champ_bg, null
                    )
                mBinding.missionAndRankCard.llAvailableRewards.visibility = View.VISIBLE
                mBinding.missionAndRankCard.divider.visibility = View.VISIBLE
                info = response.info?.rank3Info
            }
        }

        // The info toast is filled only below champion rank and only when the response has info
        // for that rank.
        if (currentRank != CHAMPION && info != null) {
            mBinding.ctToastView.setIcon(R.drawable.ic_information)
            mBinding.ctToastView.setText(info.info)
            mBinding.ctToastView.setMessageColorId(R.color.black1)
            mBinding.ctToastView.setBGColorId(com.selvifen.controls.R.color.yellow_FFF8D3)
        }

        val fragmentList = arrayListOf<Fragment>()
        // Only the lifestyle whose rank equals response.rank feeds the card, the tabs and the
        // pager. Every lifestyle is also checked for the progress card further down.
        for (i in response.lifestyles.indices) {
            val lifeStyle = response.lifestyles[i]
            if (lifeStyle.rank == response.rank) {
                val challenges = lifeStyle.challenges
                // The point values arrive as strings, and toInt throws if one is not numeric.
                totalPoints = challenges[0].totalPoints.toInt()
                currentPoints = challenges[0].currentPoints.toInt()
                mBinding.missionAndRankCard.pbProgress.max = totalPoints
                mBinding.missionAndRankCard.pbProgress.progress = currentPoints
                mBinding.missionAndRankCard.tvPoints.text = resources.getString(
                    R.string.points_earned_custom_text, challenges[0].currentPoints
                )
                // The remaining points are total minus current. With totalPoints 500 and
                // currentPoints 320, "[POINTS]" becomes the formatted text for 180. Champion rank
                // uses the complete-mission wording and hides the toast.
                if (response.rank == CHAMPION) {
                    mBinding.ctToastView.visibility = View.GONE
                    val tvPointsNeed = mBinding.missionAndRankCard.tvPointsNeed
                    SpannableUtils().setBoldTextSpanStyle(
                        mContext, tvPointsNeed,
                        tvPointsNeed.resources.getString(R.string.points_needed_to_complete_mission_text).replace(
                            "[POINTS]", tvPointsNeed.resources.getString(
                                R.string.points_earned_custom_text,
                                (totalPoints - currentPoints).toString()
                            )
                        ), "", R.color.white1, R.dimen._12dp
                    )

                } else {
                    mBinding.ctToastView.visibility = View.VISIBLE
                    val tvPointsNeed = mBinding.missionAndRankCard.tvPointsNeed
                    SpannableUtils().setBoldTextSpanStyle(
                        mContext, tvPointsNeed,
                        tvPointsNeed.resources.getString(R.string.points_needed_custom_text)
                            .replace(
                                "[POINTS]", tvPointsNeed.resources.getString(
                                    R.string.points_earned_custom_text,
                                    (totalPoints - currentPoints).toString()
                                )
                            ), "", R.color.white1, R.dimen._12dp
                    )
                }

                // Missions with status "0" or "1" count as active and those with "2" as completed.
                // Each challenge overwrites the two tab counts and rebuilds the tabs, so the last
                // challenge's counts are the ones shown.
                challenges.forEach { challange ->
                    challange.missions.let { value ->
                        val active: List<MissionsItem> = value.filter { it?.status == "0" || it?.status == NEWBIE }
                        val completed: List<MissionsItem> = value.filter { it?.status == EXPERT }
                        mBinding.missionAndRankCard.tvAvailableMission.text = resources.getString(
                            R.string.challange_custom_text, active.size.toString()
                        )
                        tabCountList[0] =
                            if (active.isNotEmpty()) active.size.toString() else "0"
                        tabCountList[1] =
                            if (completed.isNotEmpty()) completed.size.toString() else "0"

                        setTabs()
                    }
                }

                // Both pages get the same first challenge and differ by missionStatus. Only the
                // active page gets activeCount and interval.
                challenges[0].let { obj ->
                    val activeChallanage = Bundle()
                    activeChallanage.putParcelable("obj", obj)
                    info?.let {
                        activeChallanage.putString("info", it.info)
                    }
                    if (tabCountList.size > 0) activeChallanage.putString(
                        "activeCount", tabCountList[0]
                    )
                    activeChallanage.putString("missionStatus", ACTIVE)
                    activeChallanage.putString("rank", currentRank)
                    activeChallanage.putString("lastupdatedOn", lastupdatedOn)
                    info?.let {
                        activeChallanage.putInt("interval", it.interval)
                    }
                    fragmentList.add(MissionChallangeFragment.newInstance(activeChallanage))

                    val completedChallange = Bundle()
                    completedChallange.putParcelable("obj", obj)
                    info?.let {
                        completedChallange.putString("info", it.info)
                    }
                    completedChallange.putString("missionStatus", COMPLETED)
                    completedChallange.putString("rank", currentRank)
                    completedChallange.putString("lastupdatedOn", lastupdatedOn)
                    fragmentList.add(MissionChallangeFragment.newInstance(completedChallange))
                }

            }

            // When displayProgress is true, lifestyle index 0 feeds the newbie segment, and
            // indexes 1 and 2 feed pbExpertToChamp. The labels of the current rank and of the
            // ranks before it turn teal and lose their compound drawables.
            if (response.info?.displayProgress == true) {

                mBinding.missionAndRankProgressCard.root.visibility = View.VISIBLE

                val challange = lifeStyle.challenges[0]
                val totalCurrentPoints = challange.totalPoints.toInt()
                val currentPointss = challange.currentPoints.toInt()

                if (i == 0) {
                    mBinding.missionAndRankProgressCard.pbProgressNewbieToExpert.max =
                        totalCurrentPoints
                    mBinding.missionAndRankProgressCard.pbProgressNewbieToExpert.progress =
                        currentPointss
                    mBinding.missionAndRankProgressCard.tvNewbiePoints.text =
                        resources.getString(R.string.points_earned_custom_text, "0")
                    if (lifeStyle.rank == response.rank) {
                        mBinding.missionAndRankProgressCard.tvNewbie.apply {
                            setTextColor(
                                ResourcesCompat.getColor(
                                    resources, R.color.teal_2DD5C4, null
                                )
                            )
                            setCompoundDrawables(null, null, null, null)
                        }
                    }
                    // Totals add up along the indexes. A newbie total of 300 and an expert total
                    // of 700 make the expert label show 300 and the champion label show 1000.
                    pointsToExpert = totalCurrentPoints
                } else if (i == 1) {
                    mBinding.missionAndRankProgressCard.pbExpertToChamp.max = totalCurrentPoints
                    mBinding.missionAndRankProgressCard.pbExpertToChamp.progress = currentPointss
                    pointsToChampion = pointsToExpert + totalCurrentPoints
                    mBinding.missionAndRankProgressCard.tvExpertPoints.text = resources.getString(
                        R.string.points_earned_custom_text, pointsToExpert.toString()
                    )
                    if (lifeStyle.rank == response.rank) {
                        mBinding.missionAndRankProgressCard.tvNewbie.apply {
                            setTextColor(
                                ResourcesCompat.getColor(
                                    resources, R.color.teal_2DD5C4, null
                                )
                            )
                            setCompoundDrawables(null, null, null, null)
                        }
                        mBinding.missionAndRankProgressCard.tvExpert.apply {
                            setTextColor(
                                ResourcesCompat.getColor(
                                    resources, R.color.teal_2DD5C4, null
                                )
                            )
                            setCompoundDrawables(null, null, null, null)
                        }
                    }
                } else if (i == 2) {
                    mBinding.missionAndRankProgressCard.pbExpertToChamp.max = totalCurrentPoints
                    mBinding.missionAndRankProgressCard.pbExpertToChamp.progress = currentPointss
                    mBinding.missionAndRankProgressCard.tvChampionPoints.text =
                        resources.getString(
                            R.string.points_earned_custom_text, pointsToChampion.toString()
                        )
                    if (lifeStyle.rank == response.rank) {
                        mBinding.missionAndRankProgressCard.tvNewbie.apply {
                            setTextColor(
                                ResourcesCompat.getColor(
                                    resources, R.color.teal_2DD5C4, null
                                )
                            )
                            setCompoundDrawables(null, null, null, null)
                        }
                        mBinding.missionAndRankProgressCard.tvExpert.apply {
                            setTextColor(
                                ResourcesCompat.getColor(
                                    resources, R.color.teal_2DD5C4, null
                                )
                            )
                            setCompoundDrawables(null, null, null, null)
                        }
                        mBinding.missionAndRankProgressCard.tvChampion.apply {
                            setTextColor(
                                ResourcesCompat.getColor(
                                    resources, renvaro.sdk.lib.R.color.text_black, null
                                )
                            )
                            setCompoundDrawables(null, null, null, null)

                        }
                    }
                }
            } else {
                mBinding.missionAndRankProgressCard.root.gone()
            }
        }

        mBinding.viewPager.apply {
            // A new adapter is built on each call, replacing the old pages. Swiping is disabled so
            // pages change only through the tabs.
            mViewPagerAdapter = BaseViewPagerAdapter(childFragmentManager, lifecycle)
            adapter = mViewPagerAdapter
            mViewPagerAdapter?.setItems(fragmentList)
            mBinding.viewPager.isUserInputEnabled = false

            // Set a page transformer to adjust the height
            setPageTransformer { page, _ ->
                updatePagerHeightForChild(page, mBinding.viewPager)
            }
        }
    }

    // Function to adjust ViewPager2 height based on the given page
    fun updatePagerHeightForChild(view: View, pager: ViewPager2) {
        // Posted so the page has been laid out and has its width. Measuring at that exact width
        // with an unspecified height gives the page's full content height, which is then applied
        // to the pager.
        view.post {
            val wMeasureSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(wMeasureSpec, hMeasureSpec)

            val layoutParams = pager.layoutParams
            layoutParams.height = view.measuredHeight
            pager.layoutParams = layoutParams
            pager.invalidate()
        }
    }

    override fun onCancel(requestCode: Int, data: Any?) {
        // Logs closing the bottom dialog: category "rank", screen "rank & missions page", element
        // "bottomDrawer".
        logEvent("rank",
            "click_close",
            "rank & missions page",
            "close",
            "bottomDrawer",
            -1)
    }

    private fun showUpgradeDowngradePopup(popup: Popup) {
        val alertObject = LevelUpDownDialogObject()
        alertObject.aRequestId = mLevelProgressRequest
        // popupType 0 means upgrade and 1 means downgrade.
        alertObject.popupType = if (popup.isUpgrade) 0 else 1
        alertObject.aImage = popup.image
        alertObject.aTitle = popup.title
        alertObject.aMessage = popup.desc
        DialogUtils.showMissionAndRankProgressLevelPopup(mActivity, alertObject, this)
    }

    override fun onOK(requestCode: Int, data: Any?) {

    }

    override fun onItemClick(view: View, position: Int, data: Any?, viewType: Int) {
        // Item clicks from bound templates are passed as data to the deeplink handler.
        DeeplinkHandler.redirectToPage(mActivity, data)
    }

    private fun handleUiClick() {

    }

    private fun showIntro() {
        // Any exception while building the intro is logged, and clicks are unlocked so the
        // activity is not left blocked.
        try {
            if (AppUtils.isBima()) {
                showBimaIntro()
            }else{
                showIm3Intro()
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
            enableCoachMarkSwipe(true)
        }
    }

    private fun showIm3Intro() {
        val materialIntroView =
            MaterialIntroView.BuilderNew(mActivity)
                .materialIntroView
        // The two intro steps are added only for PREPAID or POSTPAID users, compared ignoring
        // case. For other user types the intro is shown with no steps.
        if (mActivity.mUserType.equals("PREPAID", true) || mActivity.mUserType.equals(
                "POSTPAID", true
            )
        ) {
            val in1 = Intro()
            in1.title = AppStrings.getInstance()
                .getString(mActivity, "ycr", R.string.ycr)
            in1.viewType = MaterialIntroView.ViewType.RECTANGLE
            in1.description = AppStrings.getInstance().getString(
                mActivity, "ylrcpoyrisawamtbc", R.string.ylrcpoyrisawamtbc
            )
            // This later assignment replaces RECTANGLE, so the first step uses
            // RECTANGLE_MORE_MARGIN_BUY.
            in1.viewType =
                MaterialIntroView.ViewType.RECTANGLE_MORE_MARGIN_BUY
            val in2 = Intro()
            in2.title = AppStrings.getInstance()
                .getString(mActivity, "cmtlyr", R.string.cmtlyr)
            in2.description = AppStrings.getInstance().getString(
                mActivity, "emafyacitluyr", R.string.emafyacitluyr
            )
            in2.backgroundType = 2
            materialIntroView.addComponents(
                mBinding.llContents.findViewById(R.id.missionAndRankCard), in1
            )
            // The second step targets the first child of llContents, and is added only when that
            // child exists.
            if (mBinding.llContents.getChildAt(0) != null) {
                materialIntroView.addComponents(
                    mBinding.llContents.getChildAt(0),
                    in2
                )

            }
        }
        materialIntroView.setCallback(this)
        materialIntroView.enableInfoDialog(true)
        materialIntroView.setLastViewVisible(false)
        materialIntroView.buildNew(materialIntroView)
        materialIntroView.show(mActivity, "MissionAndRankFragment")
    }

    fun showBimaIntro() {
        val materialIntroView =
            MaterialIntroView.BuilderNew(mActivity)
                .materialIntroView
        // Uses the same user-type check and steps as showIm3Intro, plus the showsecondskip flags
        // on both steps.
        if (mActivity.mUserType.equals("PREPAID", true) || mActivity.mUserType.equals(
                "POSTPAID", true
            )
        ) {
            val in1 = Intro()
            in1.title = AppStrings.getInstance()
                .getString(mActivity, "ycr", R.string.ycr)
            in1.viewType = MaterialIntroView.ViewType.RECTANGLE
            in1.description = AppStrings.getInstance().getString(
                mActivity, "ylrcpoyrisawamtbc", R.string.ylrcpoyrisawamtbc
            )
            in1.showsecondskip = true

            val in2 = Intro()
            in2.title = AppStrings.getInstance()
                .getString(mActivity, "cmtlyr", R.string.cmtlyr)
            in2.description = AppStrings.getInstance().getString(
                mActivity, "emafyacitluyr", R.string.emafyacitluyr
            )
            in2.backgroundType = 2
            in2.showsecondskip = true
            in2.showsecondskipEmptyView = true
            materialIntroView.addComponents(
                mBinding.llContents.findViewById(R.id.missionAndRankCard), in1
            )
            if (mBinding.llContents.getChildAt(0) != null) {
                materialIntroView.addComponents(
                    mBinding.llContents.getChildAt(0),
                    in2
                )

            }
        }
        materialIntroView.setCallback(this)
        materialIntroView.enableInfoDialog(true)
        materialIntroView.setLastViewVisible(false)
        materialIntroView.buildNew(materialIntroView)
        materialIntroView.show(mActivity, "MissionAndRankFragment")
    }

    override fun onFinish() {
        // Finishing or skipping both mark the intro as done.
        markShowIntroCompleted()
    }

    override fun onSkip() {
        markShowIntroCompleted()
    }

    override fun onDismiss() {
        // Dismissing unlocks clicks without marking the intro done, so canShowIntro stays true.
        enableCoachMarkSwipe(true)
    }

    private fun markShowIntroCompleted() {
        // Stores false under "showMRintro" plus the user type, so the intro is shown at most once
        // per user type after it is finished or skipped.
        AppPreference.getInstance(mActivity)
            .addBooleanToStore("showMRintro" + mActivity.mUserType, false)
        enableCoachMarkSwipe(true)
    }

    private fun canShowIntro(): Boolean {
        // Both branches read the same key with a default of true, so the intro shows until
        // markShowIntroCompleted runs.
        return if (AppUtils.isBima()) {
            return AppPreference.getInstance(mActivity)
                .getBooleanFromStore("showMRintro" + mActivity.mUserType, true)
        }else{
            AppPreference.getInstance(mActivity)
                .getBooleanFromStore("showMRintro" + mActivity.mUserType, true)
        }
    }

    fun openShare() {
        socialShareInfo?.let {
            mActivity.openShareApp(it.title, it.description, it.url)
        }
    }

    fun showActivePage() {
        // Selecting tab 0 runs the tab listener, which moves the pager and logs click_tab, unless
        // that tab is already selected.
        mBinding.tlMissionAndRank.getTabAt(0)?.select()
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            MissionAndRankFragment().apply {
                // Starts with an empty arguments bundle. onCreate reads nothing from it.
                arguments = Bundle()
            }
    }

    fun openInAppBrowser(title: String, url: String) {
        // Marks the page for reload, so onResume calls the missions API again after the browser
        // returns. The flag stays true until initView clears it.
        mViewModel.mRefreshPageFlag = true
        mActivity.openInAppBrowser(title, url)
    }

    override fun onResume() {
        super.onResume()
        if (mViewModel.mRefreshPageFlag) {
            callMissionAPI()
        }
    }

    /**
     * Returns the index of the first lifestyle whose rank matches response.rank, ignoring case.
     * With ranks ["1","2","3"] and rank "2" it returns 1. An empty list or no match returns 0.
     */
    private fun getCurrentRankPosition(response: LifeStyleResponse): Int {
        val rank = response.rank
        val size = if (response.lifestyles.isNullOrEmpty()) 0 else response.lifestyles.size
        if (size == 0) return 0
        for (i in 0..<size) {
            if (response.lifestyles[i].rank.equals(rank, true)) {
                return i
            }
        }
        return 0
    }

    private fun enableCoachMarkSwipe(swipe: Boolean) {
        // Passes the flag to the activity's enableClicksForIntro.
        mActivity.enableClicksForIntro(swipe)
    }

    fun callMissionAPI() {
        // The result arrives through the mMissions observer set up in handleSuccessAPIResponse.
        mSharedViewModel.getMissions(mContext)
    }

    override fun logCoachMarkEvent(aEventName: String, aTitle: String, img: Int) {

        // The msisdn is read from preferences, with "" when none is stored. The img argument is
        // logged as the event rank, with category "coachmark".
        val msisdn: String = AppPreference.getInstance(requireContext())
            .getFromStore("msisdn", "")
        val mEventProperties = EventProperties(
            rank = img, label = aTitle, nextState = "missionspage", msisdn = msisdn
        )
        val mEventObject = EventObject(
            currentState = mState, eventCategory = "coachmark", eventName = aEventName,
            eventProperties = mEventProperties
        )
        mActivity.logEvent(mEventObject, -1, null)

    }

    override fun logEvent(aEventObject: EventObject, aRequestId: Int, aResponseObj: Any?) {
        mActivity.logEvent(aEventObject, aRequestId, aResponseObj)
    }

    fun logEvent(aEventName: String = "",
                 aLabel: String = "",
                 rank: Int = -1, lbsindex: Int = -1,
                 aCategory: String = "", aNextState: String = "",
                 aCategoryName: String = "", requestCode: Int = 1,
                 eventValue: String = "", isMissionScreen: String = "") {
        // The category falls back to aCategoryName when aCategory is empty. isMissionScreen is
        // written into the EventObject's category field.
        val mEventProperties = EventProperties(
            rank = rank, lbsindex = lbsindex, label = aLabel, nextState = aNextState
        ).also { it.eventValue = eventValue }
        val mEventObject = EventObject(
            currentState = mState, eventCategory = aCategory.ifEmpty { aCategoryName }, eventName = aEventName,
            eventProperties = mEventProperties
        ).also { it.category = isMissionScreen }
        mActivity.logEvent(mEventObject, requestCode, null)
    }

    /** An event of a [aScreen] element: its category, name, label, element and request id. */
    fun logEvent(aCategory: String, aEventName: String, aScreen: String, aLabel: String, aElement: String, requestCode: Int) =
        logEvent(aEventName = aEventName, aLabel = aLabel, aCategory = aCategory, aNextState = aElement,
            requestCode = requestCode, isMissionScreen = aScreen)
}
