/*
 * Shows each SelectedFilterItem as a row with its name and a close icon. Taps on a row's root go
 * to the click listener inherited from BaseAdapter, which is attached once per created holder.
 * Taps on the close icon go to the OnItemClickListener set with setOnItemClickListener. That
 * listener is read at tap time, so it may be set after binding, and before it is called the item's
 * sub category is marked unselected.
 */
package com.selvifen.dialogs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.modules.rewards.impoin.model.SelectedFilterItem
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.InflateFilterSelectedItemBinding

class FilterSelectedCategoryAdapter(
    val aContext: Context
) : BaseAdapter<SelectedFilterItem>() {

    var actionCallBack: ActionCallBack? = null

    /**
     * The property actionCallBack already generates a JVM setter named setActionCallBack with the
     * same parameter, so this function needs another JVM name to avoid a signature clash.
     */
    @JvmName("actionCallBackSet")
    fun setActionCallBack(aActionCallBack: ActionCallBack?) {
        actionCallBack = aActionCallBack
    }
    private var mBlackColor: Int = ContextCompat.getColor(aContext, R.color.black5)
    private var mItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(InflateFilterSelectedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            root.setOnClickListener(mClickListener)
        })
    }

    fun setOnItemClickListener(aItemClickListener: OnItemClickListener) {
        mItemClickListener = aItemClickListener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    interface ActionCallBack {
        fun onRemoveCategoryItem(item: SelectedFilterItem)
    }

    inner class ViewHolder(val binding: InflateFilterSelectedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            mItems[position].also { item ->
                binding.tvTabCsat.text = item.name
                // The item rides on the icon's tag so code holding only the view can recover it.
                binding.ivSubClose.tag = item
                // Set again on every bind so a recycled holder reports its current item; with no
                // OnItemClickListener set the tap does nothing, not even the deselect.
                binding.ivSubClose.setOnClickListener {
                    mItemClickListener?.let { listener ->
                        item.filterSubCategory?.isSelected = false
                        // position is the value captured when this row was last bound.
                        listener.onItemClick(binding.root, position, item)
                    }
                }
            }
        }
    }

}
