/*
 * Loads the user's case list through E2EViewModel and shows it as two pager pages, one for recent
 * and one for previous cases, plus a row of counts by status. While the request runs a shimmer is
 * shown; the list observer either shows the empty state or resets the counters and builds the
 * pages. filterByCategories must run before setCaseCount, because setCaseCount ends by calling
 * initViewPager, which reads the bundle it fills. The submit button checks the day's case count
 * first, and the search field passes the loaded records to the search screen through the
 * activity-scoped SharedViewModel.
 */
package com.selvifen.modules.e2e

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.callbacks.FragmentHeightChangeListener
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.adapter.BaseViewPagerAdapterNew
import com.selvifen.controls.model.TabObject
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.e2e.model.Record
import com.selvifen.modules.e2e.viewmodel.E2EViewModel
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.ViewPagerHeightWrap
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentE2ELandingPageBinding

class E2ELandingPageFragment : BaseFragment(), View.OnClickListener,
    FragmentHeightChangeListener, IDialogCallbacks {

    private lateinit var mBinding: FragmentE2ELandingPageBinding
    private lateinit var viewPagerAdapter: BaseViewPagerAdapterNew
    private val mViewModel: E2EViewModel by viewModels()
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    /**
     * The four counters below are set to zero on each list emission and then filled by
     * setCaseCount.
     */
    private var newTicketCount = 0
    private var inProgressTicketCount = 0
    private var completedTicketCount = 0
    /**
     * Holds the last non-empty list, so the search screen gets it; it stays null until such a list
     * arrives.
     */
    private var recordList: ArrayList<Record>? = null
    private var cancelTicketCount = 0
    /**
     * Stays null until filterByCategories runs; initViewPager adds both pages only when it is
     * non-null.
     */
    private var bundle: Bundle? = null

    companion object {
        @JvmStatic
        fun newInstance() =
            E2ELandingPageFragment().apply {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentE2ELandingPageBinding.inflate(layoutInflater)
        val title = mContext.getString(R.string.help)
        // Sets up the shared header with a back arrow, the help title and a help icon, through the
        // host listener if one is attached.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT_IMAGE,
            R.drawable.ic_arrow_left,
            title,
            R.drawable.ic_help,
            mostRecentPostpaidNumber = "",
            showActivePrimaryBg = true
        )

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.btnSubmitCase.setOnClickListener(this)
        mBinding.etSearch.setOnClickListener(this)
        // The shimmer starts before the request; the observers are added after it, and LiveData
        // still hands them the latest value once they observe.
        showShimmerLoading()
        mViewModel.getCaseDetails(mContext)
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
    }

    private fun handleFailedAPIResponse() {
        mViewModel.apiError.observe(viewLifecycleOwner) {
            hideShimmerLoading()
            // The empty state is shown only if no list has ever arrived, so a later error leaves
            // pages that are already built in place.
            if (mViewModel.mCaseDetailList.value == null) {
                mBinding.llNoCase.visibility = View.VISIBLE
                mBinding.tlTicket.visibility = View.GONE
                mBinding.vpTicket.visibility = View.GONE
            }
        }
    }

    private fun handleSuccessAPIResponse() {
        // Null values are skipped, so only a real payload opens the limit dialog.
        mViewModel.mE2ETicketMaxReach.observe(viewLifecycleOwner) {
            it?.let { data->
                showTicketMaxDialog(data)
            }
        }
        mViewModel.mCaseDetailList.observe(viewLifecycleOwner) {
            hideShimmerLoading()
            if (it.records.isNotEmpty()) {
                mBinding.tlTicket.visibility = View.VISIBLE
                mBinding.vpTicket.visibility = View.VISIBLE
                recordList = it.records as ArrayList<Record>
                // Without this reset a repeated emission would add to the old totals: two "New"
                // records sent twice would show 4.
                newTicketCount = 0
                inProgressTicketCount = 0
                completedTicketCount = 0
                cancelTicketCount = 0

                filterByCategories(it.records as ArrayList<Record>)
                setCaseCount(it.records as ArrayList<Record>)
            } else {
                mBinding.llNoCase.visibility = View.VISIBLE
                mBinding.tlTicket.visibility = View.GONE
                mBinding.vpTicket.visibility = View.GONE
            }
        }
    }

    private fun showTicketMaxDialog(data: CommonDialogDisplayData) {
        val mCommonDialogObject = CommonDialogObject()
        // Request id 1 tags this dialog, but onOK and onCancel do nothing with it.
        mCommonDialogObject.aRequestId = 1
        mCommonDialogObject.aImage = data.icon
        mCommonDialogObject.aTitle = data.title
        mCommonDialogObject.aMessage = data.desc
        val positiveButton = PositiveButtonObject()
        positiveButton.aText = data.positiveButtonTitle
        mCommonDialogObject.aPositiveButton = positiveButton
        DialogUtils.showBottomMessageDialog(
            mActivity,
            mCommonDialogObject,
            this,
            null
        )
    }

    private fun filterByCategories(list: ArrayList<Record>) {
        bundle = Bundle()
        val recentRecords = ArrayList<Record>()
        val previousRecords = ArrayList<Record>()
        list.forEach {
            // Records whose status is not among these eight strings are placed in neither group.
            when(it.status) {
                "New", "Open", "In Progress", "InProgress" -> {
                    recentRecords.add(it)
                    // The key is written only when a record of this group exists, so a group with
                    // no records leaves its key out of the bundle.
                    bundle?.putParcelableArrayList("recentData", recentRecords)
                }
                "Resolved", "Completed", "Closed", "Cancelled" -> {
                    previousRecords.add(it)
                    bundle?.putParcelableArrayList("previousData", previousRecords)
                }
            }
        }
    }

    private fun setCaseCount(list: ArrayList<Record>) {
        list.forEach {
            // "New" and "Open" count as new; "Completed", "Closed" and "Resolved" as completed;
            // both spellings of in progress as in progress. For example [New, Open, Closed,
            // Cancelled] gives new 2, completed 1, cancelled 1, in progress 0.
            when(it.status) {
                "New" -> {
                    newTicketCount += 1
                }
                "Open" -> {
                    newTicketCount += 1
                }
                "Completed" -> {
                    completedTicketCount += 1
                }
                "InProgress" -> {
                    inProgressTicketCount += 1
                }
                "Closed" -> {
                    completedTicketCount += 1
                }
                "In Progress" -> {
                    inProgressTicketCount += 1
                }
                "Cancelled" -> {
                    cancelTicketCount += 1
                }
                "Resolved" -> {
                    completedTicketCount += 1
                }
            }
        }
        mBinding.status.tvReportCount.text = newTicketCount.toString()
        mBinding.status.tvCancelledCount.text = cancelTicketCount.toString()
        mBinding.status.tvInProgressCount.text = inProgressTicketCount.toString()
        mBinding.status.tvInCompletedCount.text = completedTicketCount.toString()
        // Runs after the counts are set, because getTabs reads them for the Recent tab label.
        initViewPager()

    }

    private fun initViewPager() {
        val tlTicket = mBinding.tlTicket
        val vpTicket = mBinding.vpTicket
        // Swiping is turned off, so pages change only through the tab layout.
        vpTicket.setUserInputEnabled(false)
        // A new adapter is built on each list emission, so fresh pages replace the old ones.
        val mAdapter = BaseViewPagerAdapterNew(childFragmentManager, lifecycle)
        bundle?.let {
            // Both pages get the same bundle; Recent is added first to match the tab order from
            // getTabs.
            mAdapter.items.add(RecentFragment.newInstance(it))
            mAdapter.items.add(PreviousFragment.newInstance(it))
        }

        mAdapter.objects.addAll(getTabs())
        this.viewPagerAdapter = mAdapter
        this.viewPagerAdapter.notifyDataSetChanged()
        vpTicket.adapter = this.viewPagerAdapter
        vpTicket.setOffscreenPageLimit(1)
        // Resize the pager to the height of the page that is fully shown
        vpTicket.setPageTransformer { page, position ->
            if (position == 0.0f) {
                // A position of exactly 0 means the page is fully shown, so the height follows
                // only the settled page.
                ViewPagerHeightWrap().updatePagerHeightForChild(page, mBinding.vpTicket)
            }
        }
        vpTicket.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)


            }
        })
        tlTicket.setViewPager2(mBinding.vpTicket)
        // Tab titles and counts come from the adapter's objects, which getTabs filled.
        tlTicket.setTabsFromAdapter(this.viewPagerAdapter)
    }

    private fun getTabs(): ArrayList<TabObject> {
        val arrayList: ArrayList<TabObject> = ArrayList()
        val title1 = mContext.resources.getString(R.string.recent)
        // The Recent tab shows new plus in-progress cases: 2 new and 1 in progress give "3".
        // Cancelled cases are not included.
        val count1 = (newTicketCount + inProgressTicketCount).toString()
        arrayList.add(TabObject(title = title1, value = "", countText = count1))
        val title2 = mContext.resources.getString(R.string.previous)
        // The Previous tab shows no count.
        val count2 = ""
        arrayList.add(TabObject(title = title2, value = "", countText = count2))
        return arrayList
    }

    private fun showShimmerLoading() {
        mBinding.shimmerView.startShimmer()
        mBinding.shimmerView.visibility = View.VISIBLE
    }

    private fun hideShimmerLoading() {
        mBinding.shimmerView.stopShimmer()
        mBinding.shimmerView.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSubmitCase -> {
                // dayCount is null until a list has loaded, and the tap then does nothing.
                val dayCount = mViewModel.mCaseDetailList.value?.dayCount
                dayCount?.let {
                    // From three cases a day on, the daily limit is checked first
                    if (it >= 3) mViewModel.getDailyTicketLimit(mContext)
                    else DeeplinkHandler.redirectToPage(mActivity, "CREATETICKET", null)
                }
            }
            R.id.etSearch -> {
                // The search screen reads the records from the activity-scoped SharedViewModel;
                // the value is null if no non-empty list has loaded.
                mSharedViewModel.me2ETicketData.value = recordList
                DeeplinkHandler.redirectToPage(mActivity, "SearchCase", null)
            }
        }
    }

    override fun onEndIconClick() {
        // Tapping the header's help icon opens the help browser.
        mActivity.openHelpBrowser()
    }

    /**
     * The page position is ignored; the pager simply takes the height the child reports.
     */
    override fun onFragmentHeightChanged(position: Int, height: Int) {
        val layoutParams = mBinding.vpTicket.layoutParams
        layoutParams.height = height
        mBinding.vpTicket.layoutParams = layoutParams
    }

    /**
     * Closing the limit dialog needs no action here.
     */
    override fun onOK(requestCode: Int, data: Any?) {

    }

    override fun onCancel(requestCode: Int, data: Any?) {

    }
}
