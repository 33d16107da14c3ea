/*
 * Lists the transaction history fetched by RewardViewModel and lets the user sort it or limit it
 * to a date range through a filter dialog. The view model's mIMPoinHistroy LiveData holds the full
 * list: each fetched result builds a new adapter, and each filter pass starts again from that full
 * list rather than from the rows on screen. Choices from the dialog are kept in
 * selectedFilterItem, shown as removable chips in rvSelectedItemList, and applied in list order by
 * updateFilterData. Empty results and resets both go back through the view model, either to its
 * no-data content or to a fresh fetch.
 */
package com.selvifen.modules.rewards.impoin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.controls.customfilter.CustomFilterLayout
import com.selvifen.controls.customrecycler.CustomRecyclerView
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.dialogs.InboxFilterDialog
import com.selvifen.dialogs.adapter.FilterSelectedCategoryAdapter
import com.selvifen.modules.rewards.impoin.adapter.IMPoinHistroyAdapter
import com.selvifen.modules.rewards.impoin.model.FilterCategory
import com.selvifen.modules.rewards.impoin.model.FilterData
import com.selvifen.modules.rewards.impoin.model.FilterSubCategory
import com.selvifen.modules.rewards.impoin.model.SelectedFilterItem
import com.selvifen.modules.rewards.model.IMPoinTransaction
import com.selvifen.modules.rewards.model.Lmssubtransactions
import com.selvifen.modules.rewards.viewmodel.RewardViewModel
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.DateUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.HorizontalDividerItemDecoration
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentIMPoinHistroyBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Acts as its own listener for the reset link, dialog results, chip removal and the empty-state
 * button, so all of those callbacks land in the methods below.
 */
class IMPoinHistroyFragment : BaseFragment(), View.OnClickListener, OnItemClickListener, InboxFilterDialog.FilterDialogCallBack, FilterSelectedCategoryAdapter.ActionCallBack, CustomRecyclerView.NoRecordActionCallBack {

    lateinit var mBinding: FragmentIMPoinHistroyBinding

    private val mViewModel: RewardViewModel by viewModels()

    lateinit var mAdapter: IMPoinHistroyAdapter
    lateinit var filterSelectedCategoryAdapter: FilterSelectedCategoryAdapter
    var filterView: CustomFilterLayout? = null
    /**
     * Rebuilt by setUpFilterData each time the dialog opens, so the subcategory selection flags
     * start cleared on every opening.
     */
    val filterData = arrayListOf<FilterData>()
    /**
     * Passed to the dialog and read by updateFilterData; clearing it and refetching is how
     * resetFilter restores the unfiltered list.
     */
    var selectedFilterItem = arrayListOf<SelectedFilterItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentIMPoinHistroyBinding.inflate(layoutInflater)
        // Asks the host for a header with a back arrow, the history title and a filter icon.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT_IMAGE,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.impoin_histroy),
            R.drawable.ic_impoin_histroy_filter,
            "", true
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This adapter is not attached to the list; it lets the no-data observer clear
        // mAdapter.items before any data arrives, and setAdapter replaces it.
        mAdapter = IMPoinHistroyAdapter(mContext)
        mBinding.rvImpoinHistoryList.setNoRecordActionCallback(this)
        mBinding.tvReset.setOnClickListener(this)

        // The fetch starts before the observers are registered; LiveData still delivers its latest
        // value once observe is called, so an early result is not lost.
        mViewModel.getImpoinHistroy(mContext)
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
    }

    private fun handleSuccessAPIResponse() {
        mViewModel.mIMPoinHistroy.observe(viewLifecycleOwner) {
            it?.let {
                if (it.lmssubtransactions.transaction.isNotEmpty()) {
                    setAdapter(it.lmssubtransactions)
                } else {
                    mViewModel.getNoIMPoinHistroyData()
                    // an empty list also falls through to the run block below
                    null
                }
            } ?: kotlin.run {
                mViewModel.getNoIMPoinHistroyData()
            }
        }

        // Clears whatever rows are showing, from a fetch or a filter pass, before switching the
        // list to its empty-state message, icon and button.
        mViewModel.impoinHistroyNoData.observe(viewLifecycleOwner) {
            (mAdapter.items as ArrayList<IMPoinTransaction>).clear()
            mAdapter.notifyDataSetChanged()
            showEmptyData(it)
        }
    }

    private fun showEmptyData(noDataBean: CommonNoDataDisplayData) {
        mBinding.rvImpoinHistoryList.apply {
            setNoRecordMessages(arrayOf(noDataBean.title, noDataBean.desc))
            setNoDataImage(noDataBean.icon)
            setNoRecordButton(noDataBean.buttontext)
        }
    }


    private fun setAdapter(lmssubtransactions: Lmssubtransactions) {
        if (lmssubtransactions.transaction.isNotEmpty()) {
            mAdapter = IMPoinHistroyAdapter(mContext).apply {
                setOnItemClickListener(this@IMPoinHistroyFragment)
                setItems(lmssubtransactions.transaction as ArrayList<IMPoinTransaction>)
                notifyDataSetChanged()
            }.also {
                mBinding.rvImpoinHistoryList?.setAdapter(it)
            }
            val hItemDecoration = HorizontalDividerItemDecoration(
                mContext,
                R.drawable.separator
            )
            mBinding.rvImpoinHistoryList.rvCustomList?.let {
                // The divider is added only while the list has none, so refetches after a reset
                // don't stack separators.
                if (it.itemDecorationCount == 0) it.addItemDecoration(hItemDecoration)
            }
        }
    }

    private fun setUpFilterData() {
        filterData.clear()
        val category = FilterCategory(
            R.drawable.ic_top_down_sort,
            mContext.resources.getString(R.string.sort), 0, mContext.resources.getString(R.string.sort), 0)
        val subCategory: ArrayList<FilterSubCategory> = arrayListOf()
        // Only a sort category is built: "newest first" carries the code ASC and "older first"
        // carries DSC, the codes getFilterData switches on; it also handles DATE, which this list
        // does not create.
        subCategory.add(FilterSubCategory("", false, true, mContext.resources.getString(R.string.newst_first), null, null, "ASC"))
        subCategory.add(FilterSubCategory("", false, true, mContext.resources.getString(R.string.older_first), null, null, "DSC"))
        filterData.add(FilterData(subCategory, category))
    }

    override fun onEndIconClick() {
        // Rebuilds the categories, then opens the dialog with the current selections and this
        // fragment as its callback.
        setUpFilterData()
        DialogUtils.showInboxFilterDialog(
            mActivity, filterData, selectedFilterItem, this, null
        )
    }

    override fun dialogCallBack(index: Int, filters: ArrayList<SelectedFilterItem>) {
        // With no filters left, for example after removing the last chip, the filter is reset.
        if (filters.isEmpty()) {
            resetFilter()
            return
        }
        // The chips are built from filters, but updateFilterData applies selectedFilterItem; the
        // two are the same list when onRemoveCategoryItem is the caller.
        filterSelectedCategoryAdapter = FilterSelectedCategoryAdapter(requireContext()).apply {
            setActionCallBack(this@IMPoinHistroyFragment)
            setItems(filters)
            notifyDataSetChanged()
        }.also {
            mBinding.rvSelectedItemList.setAdapter(it)
        }
        mBinding.clFilter.visibility = View.VISIBLE
        updateFilterData()
    }

    private fun updateFilterData() {
        try {
            // Example: selections [DATE "01/03/24-31/03/24", ASC] keep March entries oldest first,
            // then reverse them to newest first. Once a step yields an empty list, later steps are
            // skipped.
            var data: MutableList<IMPoinTransaction>? = mViewModel.mIMPoinHistroy.value?.lmssubtransactions?.transaction as ArrayList<IMPoinTransaction>
            for (item in selectedFilterItem) {
                if (!data.isNullOrEmpty()) data = getFilterData(item, data)?.let { ArrayList(it) }
            }
            data?.let {
                if (it.isNotEmpty()) {
                    // An unknown code makes getFilterData return null, and then the adapter is
                    // left untouched.
                    mAdapter.items = it
                } else {
                    ((mAdapter.items) as ArrayList<IMPoinTransaction>).clear()
                    // No match clears the rows and brings up the no-data state through the
                    // observer.
                    mViewModel.getNoIMPoinHistroyData()
                }
                mAdapter.notifyDataSetChanged()
            }

        } catch (e: Exception) {
            // Parse failures thrown by toDate end here, leaving the shown rows unchanged.
            TraceUtils.logException(e)
        }

    }

    private fun getFilterData(item: SelectedFilterItem, data: List<IMPoinTransaction>?): List<IMPoinTransaction>? {
        // Switches on the selected subcategory's id as text; a null subcategory gives "null" and
        // returns null.
        return when (item.filterSubCategory?.id.toString()) {
            "DSC" -> {
                // DSC puts the oldest first; sortedBy is stable, so equal dates keep their fetched
                // order.
                data?.sortedBy {
                    toDate(it.transactiondate)
                }?.toList()
            }
            "DATE" -> {
                try {
                    // The name holds two dd/MM/yy dates joined by a hyphen, e.g.
                    // "01/03/24-31/03/24" gives 1 Mar to 31 Mar. split returns at least one part,
                    // so a name without a hyphen fails on it[1] and the catch returns null. A null
                    // name leaves both bounds at the current time.
                    val dataArr = item.filterSubCategory?.name?.split("-")?.toTypedArray()
                    var start = Date()
                    var end = Date()
                    dataArr?.let {
                        if (it.isNotEmpty()) {
                            start = getDate(it[0])
                            end = getDate(it[1])
                        }
                    }
                    data?.filter {
                        val date = DateUtils().getFormattedDate(it.transactiondate, "MMM dd, yyyy", "dd/MM/yy", true)!!
                        // Both bounds are inclusive, and matches come back oldest first.
                        date >= start && date <= end
                    }?.sortedBy { DateUtils().getFormattedDate(it.transactiondate, "MMM dd, yyyy", "dd/MM/yy", true) }?.toList()?.let { ArrayList(it) }
                } catch (e: Exception) {
                    TraceUtils.logException(e)
                    null
                }
            }
            "ASC" -> data?.sortedBy {
                toDate(it.transactiondate)
            }?.reversed()?.toList()
            else -> null
        }
    }

    @Throws(ParseException::class)
    fun getDate(dateString: String) : Date {
        // Two-digit years follow SimpleDateFormat's window around the current date; unparseable
        // text throws ParseException.
        val sdf = SimpleDateFormat("dd/MM/yy", Locale.getDefault())
        return sdf.parse(dateString) ?: Date()
    }


    override fun dialogReset() {
        // Routed through onClick so a dialog reset and a tap on tvReset run the same resetFilter
        // path.
        onClick(mBinding.tvReset)
    }

    override fun onRemoveCategoryItem(removeselectedFilterItem: SelectedFilterItem) {
        selectedFilterItem.remove(removeselectedFilterItem)
        // Reapplies the remaining filters from the full list, or resets everything when the last
        // chip was removed; dialogCallBack does not read the index.
        dialogCallBack(1, selectedFilterItem)
    }

    private fun toDate(dateString: String) : Date? {
        // Month names are matched in the device locale, so "Mar 05, 2024" parses under English;
        // non-matching text throws rather than returning null.
        val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        return sdf.parse(dateString)
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvReset -> {
                resetFilter()
            }
        }
    }

    private fun resetFilter() {
        selectedFilterItem.clear()
        // Refetching lets the success observer build a new adapter holding the unfiltered list.
        mViewModel.getImpoinHistroy(mContext)
        resetAllSelectedCategory(true)
    }

    private fun resetAllSelectedCategory(isReset: Boolean) {
        // Clears the selection flags on every subcategory; resetFilter, the only caller here,
        // passes true, which hides and detaches the chip bar instead of reapplying filters.
        for (i in 0 until filterData.size) {
            for (j in 0 until filterData[i].subcategory.size) {
                filterData[i].subcategory[j].isSelected = false
            }
        }

        showSelectedCategoryData()
        if (isReset) {
            mBinding.clFilter.visibility = View.GONE
            mBinding.rvSelectedItemList.setAdapter(null)
            filterView?.resetFilter(isReset)
            // Skipped when no filter was ever applied, because the chip adapter was never created.
            if (::filterSelectedCategoryAdapter.isInitialized) filterSelectedCategoryAdapter.notifyDataSetChanged()
        } else {
            if (selectedFilterItem.isNotEmpty()) mBinding.clFilter.visibility = View.VISIBLE
            updateFilterData()
        }
    }

    private fun showSelectedCategoryData() {
        try {
            if (selectedFilterItem.isNotEmpty()) {
                filterView?.setCount(selectedFilterItem.size)
            } else {
                filterView?.resetFilter(false)
            }

            // Before any filter has been applied this lateinit adapter is unset, so the access
            // throws and the catch only logs it.
            filterSelectedCategoryAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    override fun onRecordButtonClicked() {
        // The empty-state button leaves the screen.
        mActivity.back()
    }

    override fun onRecordButtonClicked2() {
    }

    private fun handleFailedAPIResponse() {

    }

    override fun onItemClick(view: View, position: Int, obj: Any?, type: Int) {

    }

    companion object {
        @JvmStatic
        fun newInstance() =
            IMPoinHistroyFragment().apply {
                // The bundle is empty, and onCreate reads nothing from it.
                arguments = Bundle().apply {
                }
            }
    }
}
