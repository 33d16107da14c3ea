/*
 * Lists PocastBottomSheet options, marking checked ones with a tick and orange text, and reports
 * each tap through onItemClick. The context is captured when holders are created and used when
 * they bind.
 */
package com.selvifen.common.audioplayer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ItemPodcastBottomsheetBinding

class PodcastBottomSheetAdapter(private val productList: List<PocastBottomSheet>) :
    RecyclerView.Adapter<PodcastBottomSheetAdapter.VH>() {
    /**
     * Holds only the most recently inflated item; each holder keeps its own binding.
     */
    lateinit var binding: ItemPodcastBottomsheetBinding
    /**
     * onBind dereferences this with !!, which holds because every holder comes from
     * onCreateViewHolder, which sets it first.
     */
    private var context: Context? = null
    /**
     * Defaults to a no-op so taps before assignment do nothing.
     */
    var onItemClick: (PocastBottomSheet) -> Unit = { _ -> }

    inner class VH(val itemBinding: ItemPodcastBottomsheetBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(item: PocastBottomSheet) {
            itemBinding.apply {
                tvValue.text = item.text
                // Both branches set visibility and colour, because a recycled holder still shows
                // the previous item's state.
                if (item.isChecked) {
                    imgSelected.visible()
                    tvValue.setTextColor(
                        context!!.resources.getColor(R.color.orange_gradient)
                    )

                } else {
                    imgSelected.gone()
                    tvValue.setTextColor(
                        context!!.resources.getColor(R.color.black2)
                    )
                }
                // Each bind replaces the listener, so a tap reports the item bound most recently.
                itemBinding.root.setOnClickListener {
                    onItemClick(item)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        context = parent.context
        binding =
            ItemPodcastBottomsheetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(productList[position])
    }

}
