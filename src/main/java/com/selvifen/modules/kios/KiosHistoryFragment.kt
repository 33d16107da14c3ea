/*
 * Shows a kiosk history screen made of a header card, a tab strip over a ViewPager2 of list pages,
 * and a filter button that narrows the history to a date range. On view creation it shows a
 * shimmer placeholder, asks KiosViewModel for the header, the tabs and today's history, then
 * registers LiveData observers. Those observers fill the header, build one list page per tab that
 * shares this fragment's view model, and hide the shimmer when history or a history error arrives.
 * The filter dialog reports back through onOK, which stores the chosen dates and type, restyles
 * the button, informs the selected page and reloads the history.
 */
package com.selvifen.modules.kios

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.controls.adapter.BaseViewPagerAdapterNew
import com.selvifen.controls.model.TabObject
import com.selvifen.datamodels.KeyValueData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.kios.viewmodel.KiosViewModel
import com.selvifen.utils.DateUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.ViewPagerHeightWrap
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentKiosHistoryBinding
import com.ixranix.dynamicstrings.AppStrings

class KiosHistoryFragment : BaseFragment(), IDialogCallbacks {

    private lateinit var mBinding: FragmentKiosHistoryBinding
    private val mViewModel: KiosViewModel by viewModels()
    private val mSharedViewModel: SharedViewModel by viewModels()
    /**
     * Index of the tab to select once the tabs arrive, taken from the "tab" argument and
     * defaulting to 0.
     */
    private var mTabId: Int = 0
    private var mPagerAdapter: BaseViewPagerAdapterNew? = null
    private val TODAY = "today"
    private val CUSTOM = "custom"
    var isFilterApplied = false
    /**
     * Request id passed to the filter dialog; onOK matches it to tell the filter result apart from
     * other dialogs.
     */
    private val filterRID = 1
    /**
     * Both dates are set to today in onViewCreated, replaced by filter results, and reused by
     * refreshHistoryList.
     */
    var startDate = ""
    var endDate = ""
    /**
     * Compared with TODAY and CUSTOM in onOK, and starts equal to CUSTOM.
     */
    var selectedType = "custom"
    /**
     * Stays -1 until the pager first reports a selected page.
     */
    var selectedTabPosition = -1
    /**
     * Stays null until onPageSelected runs, so filter changes before then reach no page because of
     * the safe calls.
     */
    var selectedFragment: KiosHistoryListFragment? = null
    /**
     * Holds "start", "end" and "type" pairs that are handed to the dialog so it opens with the
     * current choices; onOK replaces the whole list.
     */
    var selectedFilterList = arrayListOf<KeyValueData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both checks run in turn, so "earning" in any case gives 2, "3" gives 3, and any other
        // text leaves 0.
        arguments?.let {
            val tabID = it.getString("tab")
            if (tabID != null){
                if (tabID.equals("EARNING", true))
                    mTabId = 2
                 if (TextUtils.isDigitsOnly(tabID))
                    mTabId = tabID.toInt()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentKiosHistoryBinding.inflate(layoutInflater)
        // Sets up the host header with a back arrow, a title and a help icon; a tap on the help
        // icon reaches onEndIconClick.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT_IMAGE,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.kios_history),
            R.drawable.ic_help,
            "", true
        )
        return mBinding.root
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shimmer stays up until a history response or a matching history error hides it.
        showShimmerLoading()
        mViewModel.getKiosHeaderData()
        mViewModel.getTabs()
        // Start and end are both today in DATE_FORMAT_3, so the first load covers a single day.
        startDate = DateUtils().getTodayDateString(DateUtils.DATE_FORMAT_3, true).toString()
        endDate = DateUtils().getTodayDateString(DateUtils.DATE_FORMAT_3, true).toString()
        selectedFilterList.clear()
        selectedFilterList.add(KeyValueData("start", startDate))
        selectedFilterList.add( KeyValueData("end", endDate))
        selectedFilterList.add( KeyValueData("type", selectedType))
        mViewModel.getKiosHistoryList(mContext, DateUtils().getTodayDateString(DateUtils.DATE_FORMAT_3, true).toString(), DateUtils().getTodayDateString(DateUtils.DATE_FORMAT_3, true).toString())
        // The adapter starts empty, and pages are added only when mTabs emits.
        mPagerAdapter = BaseViewPagerAdapterNew(childFragmentManager, lifecycle)
        mBinding.vpBilling.adapter = mPagerAdapter
        // Swiping is turned off, so pages change only through tab selection.
        mBinding.vpBilling.isUserInputEnabled = false
        // LiveData hands its latest value to an observer when it becomes active, so responses that
        // arrive before these calls still get delivered.
        handleSuccessResponse()
        handleFailedResponse()
        mBinding.ivFilter.setOnClickListener { showFilterDialog() }
    }

    fun showFilterDialog() {
        DialogUtils.showKiosHistoryFilter(mActivity, filterRID,this, selectedFilterList)
    }

    private fun handleFailedResponse() {
        mViewModel.apiError.observe(viewLifecycleOwner) {
            // Only errors carrying the history request id are handled here; all other errors are
            // ignored by this observer.
            if (it.aRequestId == mViewModel.mHistoryRId) {
                hideShimmerLoading()
                showErrorMessage(it.statusDesc)
            }
        }
    }

    private fun handleSuccessResponse() {
        mViewModel.mKiosHeaderData.observe(viewLifecycleOwner) {
            // An icon value of "ignore" leaves the header exactly as it was.
            if (it.icon.equals("ignore", true))
                return@observe
            mBinding.tvStartMaking.text = it.title
            mBinding.tvExtraIncome.text = it.desc
            mBinding.tvDetails.text = it.message
            AppImageUtils().loadImageResource(mContext, mBinding.ivImage, it.icon, null)
        }

        mViewModel.mHistoryLiveData.observe(viewLifecycleOwner) {
            // Each history emission, including one after a filter refresh, selects tab 0 and
            // refreshes the pages.
            mBinding.tlHistory.selectTab(mBinding.tlHistory.getTabAt(0))
            mPagerAdapter?.notifyDataSetChanged()
            hideShimmerLoading()
        }

        mViewModel.mTabs.observe(viewLifecycleOwner) {
            if (it != null) {
                // Pages and tab titles are added in the same loop, so index i in items and in
                // objects refers to the same tab.
                for (item in it) {
                    val frag = KiosHistoryListFragment.newInstance(
                        item.id
                    )
                    frag.setViewModel(mViewModel)
                    mPagerAdapter?.items?.add(frag)
                    mPagerAdapter?.objects?.add(
                        TabObject(item.name, "", "")
                    )
                }
                // The transformer runs during scrolling, and position 0f means the page is fully
                // in view; 100 ms later the pager is resized to fit that page.
                mBinding.vpBilling.setPageTransformer { page, position ->
                    if (position == 0f) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            ViewPagerHeightWrap().updatePagerHeightForChild(
                                page,
                                mBinding.vpBilling
                            )
                            updateViewPagerHeight()
                        }, 100)
                    }
                }
                mBinding.vpBilling.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Records the shown page as the one that onOK notifies about filter
                        // changes.
                        selectedFragment = mPagerAdapter?.items?.get(position) as KiosHistoryListFragment
                        selectedTabPosition = position
                        mBinding.tlHistory.selectTab(mBinding.tlHistory.getTabAt(position))
                    }
                })
                val tabLayout = mBinding.tlHistory
                tabLayout.setViewPager2(mBinding.vpBilling)
                mPagerAdapter?.let { tabLayout.setTabsFromAdapter(it) }
                // Any exception from selecting the starting tab is logged, and the tab row is
                // still shown afterwards.
                try {
                    tabLayout.getTabAt(mTabId)?.select()
                } catch (e: Exception) {
                    TraceUtils.logException(e)
                }
                mBinding.llTabs.visibility = VISIBLE
            }
        }
    }

    /**
     * Posting waits until the child has a width, then measures it at that exact width with
     * unbounded height and sets the pager to the resulting natural height.
     */
    fun updatePagerHeightForChild(view: View, pager: ViewPager2) {
        view.post {
            val wMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val hMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(wMeasureSpec, hMeasureSpec)
            pager.layoutParams = (pager.layoutParams).also {
                it.height = view.measuredHeight
            }
            pager.invalidate()
        }
    }

    fun showErrorMessage (string: String){
        val commonObjects = CommonDialogObject()
        // With id -1 this dialog never matches filterRID (1), so pressing its OK button does not
        // run the filter branch of onOK.
        commonObjects.aRequestId = -1
        commonObjects.aImage = R.drawable.ic_failed
        commonObjects.aMessage = string
        val positiveButtonObject = PositiveButtonObject()
        positiveButtonObject.aText = AppStrings.getInstance().getString(mContext, "ok", R.string.ok)
        commonObjects.aPositiveButton = positiveButtonObject

        DialogUtils.showBottomMessageDialog(mActivity, commonObjects, this, null)
    }

    /**
     * Reloads the history using whatever dates the last filter left in place.
     */
    fun refreshHistoryList(){
        showShimmerLoading()
        mViewModel.getKiosHistoryList(mContext, startDate, endDate)
    }

    fun showShimmerLoading() {
        mBinding.shimmerView.startShimmer()
        mBinding.shimmerView.visibility = VISIBLE
        mBinding.historyShimmer.llkiostab.visibility = VISIBLE
        mBinding.horizontalScrollView.visibility = GONE
    }

    fun hideShimmerLoading() {
        mBinding.shimmerView.stopShimmer()
        mBinding.shimmerView.visibility = GONE
        mBinding.historyShimmer.llkiostab.visibility = GONE
        mBinding.horizontalScrollView.visibility = VISIBLE
    }

    override fun onCancel(aRequestId: Int, aAnyData: Any?) {

    }

    /**
     * Keys other than start, end and type are skipped, and a key missing from the result keeps its
     * previous value; for example, a result holding only type=today keeps the old dates.
     */
    override fun onOK(aRequestId: Int, aAnyData: Any?) {
        if (aRequestId == filterRID && aAnyData is ArrayList<*>) {
            selectedFilterList = aAnyData as ArrayList<KeyValueData>
            for (item in selectedFilterList){
                when(item.key){
                    "start" -> {
                        startDate = item.value.toString()
                    }

                    "end" ->{
                        endDate = item.value.toString()
                    }

                    "type" ->{
                        selectedType = item.value.toString()
                    }
                }
            }

            // TODAY clears the flag and gives the button its neutral style, while CUSTOM sets the
            // flag and gives it the red style; any other type changes neither but still triggers a
            // reload.
            if (selectedType == TODAY){
                isFilterApplied = false
                selectedFragment?.setFilterApplied(false, startDate, endDate)
                mBinding.ivFilter.background = ContextCompat.getDrawable(mContext, R.drawable.bg_light_solid_white)
                ImageViewCompat.setImageTintList(mBinding.ivFilter, ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.black_ligth)))
                mBinding.ivFilter.setPadding(resources.getDimension(R.dimen._15dp).toInt(), resources.getDimension(R.dimen._8dp).toInt(), resources.getDimension(R.dimen._15dp).toInt(), resources.getDimension(R.dimen._8dp).toInt())
            }else if (selectedType == CUSTOM){
                isFilterApplied = true
                selectedFragment?.setFilterApplied(true, startDate, endDate)
                mBinding.ivFilter.background = ContextCompat.getDrawable(mContext, R.drawable.tab_bg_solid_red_border)
                ImageViewCompat.setImageTintList(mBinding.ivFilter, ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.white)))
                mBinding.ivFilter.setPadding(resources.getDimension(R.dimen._15dp).toInt(), resources.getDimension(R.dimen._8dp).toInt(), resources.getDimension(R.dimen._15dp).toInt(), resources.getDimension(R.dimen._8dp).toInt())
            }
            TraceUtils.logE("selectedData", selectedFilterList.toString())
            refreshHistoryList()
        }
    }

    override fun onEndIconClick() {
        // Opens the in-app browser only when the shared view model holds a kiosk help link.
        mSharedViewModel.mWebLinks?.kioshelp?.let {
            mActivity.openInAppBrowser(mContext.getString(R.string.help),
                it
            )
        }
    }

    fun updateViewPagerHeight() {
        val currentPosition = mBinding.vpBilling.currentItem
        // Returns without doing anything when the adapter, its items or the current page are
        // missing.
        val currentFragment = mPagerAdapter?.items?.get(currentPosition) ?: return

        mBinding.vpBilling.post {
            val child = currentFragment.view
            if (child != null) {
                val wMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    mBinding.vpBilling.width, View.MeasureSpec.EXACTLY
                )
                val hMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    0, View.MeasureSpec.UNSPECIFIED
                )
                child.measure(wMeasureSpec, hMeasureSpec)

                // The layout params are reassigned only when the height actually changes, which
                // avoids a new layout pass when the measured height already matches.
                if (mBinding.vpBilling.layoutParams.height != child.measuredHeight) {
                    mBinding.vpBilling.layoutParams = (mBinding.vpBilling.layoutParams)
                        .also { lp -> lp.height = child.measuredHeight }
                }
            }
        }
    }
}
