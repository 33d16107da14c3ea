/*
 * Renders a list of titled layers, each holding its own horizontal row of TV cards. setData swaps
 * in the whole list and redraws every row. Each bound holder titles its row, hides the see-all
 * link and builds a fresh BimaTvAdapter whose layout is chosen from layerTvType. Card taps bubble
 * up through onItemClick together with the layer's type string.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.entertainment.BannerItemModel
import com.ixranix.bimatri.data.remote.entity.entertainment.LayerBannerModel
import com.ixranix.bimatri.databinding.LayoutEntertainmentCardsBinding
import com.ixranix.bimatri.external.extension.gone
import java.util.ArrayList

class BimaTvLayerAdapter :
    RecyclerView.Adapter<BimaTvLayerAdapter.TvLayerViewHolder>() {

    /**
     * Receives the tapped layer's layerTvType and the tapped card; the default does nothing, so
     * taps before assignment are ignored.
     */
    var onItemClick: (String?, BannerItemModel) -> Unit = { _, _ -> }

    internal var items = ArrayList<LayerBannerModel>()

    /**
     * Stores the caller's list reference as is; notifyDataSetChanged redraws every row because no
     * diff is computed.
     */
    fun setData(items: ArrayList<LayerBannerModel>) {
        this.items = items

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TvLayerViewHolder {
        return TvLayerViewHolder(
            LayoutEntertainmentCardsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: TvLayerViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class TvLayerViewHolder(private val itemBinding: LayoutEntertainmentCardsBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(layerItem: LayerBannerModel) {
            // Only tvChannels gets ONLINE_TV plus a 100dp size handed down; episodes, clips and
            // any unmatched type all fall back to landscape banners.
            when (layerItem.layerTvType) {
                "episodes",
                "clips",
                -> {
                    setBimaTvAdapter(layerItem, BimaTvLayout.TV_BANNER_LANDSCAPE)
                }

                "tvChannels" -> {
                    setBimaTvAdapter(
                        layerItem,
                        BimaTvLayout.ONLINE_TV,
                        itemBinding.root.context.resources.getDimension(R.dimen.dimens_100dp)
                            .toInt()
                    )
                }


                else -> {
                    setBimaTvAdapter(layerItem, BimaTvLayout.TV_BANNER_LANDSCAPE)
                }
            }
        }

        private fun setBimaTvAdapter(
            layerItem: LayerBannerModel, layoutType: BimaTvLayout, customSize: Int? = null
        ) {
            itemBinding.tvTitle.text = layerItem.bannerName
            itemBinding.tvSeeAll.gone()
            // Replacing the layout manager on each bind keeps every recycled row scrolling
            // horizontally.
            itemBinding.rvCard.layoutManager = LinearLayoutManager(
                itemBinding.root.context, RecyclerView.HORIZONTAL, false
            )

            // A new inner adapter on every bind means a recycled row never keeps the previous
            // layer's cards, and the click lambda captures this bind's layerItem.
            BimaTvAdapter(layoutType, customSize).also { adapter ->
                adapter.onItemClick = {
                    onItemClick(layerItem.layerTvType, it)
                }
                itemBinding.rvCard.adapter = adapter

                adapter.setData(layerItem.item)
            }
        }
    }
}
