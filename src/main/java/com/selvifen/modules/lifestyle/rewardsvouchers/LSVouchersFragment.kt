/*
 * Shows a two-page voucher pager with swiping turned off, and keeps the pager's height matched to
 * the visible page. onViewCreated records a LifestyleFragment parent and builds the pager: the
 * first page depends on the user type, the second is always the free-voucher page, and the tab
 * titles come from string resources in the same order. The height is recomputed when a page is
 * selected, when the fragment resumes and after a page settles, each time by measuring the current
 * page and writing that height into the pager's layout params. Settling also asks a
 * LifestyleFragment parent to resize.
 */
package com.selvifen.modules.lifestyle.rewardsvouchers

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.base.BaseFragment
import com.selvifen.controls.adapter.BaseViewPagerAdapterNew
import com.selvifen.controls.model.TabObject
import com.selvifen.modules.BlankFragment
import com.selvifen.modules.browser.BrowserFragment
import com.selvifen.modules.lifestyle.LifestyleFragment
import com.selvifen.utils.ViewPagerHeightWrap
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentLSVouchersBinding

class LSVouchersFragment : BaseFragment() {

    private val mSharedViewModel : SharedViewModel by viewModels()

    private var lifestyleFragment: LifestyleFragment? = null
    lateinit var mBinding: FragmentLSVouchersBinding
    lateinit var viewPagerAdapter: BaseViewPagerAdapterNew
    /**
     * Filled from the "mUrl" argument in onCreateView; a missing or null argument falls back to
     * "".
     */
    private var aUrl = ""
    /**
     * Main-thread handler for the delayed page-transformer resizes; onDestroyView clears its
     * pending callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // mBinding is assigned here and every later method reads it, so nothing may touch it
        // before onCreateView runs.
        mBinding = FragmentLSVouchersBinding.inflate(layoutInflater)
        arguments?.let {
            aUrl = it.getString("mUrl") ?: ""
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        val aParentFragment = parentFragment
        // Only a LifestyleFragment parent is kept; any other parent, or none, leaves
        // lifestyleFragment null.
        if (aParentFragment is LifestyleFragment) {
            lifestyleFragment = aParentFragment
        }
        
        initViewPager()
    }

    private fun initViewPager() {

        val vpLifeStyle = mBinding.vpLSVouchers
        val vpAdapter = BaseViewPagerAdapterNew(childFragmentManager, lifecycle)
        val aFragmentList = vpAdapter.getItems()

        // Uppercasing makes the check case-insensitive: "guest" or "Guest" gives the blank page,
        // and any other value gives the browser page.
        val mUserType: String = mActivity.mUserType.uppercase()

        if (mUserType == "GUEST") {
            aFragmentList.add(
                BlankFragment.newInstance(
                    pageName, false, "joinbonstri.json"
                )
            );
        }
        else {
            aFragmentList.add(
                BrowserFragment.newInstance("", "https://vouchers.example?geturl=t", false, true))
        }

        // The free-voucher page is always at index 1, matching the second title from getTabs.
        aFragmentList.add(
            LSFreeVoucherFragment.newInstance()
        );

        // Titles are added in page order, bonstri first and free voucher second, so each tab
        // labels the page at the same index.
        vpAdapter.objects.addAll(getTabs())

        viewPagerAdapter = vpAdapter
        viewPagerAdapter.notifyDataSetChanged()

        vpLifeStyle.adapter = vpAdapter

        // With swiping off, the page changes only when currentItem is set, for example through the
        // tab layout bound below.
        mBinding.vpLSVouchers.isUserInputEnabled = false
        mBinding.vpLSVouchers.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                val handler = Handler(Looper.getMainLooper())
                // The 20 ms delay gives the newly selected page time to lay out before
                // updateViewPagerHeight measures it.
                handler.postDelayed({
                    updateViewPagerHeight()
                }, 20)
            }
        })

        val tabLSVouchers = mBinding.tlLSVouchers;
        tabLSVouchers.setViewPager2(mBinding.vpLSVouchers)
        tabLSVouchers.setTabsFromAdapter(viewPagerAdapter);

        // Once a page settles, resize the pager to fit it and let the parent resize too
        mBinding.vpLSVouchers.setPageTransformer { page, position ->

            if (position == 0f){
                // The transformer runs for pages on every scroll step. Only position 0f, the page
                // fully in view, schedules this resize, and the 500 ms delay lets that page finish
                // its layout first.
                handler.postDelayed({
                    val mViewPagerHeightWrap = ViewPagerHeightWrap()
                    mViewPagerHeightWrap.updatePagerHeightForChild(
                        page,
                        mBinding.vpLSVouchers
                    )
                    // The parent is read again when the delayed callback runs, so a null or
                    // different parent skips the parent resize.
                    if (parentFragment is LifestyleFragment) {
                        (parentFragment as LifestyleFragment?)?.updateViewPagerHeight()
                    }
                }, 500);
            }
        }
    }

    /**
     * Returns exactly two titles, one for each page added in initViewPager.
     */
    private fun getTabs(): ArrayList<TabObject> {
        val tabList: ArrayList<TabObject> = ArrayList()

        tabList.add(TabObject(mContext.resources.getString(R.string.bonstri)));
        tabList.add(TabObject(mContext.resources.getString(R.string.freevoucher)));

        return tabList
    }

    /**
     * Indexes the adapter's items by currentItem, so the pages must already be added by
     * initViewPager. For example, currentItem 1 measures the free-voucher page. The work is posted
     * so it runs after the pager's pending layout and uses its current width.
     */
    fun updateViewPagerHeight(){
        val currentIndex = mBinding.vpLSVouchers.currentItem
        val fragment = viewPagerAdapter.items[currentIndex]

        mBinding.vpLSVouchers.post{
            // A page whose view does not exist yet gives null, and the pager keeps its old height.
            fragment.view?.let {aView ->
                // Re-measures the page at the pager's width with its height left free.
                aView.measure(
                    View.MeasureSpec.makeMeasureSpec(mBinding.vpLSVouchers.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val layoutParams = mBinding.vpLSVouchers.layoutParams
                layoutParams.height = aView.measuredHeight
                // Re-assigning the layout params makes the pager request a new layout.
                mBinding.vpLSVouchers.layoutParams = layoutParams
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resizes each time the fragment resumes, using whichever page is current then.
        updateViewPagerHeight()
    }

    override fun onDestroyView() {
        // Cleared before super so this handler's pending resizes cannot run after the view and
        // binding are gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(url: String?) = LSVouchersFragment().apply {
            arguments = Bundle().apply {
                putString("mUrl", url)
            }
        }
    }
}
