/*
 * Shows the rewards screen: a tab strip above a ViewPager2 whose pages are built from a category
 * list requested through PageModulesViewModel, with a coach-mark intro and pull-to-refresh on top.
 * onCreate reads the requested tab id and user type from the arguments. onViewCreated loads the
 * coach image, registers the LiveData observers, requests the categories and installs an empty
 * adapter; the categories observer later fills that adapter and binds the tab layout to it. A
 * pending tab index is shared through RewardsMainViewModel.mTabPosition, where -1 means nothing is
 * pending; it is set by the tab-id match and by onPause, and consumed by showTabFromLink.
 * MaterialIntroView calls back into onFinish, onSkip, onDismiss and onImageIntro to clear the
 * stored intro flags, re-enable clicks and show the pending tab.
 */
package com.selvifen.modules.rewards

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selvifen.MainActivity
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.constants.Constants
import com.selvifen.controls.adapter.BaseViewPagerAdapterNew
import com.selvifen.controls.getDp2px
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.materialintro.dtc.Intro
import com.selvifen.materialintro.view.MaterialIntroView
import com.selvifen.modules.BlankFragment
import com.selvifen.modules.browser.BrowserFragment
import com.selvifen.modules.rewards.activevouchers.ActiveVoucherFragment
import com.selvifen.modules.rewards.activevouchers.bima.ActiveVoucherBimaFragment
import com.selvifen.modules.rewards.allvouchers.AllVoucherFragment
import com.selvifen.modules.rewards.freevouchers.FreeVoucherFragment
import com.selvifen.modules.rewards.impoin.IMPoinFragment
import com.selvifen.modules.rewards.mgm.BimaMGM
import com.selvifen.modules.rewards.mgm.MGM
import com.selvifen.modules.rewards.viewmodel.RewardsMainViewModel
import com.selvifen.network.common.AppSettings
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AppUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.PageModulesViewModel
import com.selvifen.viewmodels.SharedViewModel
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentRewardsBinding
import com.ixranix.dynamicstrings.AppStrings
import kotlin.math.abs

class RewardsFragment : BaseFragment(), MaterialIntroView.IntroCallback, MaterialIntroView.DummyImageCallback {
    lateinit var mBinding: FragmentRewardsBinding
    private val mRewardsMainViewModel: RewardsMainViewModel by viewModels()
    private val mPageModulesViewModel: PageModulesViewModel by viewModels()
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Category id from the "tab" argument; it is compared case-insensitively with each categoryId
     * to choose the tab opened first. Empty means no preselection.
     */
    private var mTabId: String = ""
    private var mAdapter: BaseViewPagerAdapterNew? = null
    private var mShowingIntro = false
    /**
     * Selects which settings URL the "3062" tab opens; null and unmatched values fall through to
     * the category's own apiURL.
     */
    private var bonstriUserType: String? = null
    /**
     * Active voucher count as text. It is copied into the "3061" TabObject only while the tabs are
     * being built, so later changes do not reach a tab that already exists.
     */
    private var mCount = "0"
    /**
     * Index of the last selected tab. onTabSelected uses it to choose the scroll direction, and
     * showTabFromLink opens it when no position is pending.
     */
    var currentTabPos = 0
    /**
     * Screen width in pixels, filled in onViewCreated from mDisplayMetrics and compared with tab
     * edges when scrolling the strip.
     */
    var deviceWidth = 0

    private var mMinClickCount = 0

    /**
     * Screen name used as the state in every analytics event; onCreate replaces this default with
     * the activity's state for "rewards".
     */
    private var mState = "rewards_bima"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are optional; without them mTabId stays empty and bonstriUserType stays null.
        arguments?.let {
            mTabId = it.getString("tab", "")
            bonstriUserType = it.getString("userType", null)
        }

        mState = mActivity.getState("rewards")
    }

    override fun onResume() {
        super.onResume()
        showBg(0)
        mActivity.displayByop(false)
        // The tabs are still built when the view was kept, so the position kept at pause is not
        // needed and must not override the next tap.
        if (mAdapter?.items?.isNotEmpty() == true) {
            mRewardsMainViewModel.mTabPosition = -1
        }
        // Logs the view under mState together with the activity's current user type.
        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(mContext, mState, mActivity.mUserType)
    }

    override fun onPause() {
        super.onPause()
        hideBg()
        // Keeps the selected tab so that, if the view is rebuilt, the categories observer and
        // showTabFromLink can return to it.
        mRewardsMainViewModel.mTabPosition = mBinding.tlRewards.selectedTabPosition
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentRewardsBinding.inflate(layoutInflater)

        // Members get the chat header by default, guests the menu header and "TELCOAGNOSTIC" users
        // the plain image header; the comparison ignores case because the user type is uppercased
        // first.
        var headerType = HeaderTypes.PROFILE_IMAGE_IMAGE_CHAT
        if (mActivity.mUserType.uppercase() == "GUEST") {
            if (AppUtils.isBima()) {
                mBinding.tlRewards.tabMode = TabLayout.MODE_FIXED
            } else
                mBinding.tlRewards.tabMode = TabLayout.MODE_FIXED
            headerType = HeaderTypes.PROFILE_IMAGE_IMAGE_MENU
        } else if (mActivity.mUserType.uppercase() == "TELCOAGNOSTIC") {
            headerType = HeaderTypes.PROFILE_IMAGE_IMAGE
        }

        // Tells the host which header to draw; the other arguments are neutral -1 and empty
        // values.
        mListener?.onFragmentInteraction(headerType, -1, "", -1, "", false)

        mBinding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(mActivity, R.color.red), ContextCompat.getColor(mActivity, R.color.ping_gradient)
        )
        // A pull starts initiatePullToRefresh; the spinner is stopped by the mImPointData or
        // apiError observers, or at once on Bima.
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            initiatePullToRefresh()
        }

        return mBinding.root
    }

    private var coachMarkImageHeight = 0
    private var coachMarkImageWidth = 0
    private var mDisplayMetrics = DisplayMetrics()
    private lateinit var imageView: ImageView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The coach-mark image view is created once per view and stays invisible until the intro
        // calls onImageIntro.
        imageView = ImageView(mActivity)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.visibility = View.INVISIBLE
        // Fixes the header area's height to a value scaled from 324 by getSizeByViewport.
        mBinding.mainLayout.layoutParams.height =
            JavaUtils().getSizeByViewport(324, context)
        TraceUtils.logE("LANGUAGE ID", "LANGUAGE ID: " + mActivity.mLanguageId)

        // Picks the Indonesian coach image when the language id is "id" and the English one
        // otherwise; missing settings or a null field give an empty string.
        val image = if ("id" == mActivity.mLanguageId) {
            mSharedViewModel.getAvailableSettingsObject().let {
                if (it != null) {
                    it.REWARD_COACH_ID ?: ""
                } else
                    ""
            }
        } else {
            mSharedViewModel.getAvailableSettingsObject().let {
                if (it != null) {
                    it.REWARD_COACH_EN ?: ""
                } else
                    ""
            }
        }

        // An empty value or the literal text "null" falls back to the URL stored under
        // "introImageUrlRewards".
        val url = if (image.isEmpty() || "null" == image)
            AppSettings.getInstance().getPropertyValue("introImageUrlRewards") else image
        // The metrics must be filled before the Glide callback reads heightPixels, and before
        // deviceWidth is copied from them below.
        mActivity.windowManager.defaultDisplay.getMetrics(mDisplayMetrics)
        Glide.with(mActivity).asBitmap().load(url)
            .placeholder(R.drawable.bg_reward_card)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Bitmap pixel sizes are treated as dp when the layout params are built. For
                    // example, a 600 x 800 image on a screen 900 px high becomes 480 wide and 240
                    // high before the dp conversion.
                    coachMarkImageHeight = resource.height
                    coachMarkImageWidth = resource.width
                    // Shrink the coach mark image on short screens
                    if (mDisplayMetrics.heightPixels < 1000) {
                        coachMarkImageHeight = (0.3 * coachMarkImageHeight).toInt()
                        coachMarkImageWidth = (0.8 * coachMarkImageWidth).toInt()
                    }
                    imageView.setImageBitmap(resource)
                    val params =
                        RelativeLayout.LayoutParams(
                            coachMarkImageWidth.getDp2px(),
                            coachMarkImageHeight.getDp2px()
                        )
                    imageView.layoutParams = params
                    // addView fails on a view that already has a parent, so a second load first
                    // takes the image out of the layout. It must go back at index 0, because
                    // step3 and onImageIntro reach it as getChildAt(0).
                    if (imageView.parent != null) {
                        mBinding.mainLayout.removeView(imageView)
                    }
                    mBinding.mainLayout.addView(imageView, 0)
                }

                // Nothing is cleared here, so the image last set stays in the view.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        // Observers are registered before the request is made. They reach mAdapter, which
        // initViewPager creates a few lines later; LiveData delivers to the view lifecycle owner
        // only after it has started, so by then the adapter exists.
        handleSuccessAPIResponse()
        handleFailedAPIResponse()

        getRewardsTabs()

        initViewPager()

        // While the intro is pending, clicks are blocked. showIntro reads tab and page views, so
        // it runs 300 ms later on the main looper instead of inline.
        if (canShowIntro()) {
            mShowingIntro = true
            enableCoachMarkSwipe(false)
            Handler(Looper.getMainLooper()).postDelayed({
                showIntro()
            }, 300)
        }

        // When the scroll view stops moving, the activity is asked to hide its bottom navigation.
        mBinding.nestedScrollView.setOnScrollStoppedListener{
            (mActivity as MainActivity).hideBottomNavigation(true)
        }

        deviceWidth = mDisplayMetrics.widthPixels
        if(AppUtils.isBima())
        // Only Bima gives tabs a minimum width of 100 dp.
        mBinding.tlRewards.minTabWidth = 100.getDp2px()

        mBinding.tlRewards.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                // A missing adapter or tab yields a null title, which toString turns into the text
                // "null".
                val str = mAdapter?.objects?.getOrNull(tab.position)?.title.toString()
                logEvent(
                    aEventName = "click_tab",
                    aCategoryName = "screenview",
                    aLabel = str,
                    subCategory = str,
                    requestCode = 2,
                    aNextState = mState
                )

                // Scroll the tab strip so the selected tab stays visible
                val tabStrip = tab.view
                val left = tabStrip.left
                val right = tabStrip.right

                // left and right are the tab's edges inside the strip. Moving right scrolls by the
                // tab width plus 50 when the right edge is past deviceWidth or within 60 px of it.
                // For example, with deviceWidth 1080 and a tab from 900 to 1030 the gap is 50, so
                // the strip moves 180. Moving left, or reselecting the same index, scrolls back by
                // the width minus 50.
                if (tab.position > currentTabPos) {
                    if (right > deviceWidth) {
                        mBinding.hslScroll.smoothScrollBy(
                            (right - left) + 50,
                            0
                        )
                    } else if (right == deviceWidth || abs(deviceWidth - right) <= 60) {
                        mBinding.hslScroll.smoothScrollBy(
                            (right - left) + 50,
                            0
                        )
                    }
                } else {
                    mBinding.hslScroll.smoothScrollBy(
                        -(right - left - 50),
                        0
                    )
                }
                // Stored before showTabFromLink so that, with no pending position, the pager moves
                // to the tapped tab.
                currentTabPos = tab.position

                showTabFromLink()

                mAdapter?.let {
                    it.getObject(tab.position)?.title?.let {
                        // A second event is sent with the title as both label and category and the
                        // tab index as rank and swipe.
                        logEvent("click_tab", it, tab.position, tab.position, it)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })

    }

    private fun getRewardsTabs() {
        // The result arrives through mCategoriesData, which handleSuccessAPIResponse observes.
        mPageModulesViewModel.getCategories(1, 12, "categories.json")
    }

    private fun handleSuccessAPIResponse() {
        // Null counts are ignored, so mCount keeps its previous text.
        mSharedViewModel.mActiveVoucherCount.observe(viewLifecycleOwner) { count ->
            if (count != null)
                mCount = count.toString()
        }

        // Only the first element's categories are used; a null or empty list, or a missing
        // adapter, leaves the pager unchanged.
        mPageModulesViewModel.mCategoriesData.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                if (data.isNotEmpty()) {
                    data[0].categories?.let { list ->
                        if (list.isNotEmpty()) {
                            val currentTabView = mBinding.tlRewards
                            mAdapter?.let { adapter ->
                                for (i in list.indices) {
                                    val data = list[i]

                                    // Every matching category overwrites the pending index, so the
                                    // last match wins.
                                    if (mTabId.isNotEmpty() && mTabId.equals(
                                            data.categoryId,
                                            true
                                        )
                                    ) {
                                        mRewardsMainViewModel.mTabPosition = i
                                    }

                                    // Each known id appends one page to items and one TabObject to
                                    // objects, keeping the two lists in step so that index n's
                                    // page matches its title. Unknown ids add neither.
                                    when (data.categoryId) {
                                        "-2" -> {
                                            adapter.items.add(IMPoinFragment.newInstance())
                                            adapter.objects.add(
                                                TabObject(
                                                    data.title ?: ""
                                                )
                                            )
                                        }

                                        "-1" -> {
                                            adapter.items.add(AllVoucherFragment.newInstance())
                                            adapter.objects.add(
                                                TabObject(
                                                    data.title ?: ""
                                                )
                                            )
                                        }

                                        "3061" -> {
                                            // The active-voucher tab is the only one that carries
                                            // mCount as its badge.
                                            if (AppUtils.isBima())
                                                adapter.items.add(ActiveVoucherBimaFragment.newInstance())
                                            else
                                                adapter.items.add(ActiveVoucherFragment.newInstance())
                                            adapter.objects.add(
                                                TabObject(
                                                    data.title ?: "",
                                                    count = mCount
                                                )
                                            )
                                        }

                                        "3063" -> {
                                            adapter.items.add(FreeVoucherFragment.newInstance())
                                            adapter.objects.add(
                                                TabObject(
                                                    data.title ?: ""
                                                )
                                            )
                                        }

                                        "3062" -> {
                                            // Guests get a BlankFragment built from
                                            // "joinbonstri.json" instead of a browser page.
                                            if (mActivity.mUserType.uppercase() == "GUEST") {
                                                adapter.items.add(
                                                    BlankFragment.newInstance(
                                                        mState,
                                                        false,
                                                        "joinbonstri.json"
                                                    )
                                                )
                                            } else {
                                                // The settings URL matching bonstriUserType is used,
                                                // and any other type uses the category's apiURL.
                                                var url = if (bonstriUserType == Constants.BonstriUserStatus.TUKAR_POINT.status) {
                                                    mSharedViewModel.getAvailableSettingsObject()?.BONSTRI_TUKAR_POINT
                                                } else if (bonstriUserType == Constants.BonstriUserStatus.OPT_IN.status) {
                                                    mSharedViewModel.getAvailableSettingsObject()?.BONSTRI_OPT_IN_URL
                                                } else if (bonstriUserType == Constants.BonstriUserStatus.BONSTRI_VOUCHER_KU.status) {
                                                    mSharedViewModel.getAvailableSettingsObject()?.BONSTRI_VOUCHER_KU
                                                } else {
                                                    data.apiURL
                                                }

                                                // A null URL, either from a missing setting or from
                                                // apiURL, falls back to the bonstri web link and
                                                // then to an empty string.
                                                if (url == null) {
                                                    url =
                                                        mSharedViewModel.getMWebLinks()?.bonstri
                                                            ?: ""
                                                }

                                                adapter.items.add(
                                                    BrowserFragment.newInstance(
                                                        data.title ?: "",
                                                        url,
                                                        false,
                                                        true
                                                    )
                                                )
                                            }
                                            adapter.objects.add(
                                                TabObject(
                                                    data.title ?: ""
                                                )
                                            )
                                        }

                                        "3064" -> {
                                            if (AppUtils.isBima())
                                                adapter.items.add(BimaMGM.newInstance())
                                            else
                                                adapter.items.add(MGM.newInstance())
                                            adapter.objects.add(
                                                TabObject(
                                                    data.title ?: ""
                                                )
                                            )
                                        }
                                    }
                                }
                                // The adapter is notified only after every page has been added, so
                                // the pager refreshes once.
                                adapter.notifyDataSetChanged()

                                mAdapter?.let {
                                    // Binds the tab strip to the pager and builds one tab for each
                                    // TabObject in the adapter.
                                    mBinding.tlRewards.setViewPager2(mBinding.vpReward)
                                    mBinding.tlRewards.setTabsFromAdapter(it)
                                }

                                // With two tabs or fewer, the strip fills the row and llRewards
                                // gets _20sdp of horizontal padding on both sides.
                                if (mBinding.tlRewards.tabCount <= 2) {
                                    val layoutParams = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                    mBinding.tlRewards.layoutParams = layoutParams
                                    val paddingHorizontal =
                                        currentTabView.resources.getDimensionPixelOffset(R.dimen._20sdp)
                                    mBinding.llRewards.setPadding(
                                        paddingHorizontal,
                                        0,
                                        paddingHorizontal,
                                        0
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Any new IM point data ends the pull-to-refresh spinner, whatever the value is.
        mSharedViewModel.mImPointData.observe(viewLifecycleOwner) { data ->
            TraceUtils.logE("REWARDS", "REWARDS Refresh from Rewar;ds")
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun handleFailedAPIResponse() {
        // Errors are matched by request id. Only the IM point request stops the spinner; all other
        // errors are ignored here.
        mSharedViewModel.apiError.observe(viewLifecycleOwner) { error ->
            when (error.aRequestId) {
                mSharedViewModel.mImPointAPIRId -> {
                    mBinding.swipeRefreshLayout.isRefreshing = false
                }
            }
        }
    }

    private fun initViewPager() {
        val viewPager = mBinding.vpReward
        // Pages are owned by the child fragment manager and tied to the fragment's lifecycle. The
        // adapter starts empty until the categories observer fills it.
        mAdapter = BaseViewPagerAdapterNew(childFragmentManager, lifecycle)

        mAdapter?.notifyDataSetChanged()
        viewPager.adapter = mAdapter
        // Swiping is disabled, so pages change only through tab selection or setCurrentItem.
        mBinding.vpReward.isUserInputEnabled = false
        // The transformer runs for each page as the pager moves; position 0 means a page sits
        // fully in view, and that triggers a height update.
        mBinding.vpReward.setPageTransformer { _, position ->
            if (position == 0f) {
                updateViewPagerHeight()
            }
        }

        mBinding.vpReward.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the tab strip in step with pages changed from code, such as
                // showTabFromLink.
                mBinding.tlRewards.selectTab(mBinding.tlRewards.getTabAt(position))
            }
        })
    }

    /**
     * Resizes the pager to the natural height of the page in view, so the surrounding scroll view
     * scrolls the whole page.
     */
    fun updateViewPagerHeight() {
        val currentItem = mBinding.vpReward.currentItem
        mAdapter?.let {
            // Reads the page by the pager's current index, so it relies on items already holding
            // that index.
            val fragment = it.items[currentItem]

            // Posting delays the measurement until the pager has a width to measure against.
            mBinding.vpReward.post {
                fragment.view?.let { view ->
                    // Measure the fragment's view
                    view.measure(
                        View.MeasureSpec.makeMeasureSpec(mBinding.vpReward.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    // Exact width and unspecified height give the content's full height; for
                    // example, a list 1400 px tall sets the pager to 1400.
                    val fragmentHeight = view.measuredHeight

                    // Update the ViewPager2's height
                    val layoutParams = mBinding.vpReward.layoutParams
                    // Setting layoutParams requests a new layout, so an unchanged height is not
                    // written again.
                    if (layoutParams.height != fragmentHeight) {
                        layoutParams.height = fragmentHeight
                        mBinding.vpReward.layoutParams = layoutParams
                    }
                }
            }
        }
    }

    private fun adjustViewPagerHeightBasedOnContent() {
        mAdapter?.let {
            val currentItem = mBinding.vpReward.currentItem
            val currentFragment = it.items[currentItem]
            currentFragment.view?.let { view ->
                view.viewTreeObserver?.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            updateViewPagerHeight()
                        }
                    }
                )
            }
        }
    }

    private fun showIntro() {
        try {
            // Bima and the other flavour have separate intro flows.
            if (AppUtils.isBima()) {
                showBimaIntro()
            } else {
                showIm3Intro()
            }
        } catch (ex: Exception) {
            // Any failure while building the intro is logged and clicks are re-enabled, so the
            // screen is not left blocked.
            TraceUtils.logException(ex)
            enableCoachMarkSwipe(true)
        }
    }

    override fun scrollToUp() {
        // Scrolls the page back to the top.
        mBinding.nestedScrollView.smoothScrollTo(0, 0)
    }

    @Throws(Exception::class)
    fun showIm3Intro() {
        // A single step highlights child 2 of the first tab's view; a missing tab passes null.
        MaterialIntroView.BuilderNew(mActivity).materialIntroView.apply {
            pageName = "rewards"
            addComponents(
                mBinding.tlRewards.getTabAt(0)?.view?.getChildAt(2),
                Intro().apply {
                    title = AppStrings.getInstance().getString(
                        mActivity, "byr", R.string.byr
                    )
                    viewType = MaterialIntroView.ViewType.RECTANGLE_RED_SOLID_NO_PADDING
                    description = AppStrings.getInstance().getString(
                        mActivity, "frofy", R.string.frofy
                    )
                }
            )

            // Registering this fragment routes finish, skip and dismiss to the overrides below.
            setCallback(this@RewardsFragment)
            enableInfoDialog(true)
            setLastViewVisible(true)
            buildNew(this)
            // The second argument is a tag that names this intro.
            show(mActivity, "RewardsFragment myIm3")
        }
    }

    @Throws(Exception::class)
    private fun showBimaIntro() {
        // Only prepaid users get the Bima walkthrough; everyone else has clicks re-enabled at
        // once.
        if (mActivity.mUserType.equals("PREPAID", true)) {
            MaterialIntroView.BuilderNew(mActivity).materialIntroView.apply {

                val step1 = Intro().apply {
                    title = ""
                    viewType = MaterialIntroView.ViewType.RECTANGLE_RED_SOLID_NO_PADDING
                    description = AppStrings.getInstance().getString(
                        mActivity, "ftovivctiy", R.string.ftovivctiy
                    )
                }
                val step2 = Intro().apply {
                    title = ""
                    viewType = MaterialIntroView.ViewType.RECTANGLE_RED_SOLID_NO_PADDING
                    description = AppStrings.getInstance().getString(
                        mActivity, "fasysvtff", R.string.fasysvtff
                    )
                }
                val step3 = Intro().apply {
                    title = ""
                    viewType = MaterialIntroView.ViewType.RECTANGLE_NON_ROUNDED
                    description = AppStrings.getInstance().getString(
                        mActivity, "campaptiyraevv", R.string.campaptiyraevv
                    )
                    showIntroAtBottom = true
                }

                // Step 1 highlights the whole tab strip, and only when the first tab's view has
                // more than two children.
                if (mBinding.tlRewards.getTabAt(0) != null && mBinding.tlRewards.getTabAt(0)!!.view != null && mBinding.tlRewards.getTabAt(
                        0
                    )!!.view.childCount > 2
                ) addComponents(
                    mBinding.tlRewards,
                    step1
                )
                // Step 2 expects the first page's root to be a LinearLayout whose second child is
                // a HorizontalScrollView holding a RelativeLayout. Any cast or index failure here
                // throws to showIntro, which re-enables clicks.
                val currentFragment = mAdapter?.items?.get(0)
                currentFragment?.view?.let { fragmentView ->
                    val ll = fragmentView as LinearLayout
                    if (ll.childCount > 1) {
                        val scrollView = ll.getChildAt(1)
                        val hz = (scrollView as HorizontalScrollView).getChildAt(0) as RelativeLayout
                        if (hz.childCount > 0)
                            addComponents(
                                hz.getChildAt(0),
                                step2
                            )
                    }
                }

                // Step 3 targets child 0 of mainLayout, where the Glide callback places the coach
                // image.
                addComponents(
                    mBinding.mainLayout.getChildAt(0),
                    step3
                )
                // The dummy-image callback lets the intro call onImageIntro to reveal the coach
                // image while step 3 is shown.
                setDummyImageCallback(this@RewardsFragment)
                setCallback(this@RewardsFragment)
                // The button text of this flow comes from a plain string resource, not from
                // AppStrings.
                setCheckItOutText(
                    mActivity.getString(
                        R.string.starttxt
                    )
                )
                enableInfoDialog(true)
                setLastViewVisible(true)
                buildNew(this)
                show(mActivity, "RewardsFragment")
            }
        } else {
            enableCoachMarkSwipe(true)
        }
    }

    @Throws(Exception::class)
    private fun showRewardTabIntro() {
        if (AppPreference.getInstance(mActivity)
                .getBooleanFromStore("showrewardtabintro" + mActivity.mUserType, true) &&
            mActivity.mUserType.equals("PREPAID", true)
        ) {
            MaterialIntroView.BuilderNew(mActivity).materialIntroView.apply {

                val coachMarkTwo = Intro().apply {
                    title = ""
                    description = AppStrings.getInstance().getString(
                        mActivity, "campaptiyraevv", R.string.campaptiyraevv
                    )
                    viewType = MaterialIntroView.ViewType.RECTANGLE_WITH_MARGIN
                }

                addComponents(mBinding.layer, coachMarkTwo)

                setCallback(this@RewardsFragment)
                setCheckItOutText(mActivity.getString(R.string.start))
                enableInfoDialog(true)
                setLastViewVisible(true)
                buildNew(this)
                show(mActivity, "Reward tab intro Fragment")
            }
        }
    }

    /**
     * Finishing clears both intro flags, drops the coach image, and then applies any
     * pending tab.
     */
    override fun onFinish() {
        mShowingIntro = false
        // Stores the "showrewardintro" flag as false and re-enables clicks.
        markShowIntroCompleted()
        AppPreference.getInstance(mActivity).addBooleanToStore(
            "showrewardtabintro" + mActivity.mUserType,
            false
        )
        val view = imageView
        try {
            mBinding.mainLayout.removeView(view)
        } catch (ex: Exception) {
            TraceUtils.logE("reward crash", ex.printStackTrace().toString())
        }
        showTabFromLink()
    }

    /**
     * Performs the same steps as onFinish: both flags are stored as false, the coach image is
     * removed and the pending tab is shown.
     */
    override fun onSkip() {
        mShowingIntro = false
        markShowIntroCompleted()
        AppPreference.getInstance(mActivity).addBooleanToStore(
            "showrewardtabintro" + mActivity.mUserType,
            false
        )
        val view = imageView
        mBinding.mainLayout.removeView(view)
        showTabFromLink()
    }

    override fun onDismiss() {
        // A dismiss only restores clicks. The stored flags stay true, so canShowIntro allows the
        // intro again the next time the view is created.
        enableCoachMarkSwipe(true)
    }

    /**
     * Flags default to true and are stored per user type, so each user type sees the intro until
     * it is finished or skipped. On Bima the user must also be prepaid.
     */
    private fun canShowIntro() =
        if (AppUtils.isBima())
            mActivity.mUserType.equals("PREPAID", true) && AppPreference.getInstance(mActivity)
            .getBooleanFromStore("showrewardintro" + mActivity.mUserType, true)
        else AppPreference.getInstance(mActivity)
            .getBooleanFromStore("showrewardintro" + mActivity.mUserType, true)

    private fun markShowIntroCompleted() {
        AppPreference.getInstance(mActivity)
            .addBooleanToStore("showrewardintro" + mActivity.mUserType, false)

        enableCoachMarkSwipe(true)
    }

    private fun enableCoachMarkSwipe(isEnable: Boolean) {
        // Blocks or restores user clicks in the activity while a coach mark is showing.
        mActivity.enableClicksForIntro(isEnable)
    }

    private fun initiatePullToRefresh() {
        // Bima has nothing to reload, so the spinner stops at once; otherwise IM points are
        // refreshed and the observers stop the spinner.
        if (AppUtils.isBima())
            mBinding.swipeRefreshLayout.isRefreshing = false
        else
            mSharedViewModel.refreshImPoint(mContext)
    }

    /**
     * Centres the given tab in the horizontal scroll view. For example, a tab at left 600 and 200
     * wide in a view 1080 wide scrolls to 600 - (1080 - 200) / 2 = 160.
     */
    private fun moveTheSubTab(tab: TabLayout.Tab) {
        try {
            // Posting waits for layout, so the tab's position and width are measured.
            mBinding.hslScroll.post {
                val slidingTabStrip: ViewGroup =
                    mBinding.tlRewards.getChildAt(0) as ViewGroup
                val tabView = slidingTabStrip.getChildAt(tab.position)
                val scrollDistance =
                    tabView.left - (mBinding.hslScroll.width - tabView.width) / 2

                mBinding.hslScroll.smoothScrollTo(scrollDistance, 0)
            }
        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }
    }

    override fun onImageIntro() {
        // Child 0 is the coach image added in the Glide callback; a null child is skipped.
        mBinding.mainLayout.getChildAt(0)?.visibility = View.VISIBLE
    }

    override fun logCoachMarkEvent(aEventName: String, aTitle: String, position: Int) {
        // The stored msisdn is attached to the event, with an empty string when none is stored.
        val msisdn = AppPreference.getInstance(requireContext()).getFromStore("msisdn", "")
        val eventObj = EventObject(
            mState, "coachmark", properties = EventProperties(
                rank = position,
                nextState = "rewardpage",
                msisdn = msisdn,
                expLabel = aTitle
            ), expAction = aEventName
        )
        // Coach-mark events are sent with -1 as the second argument, while logEvent uses 1.
        mActivity.logEvent(eventObj, -1, null)
    }

    /**
     * Consumes the pending tab. If mTabPosition is set, it replaces currentTabPos; for example, 2
     * makes the pager open page 2 without animation and centre tab 2. The pending value is cleared
     * right away; the posted block reads currentTabPos, so it still sees the copied index.
     */
    fun showTabFromLink() {
        if (mRewardsMainViewModel.mTabPosition != -1) {
            currentTabPos = mRewardsMainViewModel.mTabPosition
        }
        mBinding.vpReward.post {
            mBinding.vpReward.setCurrentItem(currentTabPos, false)
            mBinding.tlRewards.getTabAt(currentTabPos)?.apply {
                moveTheSubTab(this)
            }
        }
        // The pending index is cleared so a later call from a tap is not pulled back to it.
        mRewardsMainViewModel.mTabPosition = -1
    }

    /**
     * Builds an event under mState with the given category, label, rank and swipe. Omitted ranks
     * and swipes are sent as -1, and omitted texts as empty strings.
     */
    fun logEvent(
        aEventName: String = "",
        aLabel: String = "",
        aRank: Int = -1,
        aSwipe: Int = -1,
        aCategory: String = "",
        aNextState: String = ""
    ) {
        val eventObj = EventObject(
            mState, aCategory, properties = EventProperties(
                rank = aRank,
                swipe = aSwipe,
                nextState = aNextState,
                expLabel = aLabel
            ), expAction = aEventName
        )
        mActivity.logEvent(eventObj, 1, null)
    }

    companion object {
        @JvmStatic
        fun newInstance() = RewardsFragment()
    }
}
