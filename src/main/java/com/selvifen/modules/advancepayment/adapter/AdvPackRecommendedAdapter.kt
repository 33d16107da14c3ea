/*
 * Binds a list of DenomsItem entries to recommendation rows in a RecyclerView. onBindViewHolder
 * takes the item at each position from the inherited mItems and hands it to the holder's bind.
 * Clicks go to the listener stored by setOnItemClickListener, which is read when the click
 * happens, so setting it after binding still works.
 */
package com.selvifen.modules.advancepayment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.modules.reloadbalance.model.DenomsItem
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.R
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.selvifen.utils.Utils
import com.ixranix.bimatri.databinding.ItemRecommendatedForYouBinding

class AdvPackRecommendedAdapter(aContext: Context) :
    BaseAdapter<DenomsItem>() {
    var mItemClickListener: OnItemClickListener? = null
    private val mContext = aContext

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemRecommendatedForYouBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // A view keeps only one click listener, so bind replaces this inherited listener before
        // the row can be clicked.
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    fun setOnItemClickListener(aItemClickListener: OnItemClickListener?) {
        mItemClickListener = aItemClickListener
    }


    /**
     * The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(mItems[position]) {
            (holder as ViewHolder).bind(this)
        }
    }

    inner class ViewHolder(val binding: ItemRecommendatedForYouBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(recommendationItem: DenomsItem) {
            with(binding) {
                // The position is read at click time, so a row that moved reports its current
                // place, or -1 if it has left the adapter.
                root.setOnClickListener {
                    mItemClickListener?.onItemClick(
                        root,
                        absoluteAdapterPosition,
                        recommendationItem
                    )
                }

                constraintLayout.setBackgroundResource(R.drawable.bg_gradient_yellow)
                tvProductName.text = Utils().fetchDecimalFormatter(recommendationItem.productName)
                val price = recommendationItem.normalPrice

                AppUtils.setAmountStyle(mContext, binding.tvPrice,price,1.0f)
            }
        }
    }
}
