/*
 * Hosts the entertainment screen: a tab bar drives a ViewPager2 of tab pages, a collapsing app bar
 * is restyled for each tab, and a reward card is filled from the presenter. onViewCreated binds
 * the layout and wires listeners in setupViews. It then picks the start tab from stored
 * configuration, unless updatePosition already chose one. The presenter calls back into
 * onSuccessReward, which sets the tier badge and the next incomplete mission. Tab selection flows
 * from TabLayout through onTabSelected to the pager, the app bar colors and the tab events, and
 * isFirstTime holds those events back until the first onResume has sent one.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.get
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.entertainment.EntertainmentDataModel
import com.ixranix.bimatri.data.remote.entity.entertainment.TopBannerModel
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.RewardHomeResponseModel
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.enums.EntertainmentType
import com.ixranix.bimatri.external.enums.RewardRank
import com.ixranix.bimatri.external.enums.getPosition
import com.ixranix.bimatri.external.extension.getRequest
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.fragment.entertainment.adapter.TabAdapter
import com.ixranix.bimatri.presentation.fragment.entertainment.reward.RewardFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.reward.dialog.MissionDetailDialog
import com.ixranix.bimatri.presentation.fragment.entertainment.views.BannerFragment
import com.ixranix.bimatri.utils.AppsFlyerService
import com.ixranix.bimatri.databinding.FragmentEntertainmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class EntertainmentFragment : Hilt_EntertainmentFragment(R.layout.fragment_entertainment), EntertainmentInterface, TabLayout.OnTabSelectedListener {

    /**
     * Bound in onViewCreated; methods that may run before that check ::binding.isInitialized.
     */
    lateinit var binding: FragmentEntertainmentBinding
    @Inject
    lateinit var presenter: EntertainmentPresenter
    @Inject
    lateinit var preferences: SharedPrefs
    /**
     * True until the first onResume. While true, onTabSelected sends no event, and that first
     * resume sends one for the pager's current item instead.
     */
    private var isFirstTime = true
    var adapter: TabAdapter? = null
    /**
     * Index of the tab to select. It is set from configuration or updatePosition and read inside
     * posted runnables, so the value at run time wins over the value at posting time.
     */
    var selectedPosition: Int = 0
    /**
     * Set by updatePosition so that selectTabFromConfiguration cannot override a tab that was
     * requested explicitly.
     */
    private var ignoreSetDefault = false
    var isLoaded = false
    /**
     * Kept so onDestroyView can unregister it from the activity's fragment manager, which outlives
     * this view.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    companion object {
        fun newInstance() = EntertainmentFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentEntertainmentBinding.bind(view)

        setupViews()
        // Runs after setupViews has posted its tab selection, but before that runnable executes,
        // so the runnable selects whatever selectedPosition holds by then.
        selectTabFromConfiguration()
        if(preferences.getUser().status){
            // The reward home is only requested when preferences.getUser().status is true, and it is
            // requested on the IO dispatcher.
            lifecycleScope.launch(Dispatchers.IO){
                presenter.getRewardHome(requireContext().getRequest())
            }
        }
    }

    /**
     * Returns early when updatePosition already picked a tab or when no default tab is configured.
     * Otherwise it maps the configured name through EntertainmentType to a position. Example: a
     * defaultTab whose type has getPosition 2 sets selectedPosition to 2, and the posted call
     * selects the third tab.
     */
    private fun selectTabFromConfiguration(){
        if (ignoreSetDefault) return
        val defaultTab = preferences.getConfiguration().entertainment?.defaultTab ?: return
        val type = EntertainmentType.getType(defaultTab)
        selectedPosition = type.getPosition()

        if(::binding.isInitialized){
            binding.vpFragment.post {
                binding.tabLayout.getTabAt(selectedPosition)?.select()
            }
        }
    }

    /**
     * The first resume only sends the tab event for the current page. Later resumes, including
     * ones called by the back-stack listener, refetch the reward home when the stored user's
     * status is true.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstTime) {
            isFirstTime = false
            sendTabEvent(binding.vpFragment.currentItem)
        } else {
            if(preferences.getUser().status){
                lifecycleScope.launch(Dispatchers.IO){
                    presenter.getRewardHome(requireContext().getRequest())
                }
            }
        }
    }

    override fun onDestroyView() {
        // Unregisters the activity-level listener so it stops calling this fragment's onResume and
        // onPause once its view is gone.
        backStackListener?.let { requireActivity().supportFragmentManager.removeOnBackStackChangedListener(it) }
        backStackListener = null
        super.onDestroyView()
    }

    private fun setupViews(){
        // The presenter reports its results back through the EntertainmentInterface methods of
        // this fragment.
        presenter.setView(this)

        // Pads only the top of the app bar by the system bar inset, ignoring bar visibility, and
        // keeps the other paddings. The insets are returned unconsumed so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->

            val insets =
                windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())

            binding.appbar.updatePaddingRelative(
                start = binding.appbar.paddingStart,
                top = insets.top,
                end = binding.appbar.paddingEnd,
                bottom = binding.appbar.paddingBottom
            )

            windowInsets
        }

        binding.cardReward.setOnClickListener {
            FragmentNavigation.push(RewardFragment.newInstance())
        }

        // Reacts only while the activity's selected menu is menuHiburan. An empty back stack means
        // this screen is on top again, so onResume refetches rewards; a non-empty stack means a
        // pushed screen covers it, so onPause is called. Exceptions, such as requireActivity
        // failing after detach, are printed and swallowed.
        backStackListener = FragmentManager.OnBackStackChangedListener {
            try {
                val activity = requireActivity() as? MainActivity
                if(activity?.selectedTabPosition == R.id.menuHiburan){
                    val stackCount = requireActivity().supportFragmentManager.backStackEntryCount
                    if(stackCount == 0){
                        onResume()
                    }else{
                        onPause()
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }.also { requireActivity().supportFragmentManager.addOnBackStackChangedListener(it) }

        // One drawable instance is shared by every offset callback, so start and reset act on the
        // same transition state.
        val transition = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.background_transition_entertainment
        ) as TransitionDrawable

        // The offset runs from 0 down to -totalScrollRange, so the sum is 0 only when the bar is
        // fully collapsed. Example: with a range of 300 and an offset of -300, the scroll view
        // background fades over 200 ms; any other offset resets the transition.
        binding.appbar.addOnOffsetChangedListener { _, verticalOffset ->
            if (binding.appbar.totalScrollRange + verticalOffset == 0) {
                binding.nestedScrollView.background = transition
                transition.startTransition(200)
            } else {
                transition.resetTransition()
            }
        }

        binding.tabLayout.addOnTabSelectedListener(this)
        // Swiping is disabled, so pages change only through the tab bar via onTabSelected.
        binding.vpFragment.isUserInputEnabled = false
        binding.vpFragment.offscreenPageLimit = 1

        // Keeps the pager's inner RecyclerView as tall as the selected page's measured content,
        // resizing whenever that page lays out again.
        binding.vpFragment.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            // A single listener instance, so it can be removed again from pages that are no longer
            // selected.
            private val listener = ViewTreeObserver.OnGlobalLayoutListener { updatePagerHeightForChild() }

            private var position = 0

            override fun onPageSelected(position: Int) {
                this.position = position
                super.onPageSelected(position)

                // Removes the listener from every other page before adding it to the selected one,
                // so only the selected page's layout changes trigger resizing.
                val updateHeight = adapter?.getFragment(position)

                adapter?.pages?.filter { it != updateHeight }?.forEach {
                    it.view?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
                }

                // Posted so the selected fragment's view has a chance to exist first; if the view
                // is still null, nothing is attached.
                Handler(Looper.getMainLooper())
                    .post {
                        updateHeight?.view?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
                }
            }

            // Measures the page at exactly its current width with an unspecified height, which
            // yields its full content height even when that is taller than the pager.
            private fun updatePagerHeightForChild() {
                // Ambil fragment yang sedang aktif (current position)
                val fragmentView = adapter?.getFragment(position)?.view ?: return

                fragmentView.post {
                    // Hitung tinggi konten dari fragment tersebut
                    fragmentView.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            fragmentView.width,
                            View.MeasureSpec.EXACTLY
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                            fragmentView.height,
                            View.MeasureSpec.UNSPECIFIED
                        )
                    )

                    // The code treats child 0 of the pager as a RecyclerView. Its height is
                    // reassigned only when it differs, which avoids a new layout request every
                    // time the global layout listener fires.
                    val firstChild = binding.vpFragment[0] as RecyclerView
                    val params = firstChild.layoutParams
                    if (params.height != fragmentView.measuredHeight) {
                        params.height = fragmentView.measuredHeight
                        firstChild.layoutParams = params
                    }
                }
            }
        })

        // Given the child fragment manager and this fragment's lifecycle, so the pages belong to
        // this fragment.
        adapter = TabAdapter(childFragmentManager, lifecycle)
        binding.vpFragment.adapter = adapter

        // Posted so selection happens after the pager is attached; selectedPosition is read when
        // the runnable runs.
        binding.vpFragment.post {
            binding.tabLayout.getTabAt(selectedPosition)?.select()
        }

        // Posted so tabLayout.width has been measured when tabLayoutConfig reads it.
        binding.tabLayout.post(tabLayoutConfig)
    }

    /**
     * Reselecting or leaving a tab needs no action; all the work happens in onTabSelected.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    /**
     * A tab bar narrower than the screen is switched to fixed mode and stretched to full width so
     * the tabs share the space; otherwise the tabs scroll. Example: a bar 900 px wide on a 1080 px
     * screen becomes fixed.
     */
    var tabLayoutConfig = Runnable {
        // Checking for scrollable and non-scrollable
        if (binding.tabLayout.width < resources.displayMetrics.widthPixels) {
            // tabs fit on screen: fixed mode, stretched to full width
            binding.tabLayout.tabMode = TabLayout.MODE_FIXED

            val params = binding.tabLayout.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT

            binding.tabLayout.layoutParams = params
        } else {
            binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        }
    }

    /**
     * First hides the banner by passing a null banner. For positions 0 to 4 it moves the pager
     * without animation and sets the app bar gradient and the collapsed scrim color. Any other
     * position, or a null tab, only hides the banner.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        updateBanner(null, EntertainmentType.GAMES)
        when (tab?.position) {
            0 -> {
                binding.vpFragment.setCurrentItem(0, false)
                val gradient = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        Color.parseColor("#CC000000"),  // atas (awal)
                        Color.parseColor("#D40065"),  // tengah
                        Color.parseColor("#CC4F0025")   // bawah (akhir)
                    )
                )
                binding.appbar.background = gradient

                // The content scrim is the solid color the collapsing toolbar shows when
                // collapsed; here it equals the gradient's middle stop.
                binding.collapsingToolbar.setContentScrimColor(Color.parseColor("#D40065"))
            }
            1 -> {
                binding.vpFragment.setCurrentItem(1, false)
                val gradient = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        Color.parseColor("#CC000000"),  // atas (awal)
                        Color.parseColor("#D43900"),  // tengah
                        Color.parseColor("#CC4F0025")   // bawah (akhir)
                    )
                )
                binding.appbar.background = gradient
                binding.collapsingToolbar.setContentScrimColor(Color.parseColor("#D43900"))
            }
            2 -> {
                binding.vpFragment.setCurrentItem(2, false)
                // Four stops with the middle color repeated; GradientDrawable spaces stops evenly,
                // so the middle color covers a wider band.
                val gradient = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        Color.parseColor("#252533"),  // gelap di atas (awal)
                        Color.parseColor("#FFA800"),  // tengah
                        Color.parseColor("#FFA800"),  // tengah
                        Color.parseColor("#4F0025")   // gelap ke bawah (akhir)
                    )
                )
                binding.appbar.background = gradient
                binding.collapsingToolbar.setContentScrimColor(Color.parseColor("#FFA800"))
            }
            3 -> {
                binding.vpFragment.setCurrentItem(3, false)
                val gradient = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        Color.parseColor("#CC000000"),  // atas (awal)
                        Color.parseColor("#2E9FDF"),  // tengah
                        Color.parseColor("#CC4F0025")   // bawah (akhir)
                    )
                )
                binding.appbar.background = gradient
                binding.collapsingToolbar.setContentScrimColor(Color.parseColor("#2E9FDF"))
            }
            4 -> {
                binding.vpFragment.setCurrentItem(4, false)

                // Only two stops here, so there is no separate middle band.
                val gradient = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        Color.parseColor("#EA008A"),  // atas (awal)
                        Color.parseColor("#FF3A00")  // bawah (akhir)
                    )
                )
                binding.appbar.background = gradient
                binding.collapsingToolbar.setContentScrimColor(Color.parseColor("#FF3A00"))
            }
        }

        // Before the first resume, selection sends nothing because onResume sends that first event
        // itself. A null tab reports position 0.
        if(!isFirstTime){
            sendTabEvent(tab?.position ?: 0)
        }
    }

    override fun onError() {
    }

    /**
     * Maps the current level name to an index from 0 to 2, with unknown names counted as 0, and
     * shows the matching badge. It then shows the first incomplete achievement: from the next
     * level when the user is eligible to move up and not at index 2, otherwise from the current
     * level.
     */
    override fun onSuccessReward(data: RewardHomeResponseModel) {
        isLoaded = true
        binding.tvTierName.text = data.rewardLevel.currentLevel
        binding.tvTierExp.text = "${data.rewardLevel.pointLeft}XP"

        val index = when (data.rewardLevel.currentLevel) {
            RewardRank.Newbie.displayName -> 0
            RewardRank.Expert.displayName -> 1
            RewardRank.Hero.displayName, RewardRank.H3ro.displayName -> 2
            else -> 0
        }
        when (index) {
            0 -> binding.imgTier.setImageResource(R.drawable.img_rank_badge_newbie)
            1 -> binding.imgTier.setImageResource(R.drawable.img_rank_badge_expert)
            2 -> binding.imgTier.setImageResource(R.drawable.img_rank_badge_hero)
        }

        // Example: the Expert level (index 1) with eligibleToMoveNextLevel true reads
        // rewardsDescriptionDetails[2], while a level at index 2 always reads its own entry.
        var achievement = if(data.rewardLevel.eligibleToMoveNextLevel && index != 2){
            data.rewardsDescriptionDetails[index+1].achievements.firstOrNull { !it.complete }
        }else{
            data.rewardsDescriptionDetails[index].achievements.firstOrNull { !it.complete }
        }

        // The click listener reads achievement at click time. With no incomplete achievement, the
        // card shows the all-completed texts and opens a dialog built with "close" and true.
        achievement?.let {
            binding.tvRewardTitle.text = "${getString(R.string.get)} ${it.points}XP!"
            binding.tvRewardContent.text = it.descHeader

            binding.layoutMission.setOnClickListener {_->
                MissionDetailDialog.newInstance(
                    achievement?.descHeader.orEmpty(),
                    achievement?.descDetails.orEmpty(),
                    achievement?.descButton.orEmpty(),
                    achievement?.link
                ).show(
                    requireActivity().supportFragmentManager,
                    MissionDetailDialog::class.java.name
                )
            }
        } ?: kotlin.run {
            binding.tvRewardTitle.text = getString(R.string.max_xp)
            binding.tvRewardContent.text = getString(R.string.all_missions_completed)
            binding.layoutMission.setOnClickListener {_->
                MissionDetailDialog.newInstance(
                    getString(R.string.all_missions_completed),
                    getString(R.string.description_missions_completed),
                    getString(R.string.understand),
                    "close",
                    true
                ).show(
                    requireActivity().supportFragmentManager,
                    MissionDetailDialog::class.java.name
                )
            }
        }
    }

    /**
     * Acts only when the fragment in R.id.fragmentBanner is a BannerFragment and is added. A
     * non-empty item list is passed to it and its view is shown, while a null or empty list hides
     * the view. Errors are printed and ignored.
     */
    fun updateBanner(topBanner: TopBannerModel?, entertainmentType: EntertainmentType){
        try {
            val fragmentBanner = childFragmentManager.findFragmentById(R.id.fragmentBanner) as? BannerFragment
            if (fragmentBanner != null && fragmentBanner.isAdded) {
                // már hozzá van csatolva
                val listBanner = topBanner?.item
                if(!listBanner.isNullOrEmpty()){
                    fragmentBanner.setItems(listBanner, entertainmentType)
                    fragmentBanner.view?.visible()
                }else{
                    fragmentBanner.view?.gone()
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onSuccess(data: EntertainmentDataModel) {

    }

    override fun startLoading() {
    }

    override fun stopLoading() {
    }

    /**
     * Chooses a tab from outside and sets ignoreSetDefault so the configured default can no longer
     * override it. Before the view exists it only stores the position, which the selection posted
     * in setupViews uses later.
     */
    fun updatePosition(position: Int){
        ignoreSetDefault = true
        this.selectedPosition = position
        if(::binding.isInitialized){
            binding.vpFragment.post {
                binding.tabLayout.getTabAt(selectedPosition)?.select()
            }
        }
    }

    /**
     * Turns the position into the lowercased EntertainmentType name. It sends two events, each
     * with the encrypted MSISDN and the "entertainment" screen name.
     */
    private fun sendTabEvent(tabPosition: Int){
        AppsFlyerService.viewScreenEvent(
            requireContext(),
            "entertainment",
            preferences.getEncryptedMSISDN(),
            tab = EntertainmentType.getNameByPosition(tabPosition).lowercase(),
        )
        AppsFlyerService.entertainmentTabEvent(
            requireContext(),
            preferences.getEncryptedMSISDN(),
            EntertainmentType.getNameByPosition(tabPosition).lowercase(),
            "entertainment"
        )
    }

}
