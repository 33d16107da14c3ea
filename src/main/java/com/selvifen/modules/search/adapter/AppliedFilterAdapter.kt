/*
 * Shows each SelectedFilterItem as a removable row with its sub-category image and name. The
 * context kept when a holder is created is used by every bind to load images. A tap on the close
 * icon goes to the registered OnItemClickListener with the row view, the bound position and the
 * item.
 */
package com.selvifen.modules.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.rewards.impoin.model.SelectedFilterItem
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.ixranix.bimatri.databinding.RowSearchFilterLayoutBinding

class AppliedFilterAdapter : BaseAdapter<SelectedFilterItem>() {

    var context: Context? = null
    private var mItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(aItemClickListener: OnItemClickListener) {
        mItemClickListener = aItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Stored so that bind can hand it to the image loader. Holders are created before they are
        // bound, so it is set by then.
        context = parent.context
        val binding = RowSearchFilterLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    inner class ViewHolder(private val binding: RowSearchFilterLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // The image source may be null when the item has no filterSubCategory.
            val data = mItems[position] as SelectedFilterItem
            AppImageUtils().loadImageResource(
                context,
                binding.ivImg,
                data.filterSubCategory?.img,
                null
            )
            binding.tvFilterData.text = data.name
            binding.ivClose.tag = data
            binding.ivClose.setOnClickListener {
                // If no listener is registered, the tap does nothing.
                if (mItemClickListener != null)
                    mItemClickListener!!.onItemClick(binding.root, position, data)
            }
        }
    }
}
