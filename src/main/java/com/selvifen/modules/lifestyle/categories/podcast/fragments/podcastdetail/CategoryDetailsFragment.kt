/*
 * Shows a screen of category or podcast-episode lists as pages in a ViewPager2, with an optional
 * horizontally scrolling tab strip. onCreate reads the arguments, and the NavScreen value
 * (mRequestId) decides which list to load. onViewCreated then fills the pager either with one
 * CategoryListFragment per named SubCategoryData, with a single list page, or, for request "100",
 * with a page built once mPageModulesViewModel posts template data. A delayed task selects the
 * starting tab, and onEndIconClick builds a share link from the given share URL, the selected
 * tab's category URL, or a podcast fallback.
 */
package com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.controls.adapter.BaseViewPagerAdapterNew
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.NCItem
import com.selvifen.dataclass.SubCategoryData
import com.selvifen.utils.TraceUtils
import com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.viewmodel.PodcastDetailViewModel
import com.selvifen.network.common.AppSettings
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.viewmodels.PageModulesViewModel
import com.selvifen.viewmodels.SharedViewModel
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentCategoryDetailsBinding

class CategoryDetailsFragment : BaseFragment(), OnItemClickListener {
    private val mViewModel: PodcastDetailViewModel by viewModels()
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    private val mPageModulesViewModel: PageModulesViewModel by viewModels()
    /**
     * Index of the tab and page to open first; it is applied 900 ms after the view is created.
     */
    var mSelectedPos = 0
    private lateinit var binding: FragmentCategoryDetailsBinding
    private var podcastList: ArrayList<NCItem>? = null
    private var ncItem: ArrayList<NCItem>? = null
    private var mCategoryUrl: String? = null
    private var mPagerAdapter: BaseViewPagerAdapterNew? = null
    private var categoryData: ArrayList<SubCategoryData>? = null
    private var mItemId = ""
    private var mTitle = ""
    private var mTemplate: String? = ""
    var mRequestId: String = ""
    private var mPartnerUrl: String? = null
    /**
     * -1 means no accessControl argument was supplied; the value is handed unchanged to each
     * CategoryListFragment.
     */
    private var mAccessControl: Int = - 1
    private var catId: String? = null
    private var sourceId = 0
    /**
     * Position of the last selected tab. It decides the scroll direction in onTabSelected and
     * which category onEndIconClick shares.
     */
    var currentTabPos = 0
    var deviceWidth: Int = 0
    var mY = 0
    var tabLeft: Int = 0
    var tabRight: Int = 0
    private var shareUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mRequestId = it.getString("NavScreen", "")
            mTitle = it.getString("title", "")
            mTemplate = it.getString("template")
            mPartnerUrl = it.getString("partnerUrl")
            mCategoryUrl = it.getString("apiUrl")
            shareUrl = it.getString("shareUrl")
            mSelectedPos = it.getInt("selectedPos", 0)
            mAccessControl = it.getInt("accessControl", -1)
            TraceUtils.logE("CategoryDetails", "CategoryDetails mRequestId: $mRequestId, " +
                    "title: $mTitle, template: $mTemplate, partnerUrl: $mPartnerUrl, " +
                    "mCategoryUrl: $mCategoryUrl, shareUrl: $shareUrl")

            // Only one payload is read per request id: "1" reads category tabs, "100" reads a
            // category id and source to fetch, "3" re-reads partnerUrl with an empty-string
            // fallback, "4" reads a podcast list, and any other id reads episodeDetails only if
            // that key exists.
            if (mRequestId == "1") {
                // From API 33 the typed getParcelableArrayList overload is used; older versions
                // fall back to the deprecated untyped call.
                categoryData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableArrayList(
                        "catDetails", SubCategoryData::class.java
                    ) as ArrayList<SubCategoryData>
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableArrayList("catDetails")
                }
            } else if (mRequestId == "100") {
                catId = it.getString("catid")
                sourceId = it.getInt("sourceid", 0)
            } else if (mRequestId == "3") {
                mPartnerUrl = it.getString("partnerUrl") ?: ""
            } else if (mRequestId == "4") {
                podcastList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableArrayList("podcast", NCItem::class.java) as ArrayList<NCItem>
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableArrayList("podcast")
                }
            } else if (it.containsKey("episodeDetails")) {
                ncItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableArrayList("episodeDetails", NCItem::class.java) as ArrayList<NCItem>
                } else {
                    @Suppress("DEPRECATION") it.getParcelableArrayList("episodeDetails")
                }
            }
        }
    }

    companion object {
        /**
         * Creates a new instance of this fragment with the given status
         * stored in its arguments.
         *
         * @param aStatus String.  Status passed to the fragment
         * @return A new instance of fragment CategoryDetailsFragment.
         */
        @JvmStatic
        fun newInstance(aStatus: String) = CategoryDetailsFragment().apply {
            arguments = Bundle().apply {
                putString("status", aStatus)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCategoryDetailsBinding.inflate(layoutInflater)
        // Sets the host header to a back arrow, the title from the arguments and a share drawable.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT_IMAGE,
            R.drawable.ic_arrow_left,
            mTitle,
            R.drawable.share_black,
            "",
            true
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPagerAdapter = BaseViewPagerAdapterNew(childFragmentManager, lifecycle)
        binding.vpCategory.adapter = mPagerAdapter

        // Hides the tab strip for the single-page request ids; ids "1" and unknown ids keep it
        // visible.
        if (mRequestId == "2" || mRequestId == "100" || mRequestId == "101") {
            binding.tabLayout.visibility = View.GONE
        } else if (mRequestId == "3") {
            binding.tabLayout.visibility = View.GONE
        } else if (mRequestId == "4" || mRequestId == "5") {
            binding.tabLayout.visibility = View.GONE
        }

        // Screen width is cached in deviceWidth so onTabSelected can tell when a tab reaches the
        // right edge.
        val metrics = DisplayMetrics()
        mActivity.windowManager.defaultDisplay.getMetrics(metrics)
        val mX = metrics.widthPixels
        mY = metrics.heightPixels
        deviceWidth = mX

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val customView: View = tab.view
                tabLeft = customView.left
                tabRight = customView.right
                // Moving right scrolls by the tab width plus 50 px, but only when the tab ends
                // past the screen edge or within 60 px of it. For example, with left 1000, right
                // 1200 and width 1080, it scrolls 250 px. Moving left, or reselecting the same
                // position, scrolls back by the width minus 50; a 200 px tab scrolls 150 px left.
                if (tab.position > currentTabPos) {
                    if (tabRight > deviceWidth) {
                        binding.hslScroll.smoothScrollBy(tabRight - tabLeft + 50, 0)
                    } else if (tabRight == deviceWidth || Math.abs(deviceWidth - tabRight) <= 60) {
                        binding.hslScroll.smoothScrollBy(tabRight - tabLeft + 50, 0)
                    }
                } else {
                    binding.hslScroll.smoothScrollBy(-(tabRight - tabLeft - 50), 0)
                }

                currentTabPos = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Swiping is disabled, so pages change only through tab selection or setCurrentItem.
        binding.vpCategory.isUserInputEnabled = false
        // Pages are added only while the adapter holds none.
        if (mPagerAdapter?.items != null && mPagerAdapter?.items?.size == 0) {
            if (categoryData != null) {
                categoryData?.forEach {
                    // Unnamed categories get no page. onEndIconClick filters the same way, so
                    // currentTabPos indexes the same list.
                    if (it.name.isNotEmpty()) {
                        val fragment =
                            CategoryListFragment.newInstance(
                                it.name, it.url, mTemplate, mAccessControl
                            )
                        mPagerAdapter?.items?.add(fragment)
                        mPagerAdapter?.objects?.add(TabObject(it.name, "", ""))
                        mPagerAdapter?.notifyDataSetChanged()
                    }
                }
            } else {
                if (mRequestId == "100") {
                    showShimmerLoading()
                    // The observer is registered before getSlotAPIData is called, so the data it
                    // posts into mTemplateData reaches showCategoryListFragment.
                    handleSuccessResponse()
                    mPageModulesViewModel.getSlotAPIData(
                        mContext, "/content/details?catid=$catId", "slots", sourceId, 0
                    )
                } else {
                    showCategoryListFragment()
                }
            }
        }

        // Tabs are built from the adapter after the pages above were added, so tab order matches
        // page order.
        binding.tabLayout.apply {
            setViewPager2(binding.vpCategory)
            mPagerAdapter?.let { setTabsFromAdapter(it) }
        }

        // After 900 ms on the main thread, the task selects mSelectedPos. If that index is out of
        // range, getTabAt returns null and no tab is selected. Any exception is logged rather than
        // thrown.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(mSelectedPos)
                tab?.select()
                // For positions beyond the second tab, the strip scrolls to the tab's on-screen x
                // so the tab is in view.
                if (mSelectedPos > 1) {
                    val xy = IntArray(2)
                    val view: View? =
                        binding.tabLayout.getTabAt(mSelectedPos)?.view
                    view?.getLocationOnScreen(xy)
                    binding.hslScroll.smoothScrollTo(xy[0], 0)
                }
                binding.vpCategory.setCurrentItem(mSelectedPos, true)
                mPagerAdapter?.notifyDataSetChanged()
            } catch (e: Exception) {
                TraceUtils.logException(e)
            }
        }, 900)
    }

    /**
     * Adds one untitled list page. Request "4" passes the podcast list, and every other id passes
     * ncItem, which is either the episodeDetails argument or the fetched data.
     */
    private fun showCategoryListFragment() {
        // The partner URL takes precedence over the API URL; an empty string is used when both are
        // null.
        val url = mPartnerUrl ?: mCategoryUrl ?: ""
        val fragment =
            CategoryListFragment.newInstance("", url, mTemplate, mAccessControl)
        if (mRequestId == "4") {
            fragment.listPodcast(podcastList)
        } else {
            fragment.list(ncItem)
        }
        mPagerAdapter?.items?.add(fragment)
        mPagerAdapter?.notifyDataSetChanged()
    }

    /**
     * Every non-null emission hides the shimmer and appends another list page built from the
     * pair's second value.
     */
    private fun handleSuccessResponse() {
        mPageModulesViewModel.mTemplateData.observe(viewLifecycleOwner) { response ->
            response?.let {
                hideShimmerLoading()
                ncItem = it.second as ArrayList<NCItem>
                TraceUtils.logE("Data Episodes", "Data Episodes:  ${it.second}")
                showCategoryListFragment()
            }
        }
    }

    override fun onItemClick(aView: View, aPosition: Int, aObject: Any?, aPayLoad: Int) {
        TraceUtils.logE("onItemclick", "onItemclick categorydetails: $aObject")
    }

    /**
     * An explicit shareUrl argument wins. Otherwise, with categories, the link is built from the
     * selected tab; without categories, a podcast-type link is built from mItemId.
     */
    override fun onEndIconClick() {
        TraceUtils.logE("onItemclick", "onEndIconClick categorydetails: mSelectedPos: $currentTabPos")
        if (!TextUtils.isEmpty(shareUrl)) {
            mActivity.openShare(shareUrl!!)
        } else if (categoryData != null && categoryData!!.size > 0) {
            // The category link is the domain setting plus the selected tab's relative url. Its
            // catid and name query parameters fill the deep link, with spaces in the name turned
            // into '+'.
            val domain = AppSettings.getInstance().getPropertyValue("domain")
            val category = domain + (categoryData!!.filter { it.name.isNotEmpty() }
                .getOrNull(currentTabPos)?.url ?: "")
            val catId = Uri.parse(category).getQueryParameter("catid")
            val title = Uri.parse(category).getQueryParameter("name")
            val shareUrl =
                "https://app.example/id/deeplink?action=page&pagename=lifestyle&type=category&partner=&catid=$catId&title=${title?.replace(" ", "+")}"
            mActivity.openShare(shareUrl)
        } else {
            val shareUrl =
                "https://app.example/id/deeplink?action=page&pagename=lifestyle&type=podcast&partner=&epid=${mItemId}&catid="
            mActivity.openShare(shareUrl)
        }
    }

    /**
     * Starts the shimmer animation and shows it while the request "100" data loads;
     * hideShimmerLoading reverses this when data arrives.
     */
    private fun showShimmerLoading() {
        binding.shimmerView.startShimmer()
        binding.shimmerView.visibility = View.VISIBLE
    }

    private fun hideShimmerLoading() {
        binding.shimmerView.stopShimmer()
        binding.shimmerView.visibility = View.GONE
    }
}
