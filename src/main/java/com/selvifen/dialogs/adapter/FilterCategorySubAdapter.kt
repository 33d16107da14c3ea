/*
 * Shows the subcategories of one filter category as selectable tabs and reports selection changes
 * to an ActionCallback. Every bind first paints the row from the item's stored isSelected through
 * showSelectedItem. A row click records the tapped position, marks a tap as pending and rebinds
 * the whole list. On that rebind the tapped row toggles through isItemsSelected, which repaints
 * it, writes the selection back into the FilterSubCategory and calls the callback. After the first
 * tap, rows other than the tapped one that are flagged isSingleSelection are forced off and
 * reported on every bind.
 */
package com.selvifen.dialogs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.modules.rewards.impoin.model.FilterData
import com.selvifen.modules.rewards.impoin.model.FilterSubCategory
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.InflateFilterSubcategoryItemBinding

class FilterCategorySubAdapter(
    val aContext: Context,
    val filterData: FilterData,
    val categoryFilter: List<FilterData>
) :
    BaseAdapter<FilterSubCategory>() {
    /**
     * Colours are resolved once from the constructor context: red marks a selected row and gray15
     * an unselected one.
     */
    private var mRedColor = ContextCompat.getColor(aContext, R.color.red)
    private var mBlackColor = ContextCompat.getColor(aContext, R.color.gray15)
    private var mBorderColor = ContextCompat.getColor(aContext, R.color.filter_tabs_color_black5)
    /**
     * Stays false until the first tap, so scrolling before any tap never reaches isItemsSelected
     * or the callback.
     */
    private var isSelectedOneItem: Boolean = false
    private var mTappedPosition: Int = -1
    /**
     * Consumed by the first bind of the tapped row, so later binds of that row, such as when it
     * scrolls back into view, do not toggle it again.
     */
    private var mTapPending: Boolean = false
    private var mMakeSelectedItemBold: Boolean = false

    fun setSelectedItemFontFaceBold(aBoolean: Boolean) {
        this.mMakeSelectedItemBold = aBoolean
    }

    inner class ViewHolder(val binding: InflateFilterSubcategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val category = mItems[position] as FilterSubCategory
            binding.tvTabCsat.tag = category
            binding.tvTabCsat.text = category.name
            showSelectedItem(category.isSelected == true, binding)
            if (isSelectedOneItem) {
                // On its first bind after a tap, the tapped row flips its isSelected: true becomes
                // false, and false or null becomes true. Other rows with isSingleSelection true
                // are forced off and reported.
                if (mTappedPosition == position) {
                    if (mTapPending) {
                        mTapPending = false
                        isItemsSelected(category.isSelected != true, binding, category, position)
                    }
                } else if (category.isSingleSelection == true) {
                    isItemsSelected(false, binding, category, position)
                }
            }
            // Tapping row 3 sets both indexes to 3 and asks for a full rebind; the toggle itself
            // then happens inside bind for position 3, not here.
            binding.constraintSubCategory.setOnClickListener {
                selectedId = position
                mTappedPosition = position
                mTapPending = true
                // Set the flag to true
                isSelectedOneItem = true
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        /**
         * Kept in the companion object, so all instances share it and a tap in any adapter
         * overwrites it.
         */
        var selectedId = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = InflateFilterSubcategoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        binding.root.setOnClickListener(mClickListener)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ViewHolder
        holder.bind(position)
    }

    /**
     * Paints the row like showSelectedItem and also changes the item. It stores selected in
     * data.isSelected, records the parent category position from filterData and this row's
     * position, then passes the item to actionCallback if one is set. For example, tapping
     * unselected row 1 in a category whose categoryPosition is 2 leaves isSelected true with
     * positions 2 and 1.
     */
    fun isItemsSelected(
        selected: Boolean,
        binding: InflateFilterSubcategoryItemBinding,
        data: FilterSubCategory,
        position: Int
    ) {
        val textColor: Int
        val typeface: Int
        val drawableResId: Int

        if (selected) {
            textColor = mRedColor
            // Bold mode uses the 2dp red outline background instead of the regular red one.
            drawableResId = if (mMakeSelectedItemBold) {
                R.drawable.bg_outline_2dp_solid_red_bg
            } else {
                R.drawable.bg_outline_solid_red_bg
            }
            // Typeface codes 2 for selected and 1 otherwise are applied only in bold mode;
            // otherwise only the colour and background change.
            typeface = 2
        } else {
            textColor = mBlackColor
            drawableResId = R.drawable.bg_outline_gray10_round_transparent_bg
            typeface = 1
        }
        binding.tvTabCsat.setTextColor(textColor)
        if (mMakeSelectedItemBold) {
            binding.tvTabCsat.setCustomTypeFace(typeface)
            binding.constraintSubCategory.background =
                ContextCompat.getDrawable(aContext, drawableResId)
        } else {
            binding.constraintSubCategory.background =
                ContextCompat.getDrawable(aContext, drawableResId)
        }

        data.isSelected = selected
        data.categorySelectedPosition = filterData.filterCategory.categoryPosition
        data.subCategorySelectedPosition = position
        actionCallback?.subCategory(data)
    }


    /**
     * Repaints a row from a flag without touching the item or calling the callback, so bind can
     * call it on every pass without reporting anything.
     */
    fun showSelectedItem(
        selected: Boolean,
        binding: InflateFilterSubcategoryItemBinding
    ) {
        val textColor: Int
        val typeface: Int
        val drawableResId: Int
        if (selected) {
            textColor = mRedColor
            drawableResId = if (mMakeSelectedItemBold) {
                R.drawable.bg_outline_2dp_solid_red_bg
            } else {
                R.drawable.bg_outline_solid_red_bg
            }
            typeface = 2
        } else {
            textColor = mBlackColor
            drawableResId = R.drawable.bg_outline_gray10_round_transparent_bg
            typeface = 1
        }
        binding.tvTabCsat.setTextColor(textColor)
        if (mMakeSelectedItemBold) {
            binding.tvTabCsat.setCustomTypeFace(typeface)
            binding.constraintSubCategory.background =
                ContextCompat.getDrawable(aContext, drawableResId)
        } else {
            binding.constraintSubCategory.background =
                ContextCompat.getDrawable(aContext, drawableResId)
        }
    }

    private var actionCallback: FilterCategorySubAdapter.ActionCallback? = null
    private var mEventCallback: FilterCategorySubAdapter.EventCallback? = null
    fun setActionCallback(actionCallback: FilterCategorySubAdapter.ActionCallback?) {
        this.actionCallback = actionCallback
    }

    fun setEventCallback(eventCallback: FilterCategorySubAdapter.EventCallback?) {
        mEventCallback = eventCallback
    }

    interface ActionCallback {
        fun subCategory(subCategory: FilterSubCategory)
    }

    interface EventCallback {
        fun logEvent(eventName: String, position: Int)
    }
}
