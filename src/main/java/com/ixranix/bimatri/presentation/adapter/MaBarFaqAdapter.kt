/*
 * Shows FAQ entries as expandable cards: the question is always visible, and tapping the card
 * shows or hides the answer. Expanded state lives only in the view, not per item, so a row
 * scrolled away and bound again starts collapsed.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.data.remote.entity.FaqList
import com.ixranix.bimatri.databinding.ItemMabarFaqBinding

class MaBarFaqAdapter(
    private val items: List<FaqList>
) : RecyclerView.Adapter<MaBarFaqAdapter.VH>() {

    lateinit var binding: ItemMabarFaqBinding

    inner class VH(private val itemBinding: ItemMabarFaqBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(data: FaqList) {

            itemBinding.tvTitle.text = data.question
            itemBinding.tvBody.text = data.answer
            // The answer is hidden on every bind so that a recycled holder that was expanded for
            // another question starts collapsed.
            itemBinding.tvBody.isVisible = false

            itemBinding.cvFaq.setOnClickListener {

                // The toggle reads the answer view's current visibility, so each tap flips
                // whatever state the row is in.
                if (itemBinding.tvBody.isVisible) {
                    itemBinding.tvBody.isVisible = false
                } else {
                    itemBinding.tvBody.isVisible = true
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {

        binding = ItemMabarFaqBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount(): Int = items.size

}
