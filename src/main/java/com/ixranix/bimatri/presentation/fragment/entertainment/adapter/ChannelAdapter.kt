/*
 * Displays channel logos loaded by Glide and reports taps on a channel. An optional customSize,
 * fixed at construction, sets the logo width of each inflated row while its height comes from the
 * 50dp dimension. setData swaps the backing list and redraws everything, and each bound holder
 * forwards its item to onItemClick.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.entertainment.ChannelItemModel
import com.ixranix.bimatri.databinding.ItemChannelEntertainmentBinding
import java.util.ArrayList

class ChannelAdapter(val customSize: Int? = null) :
    RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder>() {

    internal var items = ArrayList<ChannelItemModel>()
    var onItemClick: (ChannelItemModel) -> Unit = {}

    fun setData(items: ArrayList<ChannelItemModel>) {
        this.items = items

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        val binding = ItemChannelEntertainmentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        // Sizing happens once per created view, since holders are reused. A null, zero or negative
        // customSize keeps the layout's own image size; for example, customSize 300 gives a logo
        // 300 pixels wide and 50dp tall.
        customSize?.let {
            if (it > 0) {
                val params = FrameLayout.LayoutParams(
                    it,
                    parent.resources.getDimension(R.dimen.dimens_50dp).toInt()
                )

                binding.imageChannel.layoutParams = params
            }
        }

        return ChannelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ChannelViewHolder(private val itemBinding: ItemChannelEntertainmentBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(item: ChannelItemModel) {

            // The square placeholder shows while the image loads and stays if loading fails.
            Glide.with(itemView.context).load(item.partnerImage).apply(
                RequestOptions().placeholder(R.drawable.img_placeholder_square)
                    .error(R.drawable.img_placeholder_square)
            ).into(itemBinding.imageChannel)

            // Rebinding replaces the listener, so taps always report the channel currently shown.
            itemBinding.root.setOnClickListener {
                onItemClick(item)
            }
        }
    }
}
