/*
 * Displays search suggestions in a ListAdapter, so new results arrive through submitList and
 * DiffUtil works out which rows changed. A result with no icon shows its name with search and
 * arrow icons. A result with an icon shows its name with that icon, loaded by Glide. A tap first
 * logs an analytics search event carrying the result's name, then hands the result to the
 * AutoCompleteClickListener given to the constructor. VH is a nested class with no access to the
 * adapter, so it receives that listener on every bind.
 */
package com.ixranix.bimatri.presentation.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixranix.bimatri.data.remote.entity.AutoCompleteResult
import com.ixranix.bimatri.databinding.ItemAutoCompleteBinding
import com.ixranix.bimatri.domain.interfaces.AutoCompleteClickListener
import com.ixranix.bimatri.utils.FirebaseAnalyticsService

class AutoCompleteAdapter(private val clickListener: AutoCompleteClickListener) :
    ListAdapter<AutoCompleteResult, AutoCompleteAdapter.VH>(ItemDiffCallback()) {

    class VH(private val itemBinding: ItemAutoCompleteBinding) :
        RecyclerView.ViewHolder(itemBinding.root), View.OnClickListener {

        /**
         * Both fields are filled by onBind. onClick asserts they are non-null, so a tap on a
         * holder that was never bound throws NullPointerException.
         */
        private var clickListener: AutoCompleteClickListener? = null
        private var result: AutoCompleteResult? = null

        init {
            // Registered once per holder. onClick reads the stored result at tap time, so a
            // recycled holder reports the item bound to it last.
            itemView.setOnClickListener(this)
        }

        fun onBind(result: AutoCompleteResult, clickListener: AutoCompleteClickListener) {
            this.clickListener = clickListener
            this.result = result

            // Both branches set all three icon visibilities, so a recycled row never keeps the
            // other branch's icons.
            if (result.icon == null) {
                itemBinding.tvResult.text = result.name
                itemBinding.imgSearch.visibility = View.VISIBLE
                itemBinding.imgArrow.visibility = View.VISIBLE
                itemBinding.iconCategories.visibility = View.GONE
            } else {
                itemBinding.tvResult.text = result.name
                itemBinding.imgSearch.visibility = View.GONE
                itemBinding.imgArrow.visibility = View.GONE
                itemBinding.iconCategories.visibility = View.VISIBLE

                Glide.with(itemView.context)
                    .load(result.icon)
                    .into(itemBinding.iconCategories)
            }
        }

        override fun onClick(v: View) {
            FirebaseAnalyticsService.logEvent(
                event = FirebaseAnalyticsService.Event.search,
                params = Bundle().apply {
                    putString(FirebaseAnalyticsService.Param.searchTerm, result!!.name)
                }
            )
            clickListener!!.onItemClicked(result!!)
        }
    }

    private class ItemDiffCallback : DiffUtil.ItemCallback<AutoCompleteResult>() {
        override fun areItemsTheSame(
            oldItem: AutoCompleteResult,
            newItem: AutoCompleteResult
        ): Boolean {
            // Identity rests on name alone. Two results with equal names count as the same row,
            // and a change in their other fields appears as an update to that row, not as a new
            // row.
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(
            oldItem: AutoCompleteResult,
            newItem: AutoCompleteResult
        ): Boolean {
            // Compares whole results with equals. A result whose name matches but whose other
            // fields differ is rebound in place.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding =
            ItemAutoCompleteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val result = currentList[position]
        holder.onBind(result, clickListener)
    }

    /**
     * currentList is the list last submitted and stays empty until submitList is called.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }
}
