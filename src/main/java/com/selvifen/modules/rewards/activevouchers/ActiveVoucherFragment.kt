/*
 * Shows active vouchers as a pager of ActiveVoucherListFragment pages under a tab strip, inside a
 * parent RewardsFragment. onCreate sets the tab titles. onViewCreated builds the pager pages and
 * then the tabs. A page transformer sizes the pager to each settled page and asks the parent to
 * resize too. When AppUtils.isBima() is true, only the second page is built and the tab strip is
 * hidden. A main-thread handler carries the delayed resize, and onDestroyView clears it.
 */
package com.selvifen.modules.rewards.activevouchers

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.controls.adapter.BaseViewPagerAdapter
import com.selvifen.controls.model.TabObject
import com.selvifen.modules.rewards.RewardsFragment
import com.selvifen.modules.rewards.activevouchers.model.TabInfo
import com.selvifen.utils.AppUtils
import com.selvifen.utils.ViewPagerHeightWrap
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentActiveVoucherBinding

class ActiveVoucherFragment : BaseFragment() {

    internal lateinit var binding: FragmentActiveVoucherBinding
    private lateinit var viewPagerAdapter: BaseViewPagerAdapter
    internal var activeVoucherCount = 0
    var currentTabPos = 0
    /**
     * Screen name logged on every onResume.
     */
    private val mState = "active_vouchers"
    /**
     * Runs the delayed pager resize on the main thread; onDestroyView empties its queue.
     */
    var handler: Handler? = Handler(Looper.getMainLooper())
    private var tabNames: List<String> =
        listOf("IMPoin", "Free")
    private lateinit var rewardsFragment: RewardsFragment


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
        // Swaps the hard-coded second title for the string resource; the first title stays fixed.
        tabNames = listOf(
            "IMPoin", mContext.getString(R.string.freevoucher)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentActiveVoucherBinding.inflate(layoutInflater)
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = ActiveVoucherFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // rewardsFragment is only assigned here and the delayed resize calls it, so this fragment
        // expects a RewardsFragment parent.
        if (parentFragment is RewardsFragment) {
            rewardsFragment = parentFragment as RewardsFragment
        }
        // The pager is built and linked to the tab layout before createTabs fills in the tab
        // titles.
        setUpViewPager()
        setUpTabs()
        // Tabs are still created from both names, but with a single page the strip is hidden.
        if (AppUtils.isBima()) {
            binding.tabLayoutMyVouchar.visibility = View.GONE
        }
    }

    private fun setUpTabs() {
        binding.tabLayoutMyVouchar.createTabs(getTabs())
    }

    private fun getTabs(): ArrayList<TabObject> {
        val tabList = ArrayList<TabObject>()
        tabNames.forEach { tabList.add(TabObject(it)) }
        return tabList
    }

    private fun setUpViewPager() {
        binding.vpActiveVoucher.apply {
            viewPagerAdapter = BaseViewPagerAdapter(childFragmentManager, lifecycle)
            viewPagerAdapter.notifyDataSetChanged()
            adapter = viewPagerAdapter
        }

        val imPoinTabInfo = TabInfo()
        imPoinTabInfo.titleResId = 1
        imPoinTabInfo.action = 1
        val freeVoucherTab = TabInfo()
        freeVoucherTab.titleResId = 2
        freeVoucherTab.action = 2
        val tabInfo = ArrayList<TabInfo>()
        // Example: with isBima true the list holds only the second TabInfo, so the pager has one
        // page of type 2; otherwise it has two pages of types 1 and 2.
        if (!AppUtils.isBima())
            tabInfo.add(imPoinTabInfo)
        tabInfo.add(freeVoucherTab)

        val fragmentList = ArrayList<Fragment>()
        for (i in tabInfo) {
            val activeVoucherListFragment = ActiveVoucherListFragment()
            // Each page takes its tab's action as its type, plus the status left at TabInfo's
            // default.
            activeVoucherListFragment.type = i.action
            activeVoucherListFragment.status = i.status
            fragmentList.add(activeVoucherListFragment)
            viewPagerAdapter.setItems(fragmentList)
        }
        // Swiping is off, so pages change only from code, such as the linked tab layout.
        binding.vpActiveVoucher.isUserInputEnabled = false
        // Keeps one page on each side of the current one attached.
        binding.vpActiveVoucher.offscreenPageLimit = 1
        binding.tabLayoutMyVouchar.apply {
            setViewPager2(binding.vpActiveVoucher)
        }
        // The transformer gets position 0.0F for the page settled in view, and that moment
        // triggers the resize.
        binding.vpActiveVoucher.setPageTransformer { page, position ->
            if (position == 0.0F) {
                // Resize the pager to the settled page once its layout is done
                handler?.postDelayed({
                    // Runs 500 ms later: this pager is sized to the page first, then the parent
                    // RewardsFragment refreshes its own pager height.
                    val pagerHeightWrap = ViewPagerHeightWrap()
                    pagerHeightWrap.updatePagerHeightForChild(
                        page, binding.vpActiveVoucher
                    )

                    rewardsFragment.updateViewPagerHeight()

                }, 500)
                // Runs at once, ahead of the delayed resize.
                viewPagerAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Only stores the count; despite the name it returns nothing.
     */
    fun getVoucherCount(activeVoucherCount : Int){
        this.activeVoucherCount = activeVoucherCount

    }

    override fun onResume() {
        super.onResume()
        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(mContext, mState, mActivity.mUserType)
    }

    override fun onDestroyView() {
        // A null token removes every pending callback, so no delayed resize touches the binding
        // after the view is gone.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
