/*
 * Shows the applied buy filters as rows, each with the filter name and a close icon that reports
 * the filter to an item-click listener. The listener is set through setOnItemClickListener.
 * Without one, taps on the close icon do nothing.
 */
package com.selvifen.modules.buy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.modules.buy.model.BuySelectedFilterItem
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.ixranix.bimatri.databinding.RowSearchFilterLayoutBinding

class BuyAppliedFilterAdapter : BaseAdapter<BuySelectedFilterItem>() {

    var context: Context? = null
    private var mItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(aItemClickListener: OnItemClickListener) {
        mItemClickListener = aItemClickListener
    }

    override fun onCreateViewHolder(aParent: ViewGroup, aViewType: Int): RecyclerView.ViewHolder {
        // Takes the context from the parent when a row is created. It stays null until the first
        // row is created.
        context = aParent.context
        return ViewHolder(
            RowSearchFilterLayoutBinding.inflate(
                LayoutInflater.from(aParent.context),
                aParent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, aPosition: Int) =
        (holder as ViewHolder).run { bind(aPosition) }

    inner class ViewHolder(
        private val binding: RowSearchFilterLayoutBinding
    ): RecyclerView.ViewHolder(binding.root){

        fun bind(aPosition: Int) {
            val data = mItems[aPosition] as BuySelectedFilterItem
            binding.run {
                tvFilterData.text = data.name
                ivClose.tag = data
                // Passes the row root, the position captured at bind time and the filter item to
                // the listener. The icon also carries the item as its tag.
                ivClose.setOnClickListener {
                    mItemClickListener?.onItemClick(binding.root, aPosition, data)
                }
            }
        }

    }
}
