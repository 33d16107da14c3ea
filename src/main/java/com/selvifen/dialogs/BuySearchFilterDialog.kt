/*
 * Shows a bottom sheet where the user can type a search keyword or pick filter subcategories, and
 * reports the result through FilterDialogCallBack. onViewCreated reads the filter tree, earlier
 * selections, the fromSearch flag and a keyword from the arguments bundle, then wires the buttons,
 * the list adapter and a text watcher. Which subcategories are chosen lives in the isSelected
 * flags inside filterData, and selectedFilterItem is rebuilt from those flags whenever the adapter
 * reports a tap. Typing text clears every selection and swaps the filter button row for the
 * show-products button, and clearing the text swaps them back. mBinding is only usable after
 * onCreateView has inflated it.
 */
package com.selvifen.dialogs

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.controls.CustomEditText
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.modules.buy.adapter.BuyFilterCategoryAdapter
import com.selvifen.modules.buy.model.BuyFilterSubCategory
import com.selvifen.modules.buy.model.BuySearchFilterData
import com.selvifen.modules.buy.model.BuySelectedFilterItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FilterSearchContentDialogBinding

class BuySearchFilterDialog : BaseBottomDialog(), View.OnClickListener,
    BuyFilterCategoryAdapter.ActionCallBack {

    /**
     * Assigned in setDataOnAdapter; resetFilter calls notifyDataSetChanged on it, so any click
     * path that resets must run after the adapter has been set.
     */
    lateinit var BuyFilterCategoryAdapter: BuyFilterCategoryAdapter
    private lateinit var mBinding: FilterSearchContentDialogBinding
    private var mCallbacks: IDialogCallbacks? = null
    var mObject: Any? = null
    var filterData: ArrayList<BuySearchFilterData>? = null
    /**
     * Cleared and refilled in place rather than replaced, and this same list object is what the
     * callbacks receive.
     */
    var selectedFilterItem: ArrayList<BuySelectedFilterItem>? = null
    private var selectItemCount: Int = 0
    private var isPreviousSelectedDataAvailable: Boolean = false
    /**
     * When true, the keyword field is hidden and the dialog acts as a filter-only sheet.
     */
    var fromSearch: Boolean? = false
    var searchKeyword: String = ""

    fun setIDialogListener(aCallbacks: IDialogCallbacks?) {
        mCallbacks = aCallbacks
    }

    fun setObject(aObject: Any) {
        mObject = aObject
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): BuySearchFilterDialog {
            val fragment = BuySearchFilterDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * In the shown calls, type is always 1, and searchKeyword is empty except from
     * btnShowProducts.
     */
    interface FilterDialogCallBack {
        fun dialogCallBack(
            type: Int,
            searchKeyword: String,
            selectedFilterItem: ArrayList<BuySelectedFilterItem>,
        )

        fun dialogReset()
    }

    var filterDialogCallBack: FilterDialogCallBack? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dialogSettings()
        mBinding = FilterSearchContentDialogBinding.inflate(inflater, container, false)
        // Initial Apply/Reset Button
        mBinding.btnApply.isEnabled = false
        mBinding.btnReset.isEnabled = false

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { bundle ->
            filterData = ArrayList()
            // API 33 and up uses the typed lookup, older versions the untyped one; with no
            // "filterData" key the field ends up null and the list shows nothing.
            filterData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList("filterData", BuySearchFilterData::class.java)
            } else {
                bundle.getParcelableArrayList("filterData")
            }

            selectedFilterItem = ArrayList()
            selectedFilterItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList(
                    "selectedFilter",
                    BuySelectedFilterItem::class.java
                )
            } else {
                bundle.getParcelableArrayList("selectedFilter")
            }

            fromSearch = bundle.getBoolean("fromSearch", false)
            searchKeyword = bundle.getString("searchKeyword", "")
        }

        // For example, a bundle with two earlier selections gives selectItemCount 2, so
        // isPreviousSelectedDataAvailable is true; a null or empty list leaves it false.
        selectedFilterItem?.let {
            selectItemCount = it.size
        }
        isPreviousSelectedDataAvailable = selectItemCount != 0

        mBinding.apply {
            btnReset.setOnClickListener(this@BuySearchFilterDialog)
            ivClose.setOnClickListener(this@BuySearchFilterDialog)
            btnApply.setOnClickListener(this@BuySearchFilterDialog)
            btnShowProducts.setOnClickListener(this@BuySearchFilterDialog)

            context?.let { ctx ->
                searchFilter.setTextColor(ContextCompat.getColor(ctx, R.color.black3))
                // The watcher is not attached yet, so this setText does not fire afterTextChanged
                // and does not reset the preselected filters.
                searchFilter.takeIf { searchKeyword.isNotBlank() }?.run {
                    setTextColor(ContextCompat.getColor(ctx, renvaro.sdk.lib.R.color.black))
                    setText(searchKeyword)
                    cvFilterBtn.visibility = View.VISIBLE
                    btnShowProducts.isEnabled = true
                    btnShowProducts.text =
                        this@BuySearchFilterDialog.context?.resources?.getString(R.string.search)
                    handleBottomButton(true)
                }
            }

            // Earlier selections passed in the bundle re-enable Reset and Apply right away.
            selectedFilterItem?.takeIf { !it.isNullOrEmpty() }?.run {
                btnReset.isEnabled = true
                btnApply.isEnabled = true
            }

            setDataOnAdapter()

            if (fromSearch == true) {
                llEditText.visibility = View.GONE
                tvFilter.text = getString(R.string.filter)
            } else {
                llEditText.visibility = View.VISIBLE
                tvFilter.text = getString(R.string.searchnfilter)
            }
            context?.let { ctx ->
                searchFilter.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        // Every non-zero length falls into 1..length (length 3 is in 1..3), so the
                        // second branch covers any non-empty text.
                        when (val length = s.length) {
                            0 -> {
                                cvFilterBtn.visibility = View.GONE
                                handleBottomButton(false)
                                searchFilter.setTextColor(
                                    ContextCompat.getColor(
                                        ctx, R.color.black3
                                    )
                                )
                            }

                            in 1..length -> {
                                searchFilter.setTextColor(
                                    ContextCompat.getColor(ctx, renvaro.sdk.lib.R.color.black)
                                )
                                cvFilterBtn.visibility = View.VISIBLE
                                btnShowProducts.text =
                                    context?.resources?.getString(R.string.search)
                                // Each keystroke goes through the Reset click path, clearing all
                                // selections and calling dialogReset, so a keyword and filter
                                // selections never coexist.
                                btnReset.performClick()
                                handleBottomButton(true)
                            }
                        }
                    }
                })
            }

            setOnEditorActionListener(searchFilter)
        }
    }

    // Pressing the search key on the keyboard triggers "show products" when it is enabled
    private fun setOnEditorActionListener(view: CustomEditText) {
        // Returns true for every IME action, so all actions are consumed here; only the search
        // action with an enabled button leads to a click.
        view.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && view.id == R.id.searchFilter) {
                if (mBinding.btnShowProducts.isEnabled) {
                    mBinding.btnShowProducts.performClick()
                }
            }
            true
        }
    }

    /**
     * The adapter gets filterData's own objects, and selectedSubCategoryItem later reads selection
     * state back from those same objects.
     */
    private fun setDataOnAdapter() {
        mBinding.rvFilterList.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.rvFilterList.apply {
            BuyFilterCategoryAdapter =
                com.selvifen.modules.buy.adapter.BuyFilterCategoryAdapter(requireContext())
            BuyFilterCategoryAdapter.setActionCallBack(this@BuySearchFilterDialog)
            filterData?.let {
                BuyFilterCategoryAdapter.setItems(it)
            }
            BuyFilterCategoryAdapter.notifyDataSetChanged()
            adapter = BuyFilterCategoryAdapter
        }
    }

    /**
     * Every branch except Reset also ends the dialog, with closeDialog for the close icon and
     * dismiss for Apply and Show Products.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.btnReset) {
            resetFilter()
            // dialogReset is only called when the selected list exists, even if it is empty.
            selectedFilterItem?.let {
                filterDialogCallBack?.dialogReset()
            }
        } else if (id == R.id.ivClose) {
            // Clearing the text fires the watcher's length-0 branch, which restores the filter row
            // before the dialog closes.
            mBinding.searchFilter.apply {
                setText("")
            }
            resetFilter()
            selectedFilterItem?.let {
                filterDialogCallBack?.dialogCallBack(1, "", it)
            }
            closeDialog()
        } else if (id == R.id.btnApply) {

            // A non-blank keyword discards any selections here, so Apply then sends an empty list;
            // the keyword itself is never sent from this branch.
            mBinding.searchFilter.text?.let {
                if (it.trim().isNotEmpty()) {
                    resetFilter()
                }
            }

            selectedFilterItem?.let {
                filterDialogCallBack?.dialogCallBack(1, "", it)
            }
            dismiss()
        } else if (id == R.id.btnShowProducts) {
            // Selections are always cleared before reporting, so this path sends only the trimmed
            // keyword with an empty list.
            resetFilter()
            selectedFilterItem?.let {
                filterDialogCallBack?.dialogCallBack(
                    1,
                    mBinding.searchFilter.text?.trim().toString(),
                    it
                )
            }
            dismiss()
        }
    }

    /**
     * Clears the flag on every subcategory of every category, empties the selected list, refreshes
     * the list and disables Apply and Reset.
     */
    private fun resetFilter() {
        filterData?.let {
            for (d in 0 until it.size) {
                for (c in 0 until it[d].subcategory.size) {
                    it[d].subcategory[c].isSelected = false
                }
            }
        }
        selectedFilterItem?.clear()
        BuyFilterCategoryAdapter.notifyDataSetChanged()
        mBinding.btnApply.isEnabled = false
        mBinding.btnReset.isEnabled = false
    }

    /**
     * Ignores its argument and rebuilds the whole list from the flags in filterData. For example,
     * flags set on category 0 subcategory 2 and category 1 subcategory 0 give two items, (1, name,
     * 0, 2, sub) and (1, name, 1, 0, sub), and both buttons are enabled; with no flags set, the
     * list stays empty and both buttons stay disabled.
     */
    override fun selectedSubCategoryItem(buyFilterSubCategory: BuyFilterSubCategory) {
        selectedFilterItem?.clear()
        mBinding.btnApply.isEnabled = false
        mBinding.btnReset.isEnabled = false
        filterData?.let {
            for (d in it.indices) {
                for (c in it[d].subcategory.indices) {
                    if (it[d].subcategory[c].isSelected == true) {
                        selectedFilterItem?.add(
                            BuySelectedFilterItem(
                                1,
                                it[d].subcategory[c].name.toString(),
                                d,
                                c,
                                it[d].subcategory[c]
                            )
                        )
                        mBinding.btnApply.isEnabled = true
                        mBinding.btnReset.isEnabled = true
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The root view's parent is the sheet container that BottomSheetBehavior is attached to;
        // forcing STATE_EXPANDED opens the sheet at full height instead of half height.
        val dialog = requireView().parent as View
        val behaviour = BottomSheetBehavior.from(dialog)
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * true shows btnShowProducts and hides the clFilter row; false does the reverse, so exactly
     * one of the two is visible.
     */
    fun handleBottomButton(boolean: Boolean) {
        mBinding.clFilter.visibility = if (boolean) View.GONE else View.VISIBLE
        mBinding.btnShowProducts.visibility = if (boolean) View.VISIBLE else View.GONE
    }

}
