/*
 * A bottom sheet on the rewards page that lets the user either tick filter subcategories or type a
 * search keyword, then reports the result through FilterDialogCallBack. The arguments bundle
 * supplies the category list, any earlier selections and a starting keyword. onViewCreated reads
 * them, fills the list adapter and wires the buttons and a text watcher. The adapter reports each
 * tick to selectedSubCategoryItem, which rebuilds selectedFilterItem from the subcategories'
 * isSelected flags; resetFilter clears both. Typing any search text triggers a reset, so a search
 * and filter selections are never reported together.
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
import com.selvifen.MainActivity
import com.selvifen.base.BaseActivity
import com.selvifen.controls.CustomEditText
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
import com.ixranix.bimatri.databinding.FilterImpoinRedeemPointsDialogBinding

/**
 * Hosts must be a MainActivity for the analytics calls and a BaseActivity for logEvent; otherwise
 * the casts throw ClassCastException.
 */
class FilterDialog : BaseBottomDialog(), View.OnClickListener,
    FilterCategoryAdapter.ActionCallBack {

    companion object {
        @JvmStatic
        fun newInstance(arguments: Bundle?): FilterDialog {
            // The bundle must carry parcelable lists under "filterData" and "selectedFilter",
            // because onViewCreated casts or force-unwraps both; "fromSearch" and "searchKeyword"
            // are optional.
            return FilterDialog().apply { setArguments(arguments) }
        }
    }

    private lateinit var mBinding: FilterImpoinRedeemPointsDialogBinding

    /**
     * The isSelected flags on these subcategories are the source of truth for selection;
     * selectedFilterItem is derived from them.
     */
    private var filterData = ArrayList<FilterData>()

    /**
     * This same list object is handed to the caller in every dialogCallBack, so it reflects the
     * selection at the moment a button is pressed.
     */
    private var selectedFilterItem = ArrayList<SelectedFilterItem>()

    private lateinit var filterCategoryAdapter: FilterCategoryAdapter

    private var mCallbacks: IDialogCallbacks? = null

    /* Passed along with the logged dialog events */
    private var mObject: Any? = null
    /**
     * True when the bundle arrived with at least one earlier selection.
     */
    var isPreviousSelectedDataAvailable: Boolean = false

    var fromSearch: Boolean? = false
    var searchKeyword: String = ""

    /**
     * Read only once in onViewCreated, so it must be set before the view is created; true hides
     * llSelected and uses the plain filter title.
     */
    var isSearchKeyword: Boolean = false

    var filterDialogCallBack: FilterDialogCallBack? = null

    lateinit var filterSubCategory: FilterSubCategory


    fun setIDialogListener(callbacks: IDialogCallbacks?) {
        mCallbacks = callbacks
    }

    fun setObject(aObject: Any) {
        mObject = aObject
    }

    /**
     * The sheet container is the parent of this dialog's root view, which is attached by onStart,
     * so the sheet opens fully expanded rather than peeking.
     */
    override fun onStart() {
        super.onStart()
        val parent = requireView().parent as View
        BottomSheetBehavior.from(parent)
            .setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogSettings()
        mBinding = FilterImpoinRedeemPointsDialogBinding.inflate(inflater, container, false)
        (context as MainActivity).logEvent(
            "Rewards",
            "popupview",
            "rewards page",
            "filter_popupview"
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 and later use the typed getParcelableArrayList; older versions use the untyped
        // call, and in both branches a missing list throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            filterData = arguments?.getParcelableArrayList<FilterData>(
                "filterData",
                FilterData::class.java
            ) as ArrayList<FilterData>
            selectedFilterItem = arguments?.getParcelableArrayList<SelectedFilterItem>(
                "selectedFilter",
                SelectedFilterItem::class.java
            ) as ArrayList<SelectedFilterItem>
            fromSearch = arguments?.getBoolean("fromSearch", false)
            searchKeyword = arguments?.getString("searchKeyword", "").toString()
        } else {
            filterData = arguments?.getParcelableArrayList("filterData")!!
            selectedFilterItem = arguments?.getParcelableArrayList("selectedFilter")!!
            fromSearch = arguments?.getBoolean("fromSearch", false)
            searchKeyword = arguments?.getString("searchKeyword", "").toString()
        }

        isPreviousSelectedDataAvailable = (selectedFilterItem.size > 0)

        mBinding.btnReset.setOnClickListener(this)
        mBinding.ivClose.setOnClickListener(this)
        mBinding.btnApply.setOnClickListener(this)
        mBinding.btnShowProducts.setOnClickListener(this)
        val fContext=context
        fContext?.let { context->
            mBinding.searchFilter.setTextColor(ContextCompat.getColor(context, R.color.black3))
            // A non-blank starting keyword opens the dialog in search mode: the text is shown in
            // black, the bottom button reads "search" and handleBottomButton(true) hides the
            // filter panel.
            if (searchKeyword.isNotBlank()) {
                mBinding.searchFilter.setTextColor(
                    ContextCompat.getColor(
                        context,
                        renvaro.sdk.lib.R.color.black
                    )
                )
                mBinding.searchFilter.setText(searchKeyword)
                mBinding.cvFilterBtn.visibility = View.GONE
                mBinding.btnShowProducts.isEnabled = true
                mBinding.btnShowProducts.text =
                    this@FilterDialog.context?.resources?.getString(R.string.search)
                handleBottomButton(true)
            }
        }

        // Apply and Reset are enabled up front only when earlier selections were passed in.
        if (selectedFilterItem.isNotEmpty()) {
            mBinding.btnReset.isEnabled = true
            mBinding.btnApply.isEnabled = true
        }
        // Must run before anything calls resetFilter, since that touches the lateinit adapter.
        setDataOnAdapter()

        if (isSearchKeyword) {
            mBinding.llSelected.visibility = View.GONE
            mBinding.tvFilter.text = getString(R.string.filter)
        } else {
            mBinding.llSelected.visibility = View.VISIBLE
            mBinding.tvFilter.text = getString(R.string.searchnfilter)
        }
        val ctx=context
        ctx?.let { context->
            mBinding.searchFilter.addTextChangedListener(object : TextWatcher {
                // Any non-empty text switches to search mode and clicks Reset, which clears all
                // ticks and logs a reset event on every keystroke. For example, with two
                // subcategories ticked, typing "a" clears both flags, empties selectedFilterItem
                // and disables Apply and Reset. Clearing the text brings back the filter panel,
                // but the ticks stay cleared.
                override fun afterTextChanged(s: Editable) {
                    if (s.isNotEmpty()) {
                        mBinding.searchFilter.setTextColor(
                            ContextCompat.getColor(
                                context,
                                renvaro.sdk.lib.R.color.black
                            )
                        )
                        mBinding.cvFilterBtn.visibility = View.VISIBLE
                        mBinding.btnShowProducts.text =
                            this@FilterDialog.context?.resources?.getString(R.string.search)
                        mBinding.btnReset.performClick()
                        handleBottomButton(true)
                    } else {
                        mBinding.cvFilterBtn.visibility = View.GONE
                        handleBottomButton(false)
                        mBinding.searchFilter.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.black3
                            )
                        )
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
        setOnEditorActionListener(mBinding.searchFilter)
    }


    /**
     * The search key only forwards to Show Products when that button is enabled; returning true
     * marks every editor action as consumed.
     */
    private fun setOnEditorActionListener(text: CustomEditText) {
        text.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (text.id == R.id.searchFilter) {
                    if (mBinding.btnShowProducts.isEnabled) {
                        mBinding.btnShowProducts.performClick()
                    }
                }
            }
            true
        }
    }

    private fun setDataOnAdapter() {
        val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.rvFilterList.layoutManager = mLayoutManager
        // Creating the adapter here is what initialises the lateinit field; calling resetFilter
        // before this throws UninitializedPropertyAccessException.
        filterCategoryAdapter = FilterCategoryAdapter(requireContext()).apply {
            setActionCallBack(this@FilterDialog)
            setItems(filterData)
            notifyDataSetChanged()
        }
        mBinding.rvFilterList.adapter = filterCategoryAdapter
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnReset -> {
                resetFilter()
                (context as MainActivity).logEvent(
                    "Rewards",
                    "click_btn",
                    "rewards page",
                    "reset"
                )

            }


            R.id.ivClose -> {
                // Clearing the text first fires the watcher's empty branch, then resetFilter. The
                // caller receives an empty keyword and an empty list, which tells it that nothing
                // is active.
                mBinding.searchFilter.setText("")
                resetFilter()
                (context as MainActivity).logEvent(
                    "Rewards",
                    "click_close",
                    "rewards page",
                    "close"
                )
                filterDialogCallBack?.dialogCallBack(1, "", selectedFilterItem)
                closeDialog()
            }

            // Apply sends only filters. If the search box holds non-blank text, for example "
            // shoes ", the selections are cleared first, so the callback gets "" and an empty
            // list.
            R.id.btnApply -> {
                logEvent("click_btn_primary", mBinding.btnApply.text.toString())
                val searchTextData = mBinding.searchFilter.text;
                if (searchTextData != null && (!searchTextData?.trim().isNullOrEmpty()))
                    resetFilter()
                filterDialogCallBack?.dialogCallBack(1, "", selectedFilterItem)
                dismiss()

            }

            // Show Products always clears the ticks and sends only the trimmed keyword, so this
            // path reports a search and never filters.
            R.id.btnShowProducts -> {
                resetFilter()
                filterDialogCallBack?.dialogCallBack(
                    1,
                    mBinding.searchFilter.text?.trim().toString(),
                    selectedFilterItem
                )
                dismiss()
            }
        }
    }

    /**
     * Clears every flag and the derived list, redraws the rows, and disables Apply and Reset until
     * something is ticked again.
     */
    private fun resetFilter() {
        filterData.forEach {
            it.subcategory.forEach {
                it.isSelected = false
            }
        }
        selectedFilterItem.clear()
        filterCategoryAdapter.notifyDataSetChanged()
        mBinding.btnApply.isEnabled = false
        mBinding.btnReset.isEnabled = false
    }

    /**
     * The argument is ignored. The whole selection is rebuilt by scanning every category. For
     * example, category 0 with subcategories [a, b ticked] and category 1 with [c ticked] yields
     * items (0, 1, b) and (1, 0, c) and enables both buttons. The inner filterCategory is actually
     * a subcategory, and id is always 1.
     */
    override fun selectedSubCategoryItem(filterSubCategory: FilterSubCategory) {
        TraceUtils.logE("selectedSubCategoryItem", "selectedSubCategoryItem")
        selectedFilterItem.clear()
        mBinding.btnApply.isEnabled = false
        mBinding.btnReset.isEnabled = false
        filterData.forEachIndexed { categoryPosition, filterCategory ->
            filterCategory.subcategory.forEachIndexed { subCategoryPosition, filterCategory ->
                if (filterCategory.isSelected == true) {
                    selectedFilterItem.add(
                        SelectedFilterItem(
                            id = 1,
                            name = filterCategory.name.toString(),
                            categoryPosition,
                            subCategoryPosition,
                            filterCategory
                        )
                    )
                    mBinding.btnApply.isEnabled = true
                    mBinding.btnReset.isEnabled = true
                }
            }
        }
    }

    /**
     * Every call in this class passes action 1; dialogReset is not called from here.
     */
    interface FilterDialogCallBack {
        fun dialogCallBack(
            action: Int,
            searchKeyword: String,
            selectedFilterItem: ArrayList<SelectedFilterItem>?
        )

        fun dialogReset()
    }

    /**
     * The JvmName avoids a clash with the JVM setter that the public filterDialogCallBack property
     * already generates with the same signature.
     */
    @JvmName("filterDialogCallBackSet")
    fun setFilterDialogCallBack(filterDialogCallBack: FilterDialogCallBack?) {
        this.filterDialogCallBack = filterDialogCallBack
    }

    /**
     * The filter panel and the bottom search button are always set to opposite visibility: true
     * shows only the button.
     */
    fun handleBottomButton(isShow: Boolean) {
        mBinding.clFilter.visibility = if (isShow) View.GONE else View.VISIBLE
        mBinding.cvFilterBtn.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Sends a "rewards" event labelled with the button text to the BaseActivity host, along with
     * mObject and the fixed value 2.
     */
    private fun logEvent(type: String, actionLabel: String = "") {

        val eventProperties = EventProperties(
            breadcrumb = "rewards page",
            label = actionLabel
        )
        val event = EventObject(
            category = "rewards",
            details = eventProperties,
            action = type
        )
        (requireActivity() as BaseActivity).logDialogEvent(
            event,
            2,
            mObject
        )
    }


}
