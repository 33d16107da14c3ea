/*
 * Shows one tab and one listing page for each named category passed in the arguments, and logs a
 * screen view and tab clicks. onCreate reads the title, start position, access value and category
 * list from the arguments. onViewCreated then fills the pager adapter with a NewsListingFragment
 * and a TabObject per category and binds the tab strip to the pager. Selecting a tab logs an event
 * and scrolls the horizontal strip toward that tab, using currentTabPos to tell the direction.
 */
package com.selvifen.modules.lifestyle.news

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.controls.adapter.BaseViewPagerAdapterNew
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dataclass.SubCategoryData
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentNewsCategoriesBinding
import kotlin.math.abs

class NewsCategoriesFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = NewsCategoriesFragment()
    }

    private lateinit var binding: FragmentNewsCategoriesBinding
    private var mTitle = ""
    /**
     * Null when the arguments lack the list, and then no pages or tabs are built.
     */
    private var mCategoryData: ArrayList<SubCategoryData>? = null
    /**
     * Tab to select once the strip is laid out. It defaults to 0 and is overwritten from the pager
     * by setCurrentChildPosition.
     */
    private var mSelectedPos: Int = 0
    private var mPagerAdapter: BaseViewPagerAdapterNew? = null
    private var mIsAutoSelectedTab = true
    private var mState = "content_by_category_landing_bima"
    /**
     * Stays -1 when the arguments have no accessControl, and is passed unchanged to each listing
     * page.
     */
    private var mAccessControl: Int = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageName = "content by category landing"

        arguments?.let {
            mTitle = it.getString("title").orEmpty()
            mSelectedPos = it.getInt("selectedPos")
            mAccessControl = it.getInt("accessControl", -1)
            // Android 13 and later use the typed overload, while older versions use the untyped
            // call.
            mCategoryData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelableArrayList("newsCategories", SubCategoryData::class.java)
            else
                it.getParcelableArrayList("newsCategories")
        }

        // Logging content by cat landing page load
        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(mContext, mState, mActivity.mUserType)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewsCategoriesBinding.inflate(layoutInflater)
        // Passes the header type, left-arrow icon and title to the listener, if one is set.
        mListener?.onFragmentInteraction(HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left, mTitle, -1, "", true)
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Turns off swiping on the pager, so pages are reached through the tabs.
        binding.vpCategory.isUserInputEnabled = false
        mPagerAdapter = BaseViewPagerAdapterNew(childFragmentManager, lifecycle)
        binding.vpCategory.adapter = mPagerAdapter

        mCategoryData?.let { categories ->
            categories.forEach {
                // A category with an empty name gets neither a page nor a tab, which keeps page
                // and tab indices aligned.
                if (it.name.isNotEmpty()) {
                    val newsListFragment = NewsListingFragment.newInstance(url = it.url, accessControl = mAccessControl)
                    mPagerAdapter?.items?.add(newsListFragment)
                    mPagerAdapter?.objects?.add(TabObject(it.name))
                    mPagerAdapter?.notifyDataSetChanged()
                }
            }

            // Registers the selection listener and records the screen width before the tabs are
            // built from the adapter.
            setTabLayout()
            binding.tabLayout.setViewPager2(binding.vpCategory)
            mPagerAdapter?.let { binding.tabLayout.setTabsFromAdapter(it) }
            // Position 0 needs no explicit select. Posting waits until the strip is laid out, and
            // select is skipped when getTabAt gives null.
            if (mSelectedPos > 0) {
                binding.tabLayout.post {
                    val tab = binding.tabLayout.getTabAt(mSelectedPos)
                    tab?.select()
                }
            }
        }
    }

    /**
     * Position of the last selected tab, which decides which way onTabSelected scrolls.
     */
    var currentTabPos: Int = 0
    /**
     * Screen width in pixels, set in setTabLayout and compared with each tab's right edge.
     */
    var deviceWidth: Int = 0
    private fun setTabLayout() {
        // Get Device width
        val displayMetrics = DisplayMetrics()
        // Reads the display metrics to get the screen width in pixels.
        mActivity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        deviceWidth = displayMetrics.widthPixels

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Logging select tab event
                logEvent(
                    "click_tab",
                    "browse category",
                    "",
                    tab.position + 1,
                    tab.position + 1,
                    mPagerAdapter?.getObject(tab.position)?.title ?: ""
                )

                // Scroll tab with it's entire width, left and right space
                val tabLeft = tab.view.left
                val tabRight = tab.view.right
                // Moving right, the strip scrolls by tab width plus 50 when the tab ends past the
                // screen or within 60 px of its edge: with width 1080 and a tab spanning 1000 to
                // 1200, it scrolls 250 px right. Otherwise, including reselecting the same
                // position, it scrolls left by width minus 50, so a 200 px tab gives -150.
                if (tab.position > currentTabPos) {
                    if (tabRight > deviceWidth) {
                        val scrollWidth = tabRight - tabLeft + 50
                        binding.hslScroll.smoothScrollBy(scrollWidth, 0)
                    } else if (tabRight == deviceWidth || abs(deviceWidth - tabRight) <= 60) {
                        val scrollWidth = (tabRight - tabLeft + 50)
                        binding.hslScroll.smoothScrollBy(scrollWidth, 0)
                    }
                } else {
                    val scrollWidth = -(tabRight - tabLeft - 50)
                    binding.hslScroll.smoothScrollBy(scrollWidth, 0)
                }
                currentTabPos = tab.position
                mIsAutoSelectedTab = false
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /** Event Analytics **/
    private fun logEvent(action: String, category: String, label: String, value: Int = 1, value2: Int = 1, title: String = "") {
        // Builds the event under this screen's state name, with value and value2 as the card and
        // image positions, and hands it to the activity's logEvent.
        val eventObject = EventObject(
            screen_name = mState, category = category, label = label, action = action,
            eventProperties = EventProperties(
                card_position = value,
                image_position = value2,
                call_mode = "screenview",
                header_title = title
            )
        )
        mActivity.logEvent(eventObject, 2, null)
    }

    fun setCurrentChildPosition() {
        // Copies the pager's current page into mSelectedPos. The view must already be created, or
        // the lateinit binding throws.
        mSelectedPos = binding.vpCategory.currentItem
    }
}
