/*
 * Shows the subcategories of one filter category as tappable chips and tracks which of them are
 * selected. A tap on a chip inverts the item's isSelected, stores its position in the companion
 * selectedId and rebinds every row. bind then paints each chip from its stored state. Once a tap
 * has happened, bind also writes selection changes back into the items and reports them through
 * ActionCallback. Because selectedId lives in the companion object, every instance of this adapter
 * shares it.
 */
package com.selvifen.modules.buy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.modules.buy.model.BuyFilterSubCategory
import com.selvifen.modules.buy.model.BuySearchFilterData
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.InflateFilterSubcategoryItemBinding

class BuyFilterCategorySubAdapter(
    val aContext: Context,
    val filterData: BuySearchFilterData,
    val categoryFilter: List<BuySearchFilterData>
) : BaseAdapter<BuyFilterSubCategory>() {

    /**
     * Colors are resolved once in init so that binding a row does not look them up again.
     */
    var mRedColor = 0
    var mBlackColor = 0
    var mBorderColor = 0

    companion object {
        /**
         * Position of the last tapped row, shared by every adapter instance. At -1 no row position
         * can match it.
         */
        var selectedId: Int = -1
    }
    var actionCallback : ActionCallback? = null
    /**
     * Stays false until the first tap, so earlier binds only paint the stored state and send no
     * callbacks. Once it is set, every later bind, scrolling included, repeats the callbacks
     * below.
     */
    var isSelectedOneItem = false
    init {
        mRedColor = ContextCompat.getColor(aContext, R.color.red)
        mBlackColor = ContextCompat.getColor(aContext, R.color.gray15)
        mBorderColor = ContextCompat.getColor(aContext, R.color.filter_tabs_color_black5)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = InflateFilterSubcategoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    inner class ViewHolder(val binding: InflateFilterSubcategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val data = mItems[position]
            binding.tvTabCsat.tag = data
            binding.tvTabCsat.text = data.name
            showSelectedItem(data.isSelected == true, binding)
            if(isSelectedOneItem) {
                // The row at selectedId applies its stored isSelected, which the tap has already
                // inverted. Other single-selection rows are forced off.
                if (selectedId == position) {
                    val isSelectedData = data.isSelected == true
                    // Example: tapping row 2 while its isSelected is false flips it to true and
                    // sets selectedId to 2. On rebind, row 2 is painted red and reported with
                    // subCategorySelectedPosition 2, while a single-selection row 0 is set to
                    // false and reported too.
                    isItemsSelected(isSelectedData, binding, data, position)
                } else if (data.isSingleSelection == true) {
                    isItemsSelected(false, binding, data, position)
                }
            }
            // Set on every bind so the lambda captures this bind's position. The tap inverts the
            // stored state, records the position and rebinds all rows; bind applies the state.
            binding.constraintSubCategory.setOnClickListener {
                data.isSelected = !(data.isSelected == true)
                val prevId = selectedId
                selectedId = position
                isSelectedOneItem = true
                notifyDataSetChanged()
                TraceUtils.logE("CLICKACTION", "clickable")
            }
        }

    }

    /**
     * Paints the chip the same way as showSelectedItem. It then writes the state and the category
     * and subcategory positions into the item and passes the item to actionCallback. A null
     * callback just skips the report.
     */
    fun isItemsSelected(
        selected: Boolean,
        binding: InflateFilterSubcategoryItemBinding,
        data: BuyFilterSubCategory,
        position: Int
    ) {
        val mapTextColor = if (selected) mRedColor else mBlackColor
        val resDrawable = if (selected) R.drawable.bg_outline_solid_red_bg else R.drawable.bg_outline_gray10_round_transparent_bg
        binding.tvTabCsat.setTextColor(mapTextColor)
        binding.constraintSubCategory.setBackground(
            ContextCompat.getDrawable(aContext, resDrawable)
        )
        data.apply {
            this.isSelected = selected
            // The category position comes from the filterData given at construction, so every item
            // this adapter reports gets the same value.
            this.categorySelectedPosition = filterData.filterCategory.categoryPosition
            this.subCategorySelectedPosition = position
        }

        actionCallback?.subCategory(data)
    }

    /**
     * Only paints the chip from the given state. Unlike isItemsSelected, it changes no item data
     * and sends no callback.
     */
    fun showSelectedItem(selected: Boolean, binding: InflateFilterSubcategoryItemBinding) {
        val mapTextColor = if (selected) mRedColor else mBlackColor
        binding.tvTabCsat.setTextColor(mapTextColor)
        val resDrawable = if (selected) R.drawable.bg_outline_solid_red_bg else R.drawable.bg_outline_gray10_round_transparent_bg
        binding.constraintSubCategory.setBackground(
            ContextCompat.getDrawable(aContext, resDrawable)
        )
    }

    interface ActionCallback {
        fun subCategory(item : BuyFilterSubCategory)
    }
}
