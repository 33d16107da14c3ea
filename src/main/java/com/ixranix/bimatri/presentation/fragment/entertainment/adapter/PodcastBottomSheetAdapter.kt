/*
 * Shows the fixed productList of PocastBottomSheet options in a RecyclerView, one row per entry,
 * with each row's look decided by its isChecked flag. A checked entry shows the selection icon and
 * orange text, and any other entry hides the icon and uses grey text. Each tap passes the row's
 * item to onItemClick, which does nothing until a caller assigns it. The adapter never changes
 * isChecked itself, so moving the mark is up to the caller.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ItemPodcastBottomsheetBinding
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast.PocastBottomSheet

class PodcastBottomSheetAdapter(private val productList: List<PocastBottomSheet>) : RecyclerView.Adapter<PodcastBottomSheetAdapter.VH>() {
    /**
     * Reassigned on every onCreateViewHolder call, so it refers only to the most recently inflated
     * row; bound rows use their own itemBinding.
     */
    lateinit var binding: ItemPodcastBottomsheetBinding
    var onItemClick: ((PocastBottomSheet) -> Unit) = {}
    private var context: Context? = null
    override fun getItemCount(): Int {
        return productList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Kept for onBind, which reads it with !!. A holder is always created before it is bound,
        // so the field is set by then.
        context = parent.context
        binding = ItemPodcastBottomsheetBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val listItem = productList[position]
        holder.onBind(listItem)
    }

    inner class VH(private val itemBinding: ItemPodcastBottomsheetBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(item: PocastBottomSheet) {
            itemBinding.tvValue.text = item.text
            if (item.isChecked) {
                itemBinding.imgSelected.visible()
                itemBinding.tvValue.setTextColor(context!!.resources.getColor(R.color.orange_FF4500))
             } else {
                itemBinding.imgSelected.gone()
                itemBinding.tvValue.setTextColor(context!!.resources.getColor(R.color.grey_1A1A1A_day_night))
            }
            itemBinding.root.setOnClickListener {
                onItemClick(item)
            }
        }


    }

}
