/*
 * Binds each FilterData to a row with a title, an optional icon and a nested list of subcategory
 * chips. On every bind the row gets a fresh FilterCategorySubAdapter that wraps its chips into
 * lines. That sub-adapter's callbacks point back at this adapter, which forwards them to the outer
 * callbacks set by the host. The callbacks are read only when an event arrives, so they can be set
 * at any time. The bold flag is read at bind time, so it should be set before the rows bind.
 */
package com.selvifen.dialogs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.selvifen.modules.rewards.impoin.model.FilterData
import com.selvifen.modules.rewards.impoin.model.FilterSubCategory
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.databinding.InflateFilterCategoryItemBinding

/**
 * One row per filter category: its title and icon above the category's subcategories, which
 * FilterCategorySubAdapter shows. Subcategory taps are passed on to the ActionCallBack, option
 * events to the EventCallback.
 */
class FilterCategoryAdapter(val aContext: Context) : BaseAdapter<FilterData>(),
    FilterCategorySubAdapter.ActionCallback, FilterCategorySubAdapter.EventCallback {

    /**
     * Stays null until setActionCallBack is called; while null, subcategory taps are dropped with
     * no error.
     */
    private var mActionCallBack: ActionCallBack? = null
    private var mEventCallback: EventCallback? = null
    /**
     * Copied into each sub-adapter when its row binds, so changing it affects only rows bound
     * afterwards.
     */
    private var mMakeSelectedItemBold = false

    fun setActionCallBack(aActionCallBack: ActionCallBack?) {
        mActionCallBack = aActionCallBack
    }

    fun setEventCallback(aEventCallback: EventCallback?) {
        mEventCallback = aEventCallback
    }

    fun setSelectedItemFontFaceBold(aBoolean: Boolean) {
        mMakeSelectedItemBold = aBoolean
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(InflateFilterCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    inner class ViewHolder(val binding: InflateFilterCategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val data = mItems[position]
            // Writes the row index into the category model; because this happens on every bind,
            // the stored value follows the item's latest position.
            data.filterCategory.categoryPosition = position
            binding.tvCategoryTitle.text = data.filterCategory.name
            // iconDrawable is a resource id; 0 or a negative value means no icon, and the image
            // view is removed from layout.
            if (data.filterCategory.iconDrawable > 0) {
                binding.filterIcons.setImageResource(data.filterCategory.iconDrawable)
                binding.filterIcons.visibility = View.VISIBLE
            } else {
                binding.filterIcons.visibility = View.GONE
            }
            // The divider is hidden only under the last row; with 3 items, only row 2 has none.
            binding.ivDivider.visibility = if (position == mItems.size - 1) View.GONE else View.VISIBLE
            // A new layout manager and sub-adapter are made on every bind, so a recycled row never
            // keeps the previous category's chips; FlexDirection.ROW lays chips left to right and
            // wraps them.
            binding.rvSubCategoryList.layoutManager = FlexboxLayoutManager(aContext, FlexDirection.ROW)
            // The sub-adapter receives this category and also the whole mItems list.
            binding.rvSubCategoryList.adapter = FilterCategorySubAdapter(aContext, data, mItems).apply {
                setActionCallback(this@FilterCategoryAdapter)
                setEventCallback(this@FilterCategoryAdapter)
                setSelectedItemFontFaceBold(mMakeSelectedItemBold)
                // Passes a copy of the subcategory list, so changes made through the sub-adapter's
                // list do not resize the model's list.
                setItems(ArrayList(data.subcategory))
            }
        }
    }

    /**
     * Relays a chip tap from any row's sub-adapter to the single outer callback.
     */
    override fun subCategory(subCategory: FilterSubCategory) {
        mActionCallBack?.selectedSubCategoryItem(subCategory)
    }

    override fun logEvent(eventName: String, position: Int) {
        mEventCallback?.logEvent(eventName, position)
    }

    interface ActionCallBack {
        fun selectedSubCategoryItem(filterSubCategory: FilterSubCategory)
    }

    interface EventCallback {
        fun logEvent(aLabel: String, aIndex: Int)
    }
}
