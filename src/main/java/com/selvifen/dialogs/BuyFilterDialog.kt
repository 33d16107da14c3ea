/*
 * Shows a filter sheet listing categories with selectable subcategories, plus an optional
 * free-text search, and hands the chosen items back to the host. The host builds it with
 * newInstance, putting the filterData and selectedFilter lists and a fromSearch flag in the
 * arguments, and registers a FilterDialogCallBack. The adapter is given the filterData list and
 * reports back through selectedSubCategoryItem. That method rebuilds selectedFilterItem by
 * scanning the isSelected flags in filterData. Apply and Show products pass that list to the
 * callback and dismiss.
 */
package com.selvifen.dialogs

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvifen.dialogs.adapter.FilterCategoryAdapter
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.modules.rewards.impoin.model.FilterData
import com.selvifen.modules.rewards.impoin.model.FilterSubCategory
import com.selvifen.modules.rewards.impoin.model.SelectedFilterItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FilterSearchContentDialogBinding

class BuyFilterDialog : BaseBottomDialog(), View.OnClickListener,
    FilterCategoryAdapter.ActionCallBack {

    private lateinit var mBinding: FilterSearchContentDialogBinding
    private var mCallbacks: IDialogCallbacks? = null
    private var mObject: Any? = null
    private var fromSearch: Boolean? = false

    private var filterData: ArrayList<FilterData> = ArrayList()
    private var selectedFilterItem: ArrayList<SelectedFilterItem> = ArrayList()
    private lateinit var filterSubCategory: FilterSubCategory
    private lateinit var filterCategoryAdapter: FilterCategoryAdapter
    /**
     * Records whether the dialog opened with a prior selection; the close button uses it to decide
     * whether to clear the flags.
     */
    private var isPreviousSelectedDataAvailable: Boolean = false

    private var filterDialogCallBack: FilterDialogCallBack? = null

    fun setIDialogListener(callbacks: IDialogCallbacks?) {
        mCallbacks = callbacks
    }

    fun setObject(aObject: Any) {
        mObject = aObject
    }

    fun setFilterDialogCallBack(filterDialogCallBack: FilterDialogCallBack?) {
        this.filterDialogCallBack = filterDialogCallBack
    }


    companion object {
        /**
         * Arguments are expected to carry "filterData" and "selectedFilter" parcelable lists and
         * an optional "fromSearch" boolean.
         */
        @JvmStatic
        fun newInstance(agrs: Bundle?): BuyFilterDialog {
            val fragment = BuyFilterDialog()
            fragment.arguments = agrs
            return fragment
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialogSettings()
        mBinding = FilterSearchContentDialogBinding.inflate(inflater, container, false)
        // Apply stays disabled until a selection exists, either passed in or made in the adapter.
        mBinding.btnApply.isEnabled = false
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 and later use the typed getParcelableArrayList overload, and earlier
            // versions use the untyped one. Both lists must be present, since the non-null cast
            // fails on a missing key.
            filterData = arguments?.getParcelableArrayList("filterData", FilterData::class.java) as ArrayList<FilterData>
            selectedFilterItem =
                arguments?.getParcelableArrayList("selectedFilter", SelectedFilterItem::class.java) as ArrayList<SelectedFilterItem>
        } else {
            filterData = arguments?.getParcelableArrayList<FilterData>("filterData") as ArrayList<FilterData>
            selectedFilterItem =
                arguments?.getParcelableArrayList<SelectedFilterItem>("selectedFilter") as ArrayList<SelectedFilterItem>
        }

        // A missing flag reads as false, which keeps the search field visible.
        fromSearch = arguments?.getBoolean("fromSearch",false)
        isPreviousSelectedDataAvailable = selectedFilterItem.size > 0

        mBinding.btnReset.setOnClickListener(this)
        mBinding.ivClose.setOnClickListener(this)
        mBinding.btnApply.setOnClickListener(this)
        mBinding.btnShowProducts.setOnClickListener(this)

        if(selectedFilterItem.isNotEmpty()){
            mBinding.btnReset.isEnabled = true
            mBinding.btnApply.isEnabled = true
        }

        setDataOnAdapter()

        if(fromSearch == true){
            mBinding.llEditText.visibility = View.GONE
        }else{
            mBinding.llEditText.visibility = View.VISIBLE
        }

        //Search Filter
        val showProductsLabel = mBinding.btnShowProducts.text
        // showProductsLabel holds the button's layout text captured before any typing, so the
        // watcher can put it back.
        mBinding.searchFilter.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

            // The button label only changes here; clearing the text restores the original label.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    mBinding.btnShowProducts.text = context?.resources?.getString(R.string.search)
                } else {
                    mBinding.btnShowProducts.text = showProductsLabel
                }
            }

        })
        // Search submits by clicking Show products only while that button is enabled. Returning
        // true for every action consumes the keyboard's default handling.
        mBinding.searchFilter.setOnEditorActionListener{ _: TextView?, actionId: Int, _: KeyEvent? ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH && mBinding.searchFilter.id == R.id.searchFilter) {
                if (mBinding.btnShowProducts.isEnabled) {
                    mBinding.btnShowProducts.performClick()
                }
            }

            true
        }
    }

    /**
     * Registers this dialog as the adapter's ActionCallBack, which is how selectedSubCategoryItem
     * gets called, and binds the same filterData list the dialog edits.
     */
    private fun setDataOnAdapter() {
        mBinding.rvFilterList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        filterCategoryAdapter =
            FilterCategoryAdapter(requireContext())
                .also {
                    it.setActionCallBack(this)
                    it.setItems(filterData)
                    it.notifyDataSetChanged()
                }
        mBinding.rvFilterList.adapter = filterCategoryAdapter    }

    /**
     * In this class both apply paths pass 1 as actionFrom.
     */
    interface FilterDialogCallBack {
        fun dialogCallBack(actionFrom : Int,value: String, selectedItems: ArrayList<SelectedFilterItem>)
        fun dialogReset()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnReset -> {
                resetFilter()
            }
            R.id.ivClose ->{
                // A dialog opened empty clears any flags set before closing. One opened with a
                // prior selection keeps the flags as they currently stand.
                if(!isPreviousSelectedDataAvailable){
                    resetFilter()
                }
                closeDialog()
            }
            R.id.btnApply -> {
                // Apply sends an empty search value, while Show products sends the current search
                // text.
                filterDialogCallBack?.dialogCallBack(1,"",selectedFilterItem)
                dismiss()
            }
            R.id.btnShowProducts -> {
                filterDialogCallBack?.dialogCallBack(1,mBinding.searchFilter.text.toString(),selectedFilterItem)
                dismiss()
            }
        }
    }

    /**
     * Clears every subcategory flag in filterData in place, empties the selection, redraws the
     * list and disables Apply. Reset stays enabled and dialogReset is not called.
     */
    private fun resetFilter() {
        filterData.indices.forEach { categoryPosition ->
            for (subCategoryPosition in filterData[categoryPosition].subcategory.indices) {
                filterData[categoryPosition].subcategory[subCategoryPosition].isSelected = false
            }
        }
        selectedFilterItem.clear()
        filterCategoryAdapter.notifyDataSetChanged()
        mBinding.btnApply.isEnabled = false
    }

    override fun selectedSubCategoryItem(filterSubCategory: FilterSubCategory) {

        // The selection is rebuilt from scratch on each event, so it mirrors the isSelected flags
        // in category-then-subcategory order. Example: flags on subcategory 2 of category 0 and
        // subcategory 0 of category 1 yield entries (0,2) then (1,0).
        selectedFilterItem.clear()
        mBinding.btnApply.isEnabled = true
        mBinding.btnReset.isEnabled = true
        context?.resources?.getColor(com.selvifen.dialogs.R.color.pigment_red)
            ?.let { mBinding.btnReset.setTextColor(it) }

        for (categoryPosition in filterData.indices) {
            var subCategoryPosition = 0
            for (subCategoryItem in filterData[categoryPosition].subcategory) {
                if (filterData[categoryPosition].subcategory[subCategoryPosition].isSelected == true) {
                    // Each entry stores its category and subcategory positions, so it points back
                    // to its place in filterData.
                    selectedFilterItem.add(SelectedFilterItem(1,filterData[categoryPosition].subcategory[subCategoryPosition].name.toString(),categoryPosition, subCategoryPosition,filterData[categoryPosition].subcategory[subCategoryPosition]))
                }
                subCategoryPosition++
            }
        }
    }

    /**
     * Forces the sheet fully open when it starts. The view's parent is the container that
     * BottomSheetBehavior.from looks up.
     */
    override fun onStart() {
        super.onStart()
        val behavior = BottomSheetBehavior.from(requireView().parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
