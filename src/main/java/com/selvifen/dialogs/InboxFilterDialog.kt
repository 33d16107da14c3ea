/*
 * Shows a bottom-sheet filter dialog that lets the user pick sub categories and a start and end
 * date, then reports the chosen filters to a FilterDialogCallBack. The filter categories and any
 * earlier selection arrive through the arguments Bundle and are read in onViewCreated before the
 * list adapter is built. Tapping a sub category makes the adapter call selectedSubCategoryItem,
 * which rebuilds selectedFilterItem from the selection flags held in filterData. Date fields are
 * filled through the calendar dialog's onOK, and on Apply a valid range is added as a type 2 entry
 * before the list is sent back and the dialog dismissed.
 */
package com.selvifen.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.selvifen.base.BaseActivity
import com.selvifen.dialogs.adapter.FilterCategoryAdapter
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.modules.rewards.impoin.model.FilterData
import com.selvifen.modules.rewards.impoin.model.FilterSubCategory
import com.selvifen.modules.rewards.impoin.model.SelectedFilterItem
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FilterInboxDialogBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class InboxFilterDialog : BaseBottomDialog(), View.OnClickListener,
    FilterCategoryAdapter.ActionCallBack, IDialogCallbacks {


    /**
     * Set in onCreateView, so it must not be touched before the view is inflated.
     */
    lateinit var mBinding: FilterInboxDialogBinding
    var mCallbacks: IDialogCallbacks? = null
    var mObject: Any? = null
    fun setIDialogListener(aListener: IDialogCallbacks?) {
        mCallbacks = aListener
    }

    fun setObject(aObject: Any) {
        mObject = aObject
    }


    var filterData: ArrayList<FilterData> = arrayListOf()
    lateinit var filterCategoryAdapter: FilterCategoryAdapter
    var selectedFilterItem: ArrayList<SelectedFilterItem> = arrayListOf()
    var filterDialogCallBack: FilterDialogCallBack? = null
    var isPreviousSelectedDataAvailable: Boolean = false
    /**
     * The two request ids let onOK tell which date field a calendar result belongs to.
     */
    val mCalenderStartDialogRequestId: Int = 1
    val mCalenderEndDialogRequestId: Int = 2
    var selectedDate = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogSettings()
        mBinding = FilterInboxDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The typed getParcelableArrayList overload exists only from API 33, so older devices use
        // the untyped form; in both, the !! means the Bundle must hold both "filterData" and
        // "selectedFilter" lists or this throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            filterData =
                arguments?.getParcelableArrayList("filterData", FilterData::class.java)!!
            selectedFilterItem =
                arguments?.getParcelableArrayList(
                    "selectedFilter",
                    SelectedFilterItem::class.java
                )!!
        } else {
            filterData =
                arguments?.getParcelableArrayList("filterData")!!
            selectedFilterItem =
                arguments?.getParcelableArrayList(
                    "selectedFilter"
                )!!
        }

        // True when the Bundle carried selections from an earlier use of the filter.
        isPreviousSelectedDataAvailable = selectedFilterItem.size > 0
        mBinding.btnInboxReset.setOnClickListener(this)
        mBinding.ivInboxClose.setOnClickListener(this)
        mBinding.btnInboxApply.setOnClickListener(this)
        setDataOnAdapter()

        mBinding.tvStartDate.setOnClickListener {
            // The value differs by AppUtils.isBima() and is passed through as the fourth argument
            // of showCalendarDialog.
            val maximumSelectableDays: Int = if (AppUtils.isBima()) {
                -6
            } else {
                -1
            }
            DialogUtils.showCalendarDialog(
                context as BaseActivity,
                (context as BaseActivity).getString(R.string.choose_date),
                mCalenderStartDialogRequestId,
                maximumSelectableDays,
                this,
                null
            )
        }

        mBinding.tvEndDate.setOnClickListener {
            val maximumSelectableDays: Int = if (AppUtils.isBima()) {
                -6
            } else {
                -1
            }
            DialogUtils.showCalendarDialog(
                context as BaseActivity,
                (context as BaseActivity).getString(R.string.choose_date),
                mCalenderEndDialogRequestId,
                maximumSelectableDays,
                this,
                null
            )
        }

        // Reset starts enabled only when selections came in; otherwise it keeps its layout state
        // until the user selects something.
        if (selectedFilterItem.isNotEmpty()) {
            mBinding.btnInboxReset.isEnabled = true
        }
    }

    /**
     * Gives filterData to the adapter and registers this dialog as its ActionCallBack, so taps on
     * sub categories come back to selectedSubCategoryItem.
     */
    private fun setDataOnAdapter() {
        mBinding.rvFilterList.apply {
            filterCategoryAdapter = FilterCategoryAdapter(requireContext()).apply {
                setActionCallBack(this@InboxFilterDialog)
                items = filterData
                notifyDataSetChanged()
            }
            adapter = filterCategoryAdapter
        }
    }


    override fun onClick(view: View?) {
        // A null view is ignored; otherwise the button id picks the action.
        val id: Int? = view?.id
        if (id != null) {
            when (id) {
                R.id.btnInboxReset -> {
                    resetFilter()
                }
                R.id.ivInboxClose -> {
                    // After resetFilter the list is always empty, so Close reports pos 1 with an
                    // empty selection before closing.
                    resetFilter()
                    filterDialogCallBack?.dialogCallBack(1, selectedFilterItem)
                    closeDialog()
                }
                R.id.btnInboxApply -> {
                    if (AppUtils.isBima()) {
                        // Add the chosen date range as a filter item when both dates are set
                        if (mBinding.tvStartDate.text.isNotEmpty()) {
                            if (mBinding.tvEndDate.text.isNotEmpty()) {
                                // A failed check returns before the callback and dismiss, so the
                                // dialog stays open with its toast shown.
                                if (!isValidate(mBinding.tvStartDate.text.toString(), mBinding.tvEndDate.text.toString())) return
                                // The range text is the two field texts joined by " - ". It is
                                // added only when both fields are non-empty and the end is not
                                // before the start.
                                selectedDate =
                                    mBinding.tvStartDate.text.toString() + " - " + mBinding.tvEndDate.text.toString()
                                // An earlier date entry (type 2) is dropped so only one range is reported.
                                selectedFilterItem.removeAll { it.id == 2 }
                                selectedFilterItem.add(
                                    SelectedFilterItem(
                                        2,
                                        selectedDate,
                                        0,
                                        0,
                                        FilterSubCategory(
                                            "", true, true, selectedDate, null, null,
                                            "DATE"
                                        )
                                    )
                                )
                            }
                        }
                        // Called even when one or both date fields are empty; the list then holds
                        // only the sub category entries.
                        filterDialogCallBack?.dialogCallBack(1, selectedFilterItem)
                        dismiss()
                    } else {
                        // Same date handling as the isBima branch: a valid range replaces any
                        // earlier type 2 entry before the list is sent.
                        if (mBinding.tvStartDate.text.isNotEmpty()) {
                            if (mBinding.tvEndDate.text.isNotEmpty()) {
                                if (!isValidate(mBinding.tvStartDate.text.toString(), mBinding.tvEndDate.text.toString())) return
                                selectedDate =
                                    mBinding.tvStartDate.text.toString() + " - " + mBinding.tvEndDate.text.toString()
                                selectedFilterItem.removeAll { it.id == 2 }
                                selectedFilterItem.add(
                                    SelectedFilterItem(
                                        2,
                                        selectedDate,
                                        0,
                                        0,
                                        FilterSubCategory(
                                            "", true, true, selectedDate, null, null,
                                            "DATE"
                                        )
                                    )
                                )
                            }
                        }
                        filterDialogCallBack?.dialogCallBack(1, selectedFilterItem)
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Checks run in order: missing start, missing end, then end before start, each showing its own
     * toast and returning false.
     */
    private fun isValidate(fromDate: String?, endDate: String?): Boolean {
        val isStartDateNullOrEmpty = fromDate.isNullOrEmpty()
        val isEndDateNullOrEmpty = endDate.isNullOrEmpty()

        val context = mBinding.root.context

        if (isStartDateNullOrEmpty) {
            Toast.makeText(context, context.getString(R.string.please_enter_start_date), Toast.LENGTH_SHORT).show()
            return false
        }

        if (isEndDateNullOrEmpty) {
            Toast.makeText(context, context.getString(R.string.please_enter_end_date), Toast.LENGTH_SHORT).show()
            return false
        }

        // The field texts come from onOK and are parsed with this day/month/year pattern.
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val startDate = simpleDateFormat.parse(fromDate!!)
        val endingDate = simpleDateFormat.parse(endDate!!)

        // Only a strictly earlier end fails, so a range whose start and end are the same day is
        // accepted; an end one day before the start shows the toast and returns false.
        if (endingDate.before(startDate)) {
            Toast.makeText(
                context, context.getString(R.string.end_date_should_be_greater_than_start_Date
                ), Toast.LENGTH_SHORT
            ).show()
            return false
        }

        return true
    }


    /**
     * Does nothing when nothing is selected; otherwise it clears every sub category flag in
     * filterData, empties the selection, refreshes the adapter and disables Reset.
     */
    private fun resetFilter() {
        if (selectedFilterItem.size == 0) return
        for (parentIndex in filterData.indices) {
            for (subIndex in filterData[parentIndex].subcategory.indices) {
                filterData[parentIndex].subcategory[subIndex].isSelected = false
            }
        }
        selectedFilterItem.clear()
        filterCategoryAdapter.notifyDataSetChanged()
        mBinding.btnInboxReset.isEnabled = false
    }

    /**
     * The filterDialogCallBack property already has a JVM setter with this name and signature, so
     * the explicit function is renamed to avoid a clash.
     */
    @JvmName("filterDialogCallBackSet")
    fun setFilterDialogCallBack(filterDialogCallBack: FilterDialogCallBack?) {
        this.filterDialogCallBack = filterDialogCallBack
    }

    /**
     * The passed item is not read; the whole list is rebuilt each time from the isSelected flags.
     */
    override fun selectedSubCategoryItem(filterSubCategory: FilterSubCategory) {
        // Rebuild the selection list from the current selection state of all sub categories
        selectedFilterItem.clear()
        // Reset is enabled on every change, even when the rebuilt list ends up empty.
        mBinding.btnInboxReset.isEnabled = true
        filterData.forEachIndexed { parentIndex, filterCategory ->
            filterCategory.subcategory.forEachIndexed { subIndex, subFilter ->
                if (filterData[parentIndex].subcategory[subIndex].isSelected == true) {
                    selectedFilterItem.add(
                        SelectedFilterItem(
                            1,
                            filterData[parentIndex].subcategory[subIndex].name.toString(),
                            parentIndex,
                            subIndex,
                            filterData[parentIndex].subcategory[subIndex]
                        )
                    )
                    mBinding.btnInboxReset.isEnabled = true
                }

            }
        }

    }

    /**
     * Within this class only dialogCallBack is called, always with pos 1; dialogReset is not
     * called here.
     */
    interface FilterDialogCallBack {
        fun dialogCallBack(pos: Int, filterType: ArrayList<SelectedFilterItem>)

        fun dialogReset()
    }

    companion object {

        /**
         * The Bundle becomes the fragment arguments that onViewCreated reads.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?): InboxFilterDialog {
            val dialogFragment = InboxFilterDialog()
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

    /**
     * The calendar result is cast to String and shown in the field matching its request id; any
     * other id is ignored.
     */
    override fun onOK(requestId: Int, data: Any?) {
        if (requestId == mCalenderStartDialogRequestId) {
            mBinding.tvStartDate.text = data as String
        } else if (requestId == mCalenderEndDialogRequestId) {
            mBinding.tvEndDate.text = data as String
        }
    }


    /**
     * Dismissing the calendar leaves the date field as it was.
     */
    override fun onCancel(requestId: Int, data: Any?) {
    }

}
