/*
 * Shows the user's vouchers in three tabs (all, active, expired), backed by a ViewPager2 of list
 * fragments inside a parent RewardsFragment. Once the view exists, it subscribes to
 * RewardViewModel LiveData and then requests vouchers. The voucher count result labels the tabs.
 * The voucher result builds the pager and then requests categories, whose result passes sorted
 * filters to each added list fragment. Selecting a tab filters that page's items by status and
 * logs the choice, and a delayed main-thread task resizes the pager to fit the settled page.
 */
package com.selvifen.modules.rewards.activevouchers.bima

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.controls.adapter.BaseViewPagerAdapter
import com.selvifen.controls.model.TabObject
import com.selvifen.modules.rewards.RewardsFragment
import com.selvifen.modules.rewards.activevouchers.ActiveVoucherListFragment
import com.selvifen.modules.rewards.activevouchers.model.TabInfo
import com.selvifen.modules.rewards.activevouchers.model.VoucherCountData
import com.selvifen.modules.rewards.viewmodel.RewardViewModel
import com.selvifen.utils.ViewPagerHeightWrap
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentActiveVoucherBimaBinding
import org.json.JSONObject

class ActiveVoucherBimaFragment : BaseFragment() {
    private lateinit var mBinding: FragmentActiveVoucherBimaBinding
    val mViewModel: RewardViewModel by viewModels()
    /**
     * Index of the selected tab (0 all, 1 active, 2 expired), written by onTabSelected and used to
     * pick both the page and the status filter.
     */
    var currentTabPos: Int = 0
    private lateinit var viewPagerAdapter: BaseViewPagerAdapter
    /**
     * Assigned only when the parent fragment is a RewardsFragment; the page transformer reads it
     * to ask the parent to resize.
     */
    private lateinit var rewardsFragment: RewardsFragment
    /**
     * Runs the delayed height updates on the main thread; its pending callbacks are cleared in
     * onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())

    var deviceWidth: Int = 0
    companion object {
        @JvmStatic
        fun newInstance(): ActiveVoucherBimaFragment {
            return ActiveVoucherBimaFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentActiveVoucherBimaBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentFragment?.let {
            if (it is RewardsFragment) {
                rewardsFragment = it
            }
        }
        // The observers are registered before the request is sent, so the response reaches them
        // under the view lifecycle.
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
        callActiveVoucherApi()
    }


    private fun callCategoriesType() {
        mViewModel.getAllCategories(mContext)
    }

    /**
     * With the defaults the request body is {"start":"0","end":"20","info":true}; start and end
     * are sent as strings, and versionNo is not put into it.
     */
    fun callActiveVoucherApi(
        versionNo: Int = 0,
        start: Int = 0,
        end: Int = 20
    ) {
        val input = JSONObject()
        input.put("start", "" + start)
        input.put("end", "" + end)
        input.put("info", true)
        mViewModel.getActiveVoucher(mContext, input)
    }

    private fun handleSuccessAPIResponse() {
        // The count result only builds the tab labels, so it can arrive before or after the pager
        // exists.
        mViewModel.mActiveVoucherCount.observe(viewLifecycleOwner) {
            setUpTabs(it)
        }

        // Each voucher emission creates a new adapter and pages and then asks for categories, so
        // the categories observer runs after viewPagerAdapter has been set.
        mViewModel.activeVoucher.observe(viewLifecycleOwner) {
            setUpViewPager()
            callCategoriesType()
        }

        mViewModel.allCategories.observe(viewLifecycleOwner) { categories ->
            val list = categories.sortedBy { it.order }
            viewPagerAdapter.items.forEach {
                // Only fragments already attached are touched, and each is given its own stored
                // items again before its filter is built.
                if (it.isAdded) {
                    if (it is ActiveVoucherListFragment) {
                        it.items?.let { items ->
                            it.setVoucherList(items)
                        }
                        it.initFilter(list)
                    }
                }
            }
        }
    }

    private fun setUpTabs(data: VoucherCountData) {
        mBinding.tlActiveVoucher.createTabs(getTabs(data))
    }

    private fun setUpViewPager() {
        viewPagerAdapter = BaseViewPagerAdapter(childFragmentManager, lifecycle)
        mBinding.vpActiveVoucher.adapter = viewPagerAdapter
        // Only the size of this list is used: one ActiveVoucherListFragment per entry, so the
        // pager gets three pages; the status values are not passed to the fragments.
        val listTab = arrayListOf(
            TabInfo().apply {
                status = ""
            },
            TabInfo().apply {
                status = "1"
            },
            TabInfo().apply {
                status = "3"
            }
        )
        val fragments = ArrayList<Fragment>()
        listTab.forEach {
            fragments.add(ActiveVoucherListFragment())
            viewPagerAdapter.items = fragments
        }
        // Swiping is turned off, so pages change only through tab selection.
        mBinding.vpActiveVoucher.isUserInputEnabled = (false)
        // With three pages and a limit of 2, all pages stay alive once created, so each can
        // receive categories.
        mBinding.vpActiveVoucher.offscreenPageLimit = 2
        mBinding.vpActiveVoucher.setPageTransformer { page, position ->
            if (position == 0.0f) {
                handler.postDelayed({
                    val pager = ViewPagerHeightWrap()
                    pager.updatePagerHeightForChild(page, mBinding.vpActiveVoucher)
                    rewardsFragment.updateViewPagerHeight()
                }, 500)
            }
        }

        mBinding.tlActiveVoucher.setViewPager2(mBinding.vpActiveVoucher)
        mBinding.tlActiveVoucher.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                currentTabPos = tab.position
                val adapter = mBinding.vpActiveVoucher.adapter as BaseViewPagerAdapter
                // Every adapter item is an ActiveVoucherListFragment, because setUpViewPager adds
                // nothing else.
                val fragment = (adapter.items)[currentTabPos] as ActiveVoucherListFragment
                // Expired tab keeps status "3", the other tabs keep "1" or "2"
                val list = if (currentTabPos == 0) {
                    fragment.items
                } else {
                    // Example: with item statuses "1", "2" and "3", tab 1 keeps the first two, tab
                    // 2 keeps only "3", and tab 0 keeps all three; the check is a substring match.
                    fragment.items?.filter {
                        if (currentTabPos == 2) {
                            it.status.contains("3")
                        } else {
                            it.status.contains("1")
                                    || it.status.contains("2")
                        }
                    }
                }
                // If the fragment has no items yet, its list is left as it was.
                list?.let { fragment.setVoucherList(it) }
                mBinding.vpActiveVoucher.setCurrentItem(currentTabPos, true)

                val current = when (currentTabPos) {
                    1 -> "Active"
                    2 -> "Expired"
                    else -> "All"
                }
                logEvent("click_tabOutline", "voucher detail page", current, "Module name not available", 2, screenName = "Rewards", action = current)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Measures the current page's view at the pager's exact width with unbounded height, then sets
     * that height on the pager; it is posted so it runs after pending layout, and it does nothing
     * if the page has no view.
     */
    fun updateViewPagerHeight() {
        val currentItemIndex = mBinding.vpActiveVoucher.currentItem
        val adapter = viewPagerAdapter.items
        val f = adapter[currentItemIndex]
        mBinding.vpActiveVoucher.post {
            val view = f.view
            if (view != null) {
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        mBinding.vpActiveVoucher.width,
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val h = view.measuredHeight

                val layoutParams = mBinding.vpActiveVoucher.layoutParams

                // Layout params are reassigned only when the height changes, which avoids an extra
                // layout request.
                if (layoutParams.height != h) {
                    layoutParams.height = h

                    mBinding.vpActiveVoucher.layoutParams = layoutParams
                }
            }
        }
    }

    private fun handleFailedAPIResponse() {
    }

    /**
     * The tab order all, active, expired must match the page indices 0, 1 and 2 used by the filter
     * in onTabSelected.
     */
    private fun getTabs(array: VoucherCountData): ArrayList<TabObject> {
        val list = ArrayList<TabObject>()
        list.add(TabObject(mContext.resources.getString(R.string.all), null,
            array.total.toString(), null, null, null))
        list.add(TabObject(mContext.resources.getString(R.string.active), null,
            array.active.toString(), null, null, null))
        list.add(TabObject(mContext.resources.getString(R.string.expired), null,
            array.expired.toString(), null, null, null))
        return list
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        // Drops pending height updates so they do not run against the binding after the view is
        // gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

}
