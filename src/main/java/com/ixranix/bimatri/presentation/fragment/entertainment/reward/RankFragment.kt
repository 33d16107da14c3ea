/*
 * Shows the missions and rewards of one reward tier inside a parent RewardFragment, loading the
 * data through the injected RankPresenter and handling its results through the RankInterface
 * callbacks. setupViews registers the fragment with the presenter and adds a back-stack listener,
 * then loadData starts an IO coroutine that calls getRewardHome, and onSuccess or onError update
 * the screen. onSuccess saves the user's rank position, daily mission info and tier list, builds
 * the mission and reward adapters, and asks the presenter to change level when the user is
 * eligible. It also passes the data to the parent and to an EntertainmentFragment. updateRank
 * rebuilds the lists for any tier position from the saved tierList. After a check-in or level-up
 * succeeds, the screen reloads after one second.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.reward

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.AchieveRewardRequest
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.AchievementModel
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.DailyMissionAccomplishmentModel
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.RewardHomeResponseModel
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.RewardLevelModel
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.RewardModel
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.RewardsDescriptionDetailModel
import com.ixranix.bimatri.databinding.FragmentRankBinding
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.enums.RewardRank
import com.ixranix.bimatri.external.extension.getRequest
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.dialogs.ImageDialog
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.fragment.BaseFragment
import com.ixranix.bimatri.presentation.fragment.WebViewFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.EntertainmentFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.reward.adapter.RewardMissionAdapter
import com.ixranix.bimatri.presentation.fragment.entertainment.reward.adapter.RewardProfitAdapter
import com.ixranix.bimatri.presentation.fragment.entertainment.reward.dialog.MissionDetailDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_RankFragment superclass from this annotation, and it injects presenter
 * and navigation when the fragment attaches, so both are ready before onViewCreated uses them.
 */
@AndroidEntryPoint(BaseFragment::class)
class RankFragment : Hilt_RankFragment(), RankInterface {

    /**
     * Set in onCreateView; every UI method reads it through binding?.let or safe calls, so a call
     * that arrives with no binding changes nothing.
     */
    private var binding: FragmentRankBinding? = null

    /**
     * The same instance is kept so onDestroyView can remove it. Without that, each time the view
     * is recreated another listener would be added, and each one would trigger its own reload.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    @Inject
    lateinit var presenter: RankPresenter

    @Inject
    lateinit var navigation: FragmentNavigation

    /**
     * Created in setupViews. If startLoadingDialog or stopLoadingDialog runs before that, the
     * uninitialized-property exception is caught and printed.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Indexes rewardsDescriptionDetails and tierList (0, 1 or 2) and is compared with the parent's
     * banner page to decide whether that page is the user's own tier.
     */
    private var currentRankPosition = 0
    /**
     * These three fields hold the results of the last onSuccess, and updateRank and
     * onSuccessLevelUp read them later without fetching again.
     */
    var dailyMissionAccomplishment: DailyMissionAccomplishmentModel? = null
    var achievements = ArrayList<AchievementModel>()
    var tierList = ArrayList<RewardsDescriptionDetailModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRankBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        loadData()
    }

    override fun onDestroyView() {
        backStackListener?.let { activity?.supportFragmentManager?.removeOnBackStackChangedListener(it) }
        backStackListener = null
        super.onDestroyView()
    }

    private fun setupViews() {
        binding?.let {
            try {
                loadingDialog = LoadingDialog(requireActivity())
                // This runs before loadData in onViewCreated, so the view is registered before
                // getRewardHome is requested.
                presenter.setView(this)

                // Refresh silently when the back stack returns to a single entry
                val listener = FragmentManager.OnBackStackChangedListener {
                    try {
                        // The listener runs on every back-stack change, but it reloads only when
                        // the stack is back to one entry, and it passes false so no loading state
                        // is requested.
                        if (requireActivity().supportFragmentManager.backStackEntryCount == 1) {
                            loadData(false)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                backStackListener = listener
                requireActivity().supportFragmentManager.addOnBackStackChangedListener(listener)

                it.imgRankHeroInfo.setOnClickListener {
                    val title = getString(R.string.title_rank_hero_info)
                    val message = getString(R.string.content_description_rank_hero_info)
                    val buttonPositiveTitle = getString(R.string.understand)
                    val buttonMessage = getString(R.string.title_description_rank_hero_info)
                    // "close" is passed as the fourth argument, and the subtitle is given by name,
                    // so the hero info explanation appears as the dialog's subtitle.
                    val dialog = MissionDetailDialog.newInstance(
                        title,
                        message,
                        buttonPositiveTitle,
                        "close",
                        subtitle = buttonMessage
                    )
                    dialog.show(
                        requireActivity().supportFragmentManager,
                        MissionDetailDialog::class.java.name
                    )
                }

                it.btnReload.setOnClickListener {
                    loadData()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * setLoading goes straight to the presenter. The default true is used for the first load and
     * for retries, and false is used for the silent back-stack refresh. requireContext throws if
     * the fragment is detached when the coroutine runs.
     */
    private fun loadData(setLoading: Boolean = true) {
        lifecycleScope.launch(Dispatchers.IO) {
            val request = requireContext().getRequest()
            presenter.getRewardHome(request, setLoading)
        }
    }

    /**
     * Showing the loading layout also hides the reload layout, so a retry after an error never
     * shows both at once.
     */
    override fun startLoading() {
        binding?.let {
            try {
                it.loadingLayout.visible()
                it.reloadLayout.gone()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only the loading layout is hidden here; onSuccess and onError decide whether the reload
     * layout is visible.
     */
    override fun stopLoading() {
        try {
            binding?.loadingLayout?.gone()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun startLoadingDialog() {
        try {
            loadingDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun stopLoadingDialog() {
        try {
            loadingDialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * All of the work happens only when the parent is a RewardFragment, because the banner pager
     * and tier header are read from the parent's binding.
     */
    override fun onSuccess(data: RewardHomeResponseModel) {
        binding?.let {
            try {
                val fragments = parentFragment
                if (fragments is RewardFragment) {
                    it.reloadLayout.gone()
                    fragments.binding.topBannerLayout.visible()

                    // Hero and H3ro both map to index 2. A level that matches none of the four
                    // names keeps the previous position, which starts at 0.
                    when (data.rewardLevel.currentLevel) {
                        RewardRank.Newbie.displayName -> currentRankPosition = 0
                        RewardRank.Expert.displayName -> currentRankPosition = 1
                        RewardRank.Hero.displayName -> currentRankPosition = 2
                        RewardRank.H3ro.displayName -> currentRankPosition = 2
                    }

                    dailyMissionAccomplishment = data.dailyMissionAccomplishment

                    // For example, a currentLevel equal to Expert's displayName gives position 1,
                    // so the second tier entry supplies the achievements, missions and rewards.
                    achievements = data.rewardsDescriptionDetails[currentRankPosition].achievements

                    generateMission(data.rewardsDescriptionDetails[currentRankPosition].achievements)

                    generateReward(data.rewardsDescriptionDetails[currentRankPosition].rewards)

                    // The accomplishment card is shown only when the flag is set, the banner page
                    // is the user's own tier, and that tier is not the top one (index 2).
                    if (dailyMissionAccomplishment?.showMissionInfo == true
                        && currentRankPosition == fragments.binding.vpBanner.currentItem
                        && currentRankPosition != 2
                    ) {
                        it.cardMissionAccomplishment.visible()
                        it.tvMissionAccomplishment.text = dailyMissionAccomplishment?.missionInfo
                    } else {
                        it.cardMissionAccomplishment.gone()
                    }

                    tierList = data.rewardsDescriptionDetails

                    // A level change is requested only when tier data came back, and only if
                    // checkStatusLevel finds the user eligible.
                    if (tierList.isNotEmpty()) {
                        checkStatusLevel(data.rewardLevel)
                    }

                    fragments.generateTierLevel(
                        data.rewardLevel,
                        data.rewardsDescriptionDetails,
                        achievements
                    )

                    // The data is forwarded only if the fragment at position 3 is an
                    // EntertainmentFragment; the safe casts turn any other case into a no-op.
                    val mainActivity = (activity as? MainActivity)
                    val entertainmentFragment =
                        mainActivity?.getFragmentByPosition(3) as? EntertainmentFragment
                    entertainmentFragment?.onSuccessReward(data)

                    // The flag is cleared before the dialog is shown, so a later onSuccess does
                    // not show the level-down dialog again.
                    if (fragments.isLevelDown) {
                        fragments.isLevelDown = false

                        RewardLevelDownDialog(
                            requireContext(),
                            data.rewardLevel.currentLevel
                        ).show()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onSuccessCheckIn() {
        try {
            val imageDialog = ImageDialog(
                requireActivity(),
                resources.getString(R.string.check_in_success),
                resources.getString(R.string.check_in_success_detail),
                resources.getString(R.string.understand),
                isNegativeButtonVisible = false,
                isCancelable = true,
                image = R.drawable.img_success
            )
            imageDialog.setOnClickListener(object : ImageDialog.OnClickListener {
                override fun onPositiveClick() {
                    imageDialog.dismiss()
                }

                override fun onNegativeClick() {

                }
            })
            imageDialog.show()

            // After one second, a full reload with the loading state refreshes mission status
            // following the check-in. The Handler posts on the main looper, and loadData then
            // moves the request to IO.
            Handler(Looper.getMainLooper()).postDelayed({
                loadData()
            }, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The next tier's name is read from tierList at currentRankPosition + 1, so this needs an
     * earlier onSuccess to have filled tierList.
     */
    override fun onSuccessLevelUp() {
        try {
            val fragments = parentFragment as? RewardFragment
            fragments?.let {
                RewardLevelUpDialog.newInstance(tierList[currentRankPosition + 1].rewardsLevelName)
                    .apply {
                        // The tag lookup stops a second level-up dialog from opening. The banner
                        // move and the reload happen only when a new dialog is actually shown.
                        if (this@RankFragment.requireActivity().supportFragmentManager.findFragmentByTag(
                                RewardLevelUpDialog::class.java.name
                            ) == null
                        ) {
                            show(
                                this@RankFragment.requireActivity().supportFragmentManager,
                                RewardLevelUpDialog::class.java.name
                            )

                            // Passing false jumps to the next tier page without the smooth-scroll
                            // animation.
                            it.binding.vpBanner.setCurrentItem(currentRankPosition + 1, false)

                            Handler(Looper.getMainLooper()).postDelayed({
                                loadData()
                            }, 1000)
                        }
                    }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError() {
        try {
            binding?.reloadLayout?.visible()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun checkStatusLevel(levelInfo: RewardLevelModel) {
        try {
            // Only an eligible level triggers presenter.changeLevel, which runs on IO with a fresh
            // request built from the context.
            if (levelInfo.eligibleToMoveNextLevel) {
                lifecycleScope.launch(Dispatchers.IO) {
                    val request = requireContext().getRequest()
                    presenter.changeLevel(request)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A new adapter is built on every call. Its first argument is true only when the banner page
     * is the user's own tier.
     */
    private fun generateMission(dataAchievements: ArrayList<AchievementModel>) {
        binding?.let {
            try {
                val fragment = parentFragment as? RewardFragment
                fragment?.let { mainFragment ->
                    val rewardMissionAdapter = RewardMissionAdapter(
                        currentRankPosition == mainFragment.binding.vpBanner.currentItem,
                        dailyMissionAccomplishment,
                    )

                    rewardMissionAdapter.setData(dataAchievements)

                    rewardMissionAdapter.onCheckInClick = { item ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            // The check-in request is built from the tapped item's trackerId and
                            // initialised with the context on the IO dispatcher, before the
                            // presenter is called.
                            val request = AchieveRewardRequest(item.trackerId).apply {
                                init(requireContext())
                            }
                            presenter.checkIn(request)
                        }
                    }

                    // The dialog is chosen in order. The item with tracker id "509" always gets
                    // its own description dialog. Otherwise, if today's mission is complete and
                    // the page is the user's tier, the daily popup is shown. Otherwise an
                    // incomplete mission on the user's tier shows its description with item.link.
                    // In any other case dialog stays null and nothing is shown.
                    rewardMissionAdapter.onItemClick = { item ->
                        var dialog: MissionDetailDialog? = null

                        if (item.trackerId == "509") {
                            dialog = MissionDetailDialog.newInstance(
                                item.descHeader ?: "",
                                item.descDetails ?: "",
                                item.descButton ?: "",
                                "close"
                            )
                        } else if (dailyMissionAccomplishment?.isMissionCompleteToday == true
                            && currentRankPosition == mainFragment.binding.vpBanner.currentItem
                        ) {
                            dialog = MissionDetailDialog.newInstance(
                                dailyMissionAccomplishment?.popupMessageTitle ?: "",
                                dailyMissionAccomplishment?.popupMessageContent ?: "",
                                getString(R.string.close),
                                cancelable = true
                            )
                        } else if (!item.complete && currentRankPosition == mainFragment.binding.vpBanner.currentItem) {
                            dialog = MissionDetailDialog.newInstance(
                                item.descHeader ?: "",
                                item.descDetails ?: "",
                                item.descButton ?: "",
                                item.link
                            )
                        }
                        dialog?.show(
                            requireActivity().supportFragmentManager,
                            MissionDetailDialog::class.java.name
                        )
                    }
                    it.rvMission.visible()
                    it.rvMission.adapter = rewardMissionAdapter

                    it.lockedMission.gone()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The reward adapter's flag is true only while the parent banner is on page 0, whatever the
     * user's own rank is.
     */
    private fun generateReward(rewards: ArrayList<RewardModel>) {
        binding?.let {
            try {
                val fragment = parentFragment as? RewardFragment
                fragment?.let { mainFragment ->
                    val rewardProfitAdapter =
                        RewardProfitAdapter(mainFragment.binding.vpBanner.currentItem == 0)
                    rewardProfitAdapter.setData(rewards)

                    // A null redirectionLink does nothing. A link that MainActivity recognises as
                    // a deeplink is run there, and any other link opens in a WebViewFragment
                    // pushed through navigation.
                    rewardProfitAdapter.onButtonClick = {
                        it.redirectionLink?.let { link ->
                            val isDeeplink = MainActivity.isDeeplink(link)
                            if (isDeeplink) {
                                val mainActivity = requireActivity() as? MainActivity
                                mainActivity?.executeDeeplink(link)
                            } else {
                                navigation.push(
                                    requireActivity(),
                                    WebViewFragment.newInstance(
                                        link
                                    )
                                )
                            }
                        }
                    }
                    it.rvProfit.visible()
                    it.rvProfit.adapter = rewardProfitAdapter
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * position indexes the saved tierList, so onSuccess must have run first. Compared with
     * currentRankPosition, the user's own tier shows its missions, a higher tier shows the locked
     * view, and a lower tier shows completed missions. For example, with currentRankPosition 1,
     * position 2 shows the rank_mission title with tier 2's name.
     */
    fun updateRank(position: Int) {
        binding?.let {
            // The hero info icon is hidden first and shown again only for the user's own tier when
            // that tier is index 2.
            it.imgRankHeroInfo.gone()

            generateMission(tierList[position].achievements)
            generateReward(tierList[position].rewards)

            if (position == currentRankPosition) {
                it.missionTitle.text = getString(R.string.complete_mission)

                if (position == 2) {
                    it.imgRankHeroInfo.visible()
                    // The "{rank}" placeholder in the string resource is replaced with the tier's
                    // rewardsLevelName.
                    it.missionTitle.text =
                        getString(R.string.complete_missions_to_stay_in_rank).replace(
                            "{rank}",
                            tierList[position].rewardsLevelName
                        )
                }

                it.rvMission.visible()
                it.lockedMission.gone()
            } else if (position > currentRankPosition) {
                it.missionTitle.text =
                    getString(R.string.rank_mission).replace(
                        "{rank}",
                        tierList[position].rewardsLevelName
                    )

                it.lockedMission.visible()
                it.rvMission.gone()
            } else {
                it.missionTitle.text = getString(R.string.mission_that_you_have_completed)

                it.lockedMission.gone()
                it.rvMission.visible()
            }

            // This is the same card rule as in onSuccess, but it uses the given position instead
            // of the live banner page.
            if (dailyMissionAccomplishment?.showMissionInfo == true
                && currentRankPosition == position
                && currentRankPosition != 2
            ) {
                it.cardMissionAccomplishment.visible()
                it.tvMissionAccomplishment.text = dailyMissionAccomplishment?.missionInfo
            } else {
                it.cardMissionAccomplishment.gone()
            }
        }
    }
}
