/*
 * Shows PocastBottomSheet items as rows whose style follows each item's isChecked flag.
 * onCreateViewHolder inflates a row and gives its root the click listener inherited from
 * BaseAdapter, so the owner decides what a tap does. onBindViewHolder calls the base
 * implementation and then binds the item at that position. A change to isChecked appears on screen
 * only after the owner notifies the adapter, as the sort dialog does.
 */
package com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.common.audioplayer.PocastBottomSheet
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.PodcastSortItemViewBinding

class PodcastSortAdapter(aContext: Context) : BaseAdapter<PocastBottomSheet>() {
    private val mContext = aContext
    var mItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = PodcastSortItemViewBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        // The listener is attached once per created view rather than on each bind, so the owner
        // has to work out the position from the clicked view.
        inflater.root.setOnClickListener(mClickListener)
        return ViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val vh = holder as ViewHolder
        val item = getItems()[position]
        vh.bind(item)
    }


    inner class ViewHolder(val binding: PodcastSortItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both branches set the background and the text colour, so a recycled view that last
         * showed a checked row is fully restyled when it shows an unchecked one.
         */
        fun bind(aData: PocastBottomSheet) {
            binding.apply {
                // setting texts
                tvItem.text = aData.text

                // setting initial color for views

                if (aData.isChecked) {
                    // Checked rows get a red stroke background and pigment_red text.
                    llMain.background =
                        ContextCompat.getDrawable(binding.root.context, R.drawable.tab_red_stroke)
                    tvItem.setTextColor(
                        ContextCompat.getColor(binding.root.context, R.color.pigment_red)
                    )

                } else {
                    // Unchecked rows get a grey border and grey text.
                    llMain.background = ContextCompat.getDrawable(
                        binding.root.context, R.drawable.tab_bg_gray_border
                    )
                    tvItem.setTextColor(
                        ContextCompat.getColor(binding.root.context, R.color.gray_898989)
                    )
                }

            }
        }

    }
}
