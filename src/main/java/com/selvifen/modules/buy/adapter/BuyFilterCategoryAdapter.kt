/*
 * Binds each filter category row and builds a new subcategory adapter for it on every bind.
 * Subcategory taps are relayed outward through this adapter. Rows come from BaseAdapter's mItems,
 * and the whole list is also handed to each subcategory adapter.
 */
package com.selvifen.modules.buy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.selvifen.modules.buy.model.BuyFilterSubCategory
import com.selvifen.modules.buy.model.BuySearchFilterData
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.databinding.InflateFilterCategoryItemBinding

/**
 * One row per buy-search filter category: its title above the subcategories, which
 * BuyFilterCategorySubAdapter shows. Subcategory taps are passed on to the ActionCallBack.
 */
class BuyFilterCategoryAdapter(val aContext: Context) : BaseAdapter<BuySearchFilterData>(),
    BuyFilterCategorySubAdapter.ActionCallback {

    /**
     * Null until set; taps are then dropped.
     */
    private var mActionCallBack: ActionCallBack? = null

    fun setActionCallBack(aActionCallBack: ActionCallBack?) {
        mActionCallBack = aActionCallBack
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(InflateFilterCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    inner class ViewHolder(val binding: InflateFilterCategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val data = mItems[position]
            // Writes the row index back into the shared model on every bind, so each category
            // records its current place in the list.
            data.filterCategory.categoryPosition = position
            binding.tvCategoryTitle.text = data.filterCategory.name
            if (data.filterCategory.iconDrawable > 0) {
                binding.filterIcons.setImageResource(data.filterCategory.iconDrawable)
                binding.filterIcons.visibility = View.VISIBLE
            } else {
                binding.filterIcons.visibility = View.GONE
            }
            // Only the last row hides its divider: with three categories, positions 0 and 1 show
            // it and position 2 hides it.
            binding.ivDivider.visibility = if (position == mItems.size - 1) View.GONE else View.VISIBLE
            // A new FlexboxLayoutManager and adapter are made on each bind, so a recycled row
            // replaces whatever the previous category set up.
            binding.rvSubCategoryList.layoutManager = FlexboxLayoutManager(aContext, FlexDirection.ROW)
            binding.rvSubCategoryList.adapter = BuyFilterCategorySubAdapter(aContext, data, mItems).apply {
                actionCallback = this@BuyFilterCategoryAdapter
                // The subcategory list is copied into a new ArrayList, so the inner adapter's list
                // is separate from data.subcategory but holds the same objects.
                setItems(ArrayList(data.subcategory))
            }
        }
    }

    override fun subCategory(item: BuyFilterSubCategory) {
        mActionCallBack?.selectedSubCategoryItem(item)
    }

    interface ActionCallBack {
        fun selectedSubCategoryItem(buyFilterSubCategory: BuyFilterSubCategory)
    }
}
