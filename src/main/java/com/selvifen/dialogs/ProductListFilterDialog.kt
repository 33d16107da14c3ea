/*
 * Shows a bottom-sheet filter of categories and their subcategories, built from parcelable lists
 * in the fragment arguments, and reports the chosen subcategories to a FilterDialogCallBack.
 * Selection state lives in the isSelected flags of the FilterSubCategory objects inside
 * filterData. Each adapter action arrives at selectedSubCategoryItem, which rebuilds
 * selectedFilterItem from those flags and turns Apply and Reset on or off. Reset clears the flags
 * and the list, Apply always sends the list and dismisses, and Close sends it only after a reset.
 * Every user step logs an analytics event through the host BaseActivity.
 */
package com.selvifen.dialogs

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.base.BaseActivity
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dialogs.adapter.FilterCategoryAdapter
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.modules.rewards.impoin.model.FilterData
import com.selvifen.modules.rewards.impoin.model.FilterSubCategory
import com.selvifen.modules.rewards.impoin.model.SelectedFilterItem
import com.selvifen.utils.TraceUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FilterProductListDialogBinding

class ProductListFilterDialog : BaseBottomDialog(), View.OnClickListener,
    FilterCategoryAdapter.ActionCallBack, FilterCategoryAdapter.EventCallback {

    private var mBinding: FilterProductListDialogBinding? = null
    private var filterDialogCallBack: FilterDialogCallBack? = null
    /**
     * Category tree whose subcategory isSelected flags are the one record of what is chosen;
     * selectedFilterItem is derived from it.
     */
    private var filterData: ArrayList<FilterData> = arrayListOf()
    /**
     * Rebuilt from filterData on each adapter callback; this same list object is handed to the
     * callback, so a holder of it sees a later clear.
     */
    private var selectedFilterItem = ArrayList<SelectedFilterItem>()
    private var filterCategoryAdapter: FilterCategoryAdapter? = null
    private var mCallbacks: IDialogCallbacks? = null
    private var selectItemCount = 0
    private var isPreviousSelectedDataAvailable: Boolean = false
    /**
     * True after Reset or when the last rebuild found nothing selected; it decides whether Close
     * reports.
     */
    private var isFilterReset: Boolean = false
    /**
     * Screen state from the arguments; it fills the first field of every logged event and is the
     * default state label.
     */
    private var mStateNextState: String = ""

    fun setIDialogListener(callbacks: IDialogCallbacks?) {
        mCallbacks = callbacks
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): ProductListFilterDialog {
            return ProductListFilterDialog().apply {
                arguments = bundle
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // The sheet's behavior sits on the parent container of the inflated root, so the sheet
        // opens fully expanded instead of at peek height.
        val behavior = BottomSheetBehavior.from(
            this.requireView().parent as View
        )
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, for it to apply.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialogSettings()
        mBinding = FilterProductListDialogBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key falls back to an empty state label.
        mStateNextState = arguments?.getString("stateNextState") ?: ""

        logEvent("popupview", aState = "")

        selectedFilterItem = arrayListOf()

        // API 33 and up use the typed overload; older releases use the deprecated untyped one, and
        // both paths require non-null lists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            filterData =
                arguments?.getParcelableArrayList("filterData", FilterData::class.java) as ArrayList<FilterData>
            selectedFilterItem =
                arguments?.getParcelableArrayList("selectedFilter", SelectedFilterItem::class.java) as ArrayList<SelectedFilterItem>
        } else {
            @Suppress("DEPRECATION")
            filterData =
                arguments?.getParcelableArrayList<FilterData>("filterData")!!
            @Suppress("DEPRECATION")
            selectedFilterItem =
                arguments?.getParcelableArrayList<SelectedFilterItem>("selectedFilter")!!
        }

        // handle for previous selected data
        selectItemCount = selectedFilterItem.size
        isPreviousSelectedDataAvailable = (selectItemCount != 0)

        mBinding?.btnReset?.setOnClickListener(this)
        mBinding?.ivClose?.setOnClickListener(this)
        mBinding?.btnApply?.setOnClickListener(this)

        // Reset starts enabled only when preselected items were passed in; Apply keeps its layout
        // default until a selection changes.
        mBinding?.btnReset?.isEnabled = selectedFilterItem.isNotEmpty()

        setDataOnAdapter()
    }

    /**
     * Divides pixels by screen density, so 48 px at density 2.0 gives 24 dp.
     */
    private fun pxToDp(px: Int): Float {
        return px / resources.displayMetrics.density
    }

    private fun setDataOnAdapter() {
        mBinding?.rvFilterList?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding?.rvFilterList?.apply {
            filterCategoryAdapter = FilterCategoryAdapter(
                requireContext()
            ).apply {
                setActionCallBack(this@ProductListFilterDialog)
                setEventCallback(this@ProductListFilterDialog)
                setItems(filterData)
            }
            filterCategoryAdapter?.setSelectedItemFontFaceBold(true)
            filterCategoryAdapter?.notifyItemRangeChanged(0, filterData.size - 1)
            adapter = filterCategoryAdapter
        }
    }

    override fun onClick(view: View?) {
        var aLabel: CharSequence? = null
        when (view?.id) {
            R.id.btnReset -> {
                aLabel = mBinding?.btnReset?.text
                // Reset logs with index 1 and an empty state instead of mStateNextState.
                logEvent("click_btn", aLabel.toString(), 1, "")
                isFilterReset = true
                resetFilter()
            }
            R.id.ivClose -> {
                logEvent("click_close", "Close")
                // Close sends the list, then empty, only when the last action left isFilterReset
                // set (a reset, or nothing left selected). Otherwise it closes without calling back.
                if (isFilterReset) {
                    filterDialogCallBack?.dialogCallBack(1, selectedFilterItem,)
                }
                closeDialog()
            }
            R.id.btnApply -> {
                aLabel = mBinding?.btnApply?.text
                logEvent("click_btn_primary", aLabel.toString())
                // Apply reports even an empty list, so the receiver gets a cleared filter the same
                // way as a filled one.
                filterDialogCallBack?.dialogCallBack(1, selectedFilterItem)
                dismiss()
            }
        }
    }

    private fun resetFilter() {
        // Clears every flag in every category, so the rows show unselected when they rebind.
        for (i in 0 until filterData.size) {
            for (j in 0 until filterData[i].subcategory.size) {
                filterData[i].subcategory[j].isSelected = false
            }
        }
        selectedFilterItem.clear()
        // Notifies one change per category row so each row redraws its subcategories.
        filterCategoryAdapter?.notifyItemRangeChanged(0, filterData.size)
        mBinding?.btnApply?.isEnabled = false
        mBinding?.btnReset?.isEnabled = false
    }

    /** filter Category Adapter listeners */

    override fun selectedSubCategoryItem(filterSubCategory: FilterSubCategory) {

        isFilterReset = false
        // The list is rebuilt from scratch rather than patched, so the passed-in subcategory is
        // not used and duplicates cannot build up.
        selectedFilterItem.clear()
        mBinding?.btnApply?.isEnabled = false
        mBinding?.btnReset?.isEnabled = false

        filterData.forEachIndexed { parentIndex, filterItem ->
            filterItem.subcategory.forEachIndexed { index, _ ->
                when (filterData[parentIndex].subcategory[index].isSelected) {
                    true -> {
                        // Type is always 1; for example, categories A [x selected, y] and B [z
                        // selected] give entries (x, 0, 0) and (z, 1, 0), and both buttons end up
                        // enabled.
                        val selectedItem = SelectedFilterItem(
                            1,
                            filterData[parentIndex].subcategory[index].name.toString(),
                            parentIndex,
                            index,
                            filterData[parentIndex].subcategory[index],
                        )
                        selectedFilterItem.add(selectedItem)
                        mBinding?.btnApply?.isEnabled = true
                        mBinding?.btnReset?.isEnabled = true
                    }
                    else -> {
                        TraceUtils.logE("isselected", "isSelected")
                        // An unselected subcategory sets isFilterReset; it is cleared below when
                        // anything stays selected, so Close reports only a list left empty.
                        isFilterReset = true
                    }
                }
            }
        }
        // A selection not yet applied is Apply's to report; Close leaves it unreported.
        if (selectedFilterItem.isNotEmpty()) isFilterReset = false
    }

    fun setFilterDialogCallBack(filterDialogCallBack: FilterDialogCallBack?) {
        this.filterDialogCallBack = filterDialogCallBack
    }

    /**
     * The event always carries mStateNextState as its first field, while aState only sets the
     * state property; the host activity must be a BaseActivity or the cast throws.
     */
    private fun logEvent(aEventName: String, aLabel: String = "", aIndex: Int = 1, aState: String = mStateNextState) {
        val eventData = EventObject(
            mStateNextState,
            "shopping_search_filter",
            "shopping",
            aEventName,
            EventProperties(lable = aLabel, index = aIndex, state = aState)
        )
        (requireActivity() as BaseActivity).logDialogEvent(eventData, -1, null)
    }

    /**
     * This dialog passes 1 as type in both of its dialogCallBack calls.
     */
    interface FilterDialogCallBack {
        fun dialogCallBack(type: Int, data: ArrayList<SelectedFilterItem>?)
        fun dialogReset()
    }

    /**
     * Adapter option taps log as click_option with the adapter's label and index and an empty
     * state.
     */
    override fun logEvent(aLabel: String, aIndex: Int) {
        logEvent("click_option", aLabel, aIndex, "")
    }
}
