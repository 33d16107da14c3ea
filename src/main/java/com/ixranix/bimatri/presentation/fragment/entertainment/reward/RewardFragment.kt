/*
 * Shows a reward screen with two tabs over a ViewPager2 (vpFragment) whose pages come from
 * TabAdapter and can't be swiped, so only tab selection changes the page. Tab 0 shows a carousel
 * of tier cards (vpBanner), which generateTierLevel fills, and tab 1 shows an image banner and
 * mission action buttons, set through updateBanner and changeActionButton. The field stateButton
 * keeps the last button type, so returning to tab 1 restores the buttons and onClick sends a
 * right-button press to the MissionFragment method for that state. The first tab to show comes
 * from the arguments and is forced to 0 when the configuration hides the mission tab.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.reward

import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.AchievementModel
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.RewardLevelModel
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.RewardsDescriptionDetailModel
import com.ixranix.bimatri.databinding.FragmentRewardBinding
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.getPhysicalScreenRectPx
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.fragment.entertainment.reward.adapter.RewardRankAdapter
import com.ixranix.bimatri.presentation.fragment.entertainment.reward.adapter.TabAdapter
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

/**
 * The class is its own click listener and its own tab listener, and Hilt must inject preferences
 * before onViewCreated reads it.
 */
@AndroidEntryPoint(Fragment::class)
class RewardFragment : Hilt_RewardFragment(), View.OnClickListener, TabLayout.OnTabSelectedListener {
    /**
     * Gives onViewCreated the configuration flag that hides the mission tab and the encrypted
     * MSISDN for the analytics event.
     */
    @Inject
    lateinit var preferences: SharedPrefs

    lateinit var binding: FragmentRewardBinding
    /**
     * Starts as NONE and changes only in changeActionButton; the tab-1 listener and onClick read
     * it.
     */
    private var stateButton = ButtonType.NONE

    /**
     * Stays null until setupView runs, which is why onClick and the carousel page callback use
     * safe calls on it.
     */
    var adapter: TabAdapter? = null

    var isLevelDown = false

    /**
     * Index of the tab to select once the view is laid out; 0 unless the arguments say otherwise.
     */
    var selectedTabIndex = 0

    companion object {
        private const val IS_LEVEL_DOWN = "IS_LEVEL_DOWN"
        private const val SELECTED_TAB_INDEX = "SELECTED_TAB_INDEX"
        /**
         * Each overload writes only its own key, and onViewCreated uses the default for any key
         * that is missing.
         */
        fun newInstance(
            isLeveDown: Boolean = false
        ): RewardFragment {
            return RewardFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_LEVEL_DOWN, isLeveDown)
                }
            }
        }

        fun newInstance(
            selectedTabIndex: Int = 0
        ): RewardFragment {
            return RewardFragment().apply {
                arguments = Bundle().apply {
                    putInt(SELECTED_TAB_INDEX, selectedTabIndex)
                }
            }
        }

        /**
         * A call with no arguments resolves here, because Kotlin prefers an overload that needs no
         * default values.
         */
        fun newInstance(): RewardFragment {
            return RewardFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the Fragment adds the returned root to the container
        // itself.
        binding = FragmentRewardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            isLevelDown = it.getBoolean(IS_LEVEL_DOWN, false)
            selectedTabIndex = it.getInt(SELECTED_TAB_INDEX, 0)
        }

        // Hide the mission tab when the configuration disables it
        if (preferences.getConfiguration().hideMissionTab == "1") {
            (binding.tabLayout.getTabAt(1)?.view as? LinearLayout)?.gone()
            // The tab is only hidden, not removed, so index 1 still exists; resetting the index
            // keeps the hidden tab from being selected at start.
            selectedTabIndex = 0
        }
        setupView()

        // Posting to vpFragment delays the selection until after setupView has attached the pager
        // adapter. Selecting a tab that isn't already selected reaches both tab listeners, which
        // move vpFragment and switch the header views.
        binding?.let {
            it.vpFragment.post {
                val tabToSelect = it.tabLayout.getTabAt(selectedTabIndex)
                tabToSelect?.select()
            }
        }
        // Logs the screen view along with the encrypted MSISDN from preferences.
        AppsFlyerService.viewScreenEvent(requireContext(), "entertainment - reward", preferences.getEncryptedMSISDN())

    }

    private fun setupView() {
        // The banner height is 48% of the physical screen width, so a 1080 px wide screen gives
        // 518 px after truncation.
        val physicalWidth = requireActivity().getPhysicalScreenRectPx().width()
        val physicalHeight = (physicalWidth * .48).toInt()
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            physicalHeight
        )
        binding.imgBanner.layoutParams = layoutParams

        // Registers the tab-to-page mapping in onTabSelected below.
        binding.tabLayout.addOnTabSelectedListener(this)

        with(binding) {
            vpFragment.isUserInputEnabled = false
            adapter = TabAdapter(childFragmentManager, lifecycle)
            vpFragment.adapter = adapter
        }

        // Pads the app bar by the system-bar top inset, measured even while the bars are hidden.
        // The insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val insets = windowInsets.getInsetsIgnoringVisibility(
                WindowInsetsCompat.Type.systemBars()
            )
            binding.appbar.updatePaddingRelative(
                top = insets.top
            )
            windowInsets
        }

        // One TransitionDrawable is created here and shared by every offset callback, so start and
        // reset act on the same instance.
        val transition = ContextCompat.getDrawable(
            requireContext(), R.drawable.background_transition_entertainment
        ) as TransitionDrawable
        // The offset runs from 0 down to -totalScrollRange, so the sum is 0 only when the bar is
        // fully collapsed. With a range of 300 and an offset of -300, the scroll view gets the
        // drawable and a 200 ms transition starts; any other offset resets it to its first layer.
        binding.appbar.addOnOffsetChangedListener { appBarLayout, offset ->
            if (appBarLayout.totalScrollRange + offset == 0) {
                binding.nestedScrollView.background = transition
                transition.startTransition(200)
            } else {
                transition.resetTransition()
            }
        }

        binding.imgBack.setOnClickListener(this)
        binding.btnLeft.setOnClickListener(this)
        binding.btnRight.setOnClickListener(this)

        // A second tab listener that switches the header. Tab 0 shows the tier carousel and its
        // dots and hides the buttons, while tab 1 shows the image banner and restores the buttons
        // from stateButton.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.position == 0) {
                    binding.vpBanner.visible()
                    binding.dotsIndicator.visible()
                    binding.imgBanner.gone()
                    binding.layoutButton.gone()
                } else if (tab?.position == 1) {
                    binding.imgBanner.visible()
                    binding.vpBanner.gone()
                    binding.dotsIndicator.gone()
                    changeActionButton(stateButton)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Builds the tier carousel from the tiers, the level info and the achievements, then moves it
     * to the user's current tier. Any exception thrown during setup is printed and swallowed,
     * which can leave the carousel half configured.
     */
    fun generateTierLevel(
        levelInfo: RewardLevelModel,
        tiers: java.util.ArrayList<RewardsDescriptionDetailModel>,
        achievements: java.util.ArrayList<AchievementModel>
    ) {
        try {
            val adapter = RewardRankAdapter()
            adapter.setData(
                tiers, levelInfo, achievements
            )
            // Keeps up to three pages on each side built, so the transformer can scale
            // neighbouring cards while they are partly visible.
            binding.vpBanner.offscreenPageLimit = 3

            val physicalWidth = requireContext().getPhysicalScreenRectPx().width()
            val pageMargin = resources.getDimensionPixelSize(R.dimen.dimens_36dp)
            // The card height is 90% of the width left after both side margins. A width of 1080 px
            // with a 108 px margin gives (1080 - 216) * 0.9, which truncates to 777 px.
            val physicalHeight = ((physicalWidth - (2 * pageMargin)) * .9).toInt()
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                physicalHeight
            ).apply {
                setMargins(pageMargin, 0, pageMargin, 0)
            }

            // Shrinks and fades the neighbouring tier cards
            binding.vpBanner.setPageTransformer(object : ViewPager2.PageTransformer {
                private val scale = .5f

                // Position 0 is the centred page and ±1 are its neighbours. At position 0.5, scale
                // and alpha are 1 - 0.5 * 0.5 = 0.75, elevation is 0.5 so the centre card draws on
                // top, and pivotX is width * (1 - 0.5 - 0.8) * 0.5 = -0.15 * width. At position 0
                // the pivot is 0.9 * width.
                override fun transformPage(page: View, position: Float) {
                    val absPosition = abs(position)
                    val scaledPosition = 1f - absPosition * scale
                    val x = page.width * (1f - position - (if (position > 0f) .8f else -.8f)) * scale
                    val y = page.height / 2f

                    page.scaleX = scaledPosition
                    page.scaleY = scaledPosition
                    page.alpha = scaledPosition

                    page.pivotX = x
                    page.pivotY = y

                    page.elevation = 1f - absPosition

                    val lockedLayout =
                        page.findViewById<ConstraintLayout>(R.id.locked_layout)
                    val progressLayout =
                        page.findViewById<LinearLayout>(R.id.progress_layout)
                    val finishedLayout =
                        page.findViewById<LinearLayout>(R.id.finished_layout)

                    // Pages at or beyond ±1 and the exactly centred page keep their inner alpha;
                    // between those, each visible inner layout fades by 1 - |position|. The item
                    // layout must contain all three ids, because isVisible is read on each lookup
                    // result.
                    if (position <= -1f || position >= 1f) {
                        return
                    } else if (position == 0f) {
                    } else {
                        if (lockedLayout.isVisible) {
                            lockedLayout.alpha = 1 - absPosition
                        }
                        if (progressLayout.isVisible) {
                            progressLayout.alpha = 1 - absPosition
                        }
                        if (finishedLayout.isVisible) {
                            finishedLayout.alpha = 1 - absPosition
                        }
                    }
                }
            })
            binding.vpBanner.layoutParams = layoutParams
            binding.vpBanner.adapter = adapter
            binding.dotsIndicator.attachTo(binding.vpBanner)

            // On each carousel page change, the index goes to RankFragment if vpFragment is
            // currently showing one, and the app bar gets a gradient for that tier. Positions
            // above 2 reuse the first gradient.
            binding.vpBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val fragmentAtPosition =
                        this@RewardFragment.adapter?.getFragment(binding.vpFragment.currentItem)
                    val rankFragment = fragmentAtPosition as? RankFragment
                    rankFragment?.updateRank(position)

                    val backgroundId = when (position) {
                        0 -> R.drawable.bg_gradient_rank_newbie
                        1 -> R.drawable.bg_gradient_rank_expert
                        2 -> R.drawable.bg_gradient_rank_hero
                        else -> R.drawable.bg_gradient_rank_newbie
                    }
                    binding.appbar.background = requireContext().getDrawable(backgroundId)
                }
            })

            // Jumps to the tier whose name matches currentLevel, without animation. If several
            // tiers match, the last call wins, and if none match the carousel stays on page 0.
            tiers.forEach {
                if (it.rewardsLevelName == levelInfo.currentLevel) {
                    binding.vpBanner.setCurrentItem(tiers.indexOf(it), false)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps tab position 0 or 1 to the same vpFragment page without smooth scrolling; other
     * positions are ignored.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab?.position) {
            0 -> {
                (binding.vpFragment.setCurrentItem(0, false))
            }

            1 -> {
                (binding.vpFragment.setCurrentItem(1, false))
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onClick(v: View?) {
        // The cast gives null when the current page isn't a MissionFragment, and then every button
        // action below does nothing.
        val fragmentAtPosition = adapter?.getFragment(binding.vpFragment.currentItem)
        val missionFragment = fragmentAtPosition as? MissionFragment
        when (v?.id) {
            R.id.imgBack -> {
                activity?.onBackPressed()
            }

            // The action follows the last state set by changeActionButton; NONE does nothing.
            R.id.btn_right -> {
                if (stateButton == ButtonType.ERROR) {
                    missionFragment?.loadData()
                } else if (stateButton == ButtonType.NOT_JOIN) {
                    missionFragment?.onJoinMissionClicked()
                } else if (stateButton == ButtonType.JOIN) {
                    missionFragment?.onBuyPackage()
                } else if (stateButton == ButtonType.REDEEM_PRIZE) {
                    missionFragment?.onRedeemPrize()
                } else if (stateButton == ButtonType.FAILED || stateButton == ButtonType.COMPLETED) {
                    missionFragment?.onPrizeAndTicketClicked()
                }
            }

            R.id.btn_left -> {
                missionFragment?.onPrizeAndTicketClicked()
            }
        }
    }

    /**
     * Loads the URL into imgBanner, and the same placeholder drawable shows while loading and on
     * error.
     */
    fun updateBanner(
        bannerImageUrl: String?
    ) {
        Glide.with(requireActivity())
            .load(bannerImageUrl)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.img_placeholder_banner)
                    .error(R.drawable.img_placeholder_banner)
            )
            .into(binding.imgBanner)
    }

    /**
     * The type is stored before any early return, so NONE is also remembered for tab switches and
     * onClick. Single-button states hide the left button and use a weight sum of 1, and two-button
     * states show it and use 2. The container is shown at the end for every type except NONE.
     */
    fun changeActionButton(type: ButtonType) {
        stateButton = type
        if (type == ButtonType.NONE) {
            binding.layoutButton.gone()
            return
        } else if (type == ButtonType.ERROR) {
            binding.btnLeft.gone()
            binding.btnRight.text = getString(R.string.retry)
            binding.layoutButton1.weightSum = 1F
        } else if (type == ButtonType.NOT_JOIN) {
            binding.btnLeft.gone()
            binding.btnRight.text = getString(R.string.join_mission)
            binding.layoutButton1.weightSum = 1F
        } else if (type == ButtonType.JOIN) {
            binding.btnLeft.visible()
            binding.btnLeft.text = getString(R.string.prize_and_ticket)
            binding.btnRight.text = getString(R.string.buy_package_capitalize)
            binding.layoutButton1.weightSum = 2F
        } else if (type == ButtonType.REDEEM_PRIZE) {
            binding.btnLeft.visible()
            binding.btnLeft.text = getString(R.string.prize_and_ticket)
            binding.btnRight.text = getString(R.string.claim_prize)
            binding.layoutButton1.weightSum = 2F
        } else if (type == ButtonType.FAILED || type == ButtonType.COMPLETED) {
            binding.btnLeft.gone()
            binding.btnRight.text = getString(R.string.prize_and_ticket)
            binding.layoutButton1.weightSum = 1F
        }
        binding.layoutButton.visible()
    }
}
