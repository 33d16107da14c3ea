/*
 * Lists previous search terms and updates them through ListAdapter's DiffUtil diffing. Each row
 * holder keeps the entity it last bound. A tap on the delete icon reports the term for deletion. A
 * tap anywhere else on the row logs an analytics search event with the term and then reports the
 * term as selected. Both outcomes go through the LastSearchItemClickListener passed in at
 * construction.
 */
package com.ixranix.bimatri.presentation.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.local.entity.LastSearchEntity
import com.ixranix.bimatri.databinding.ItemLastSearchBinding
import com.ixranix.bimatri.utils.FirebaseAnalyticsService

class LastSearchAdapter(private val listener: LastSearchItemClickListener) : ListAdapter<LastSearchEntity, LastSearchAdapter.VH>(ItemDiffCallback()) {


    class VH constructor(private val itemBinding: ItemLastSearchBinding, private val listener: LastSearchItemClickListener) : RecyclerView.ViewHolder(itemBinding.root),
        View.OnClickListener {
        /**
         * Reassigned on every bind; onClick reads it at the time of the click.
         */
        lateinit var lastSearchEntity: LastSearchEntity

        init {
            // The row and the delete icon share one handler, which tells them apart by view id.
            itemView.setOnClickListener(this)
            itemBinding.imgDelete.setOnClickListener(this)
        }

        fun onBind(lastSearchEntity: LastSearchEntity) {
            this.lastSearchEntity = lastSearchEntity
            itemBinding.tvSearcName.text = lastSearchEntity.name
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.imgDelete -> listener.onDeleteLastSearchItemClicked(lastSearchEntity.name)
                else -> {
                    // Any click that is not on the delete icon counts as choosing the term, so it
                    // is logged as a search and then handed to the listener.
                    val bundle = Bundle()
                    bundle.putString(FirebaseAnalyticsService.Param.searchTerm, lastSearchEntity.name)
                    FirebaseAnalyticsService.logEvent(FirebaseAnalyticsService.Event.search, bundle)
                    listener.onLastSearchItemClicked(lastSearchEntity.name)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(ItemLastSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = currentList[position]
        holder.onBind(item)
    }

    /**
     * Returns the same count that ListAdapter keeps for currentList.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }

    interface LastSearchItemClickListener {
        fun onLastSearchItemClicked(name: String)
        fun onDeleteLastSearchItemClicked(name: String)
    }

    private class ItemDiffCallback : DiffUtil.ItemCallback<LastSearchEntity>() {
        /**
         * Rows are matched by name alone, so two entries with the same name count as one item for
         * DiffUtil.
         */
        override fun areItemsTheSame(oldItem: LastSearchEntity, newItem: LastSearchEntity): Boolean {
            return oldItem.name == newItem.name
        }

        /**
         * Uses the entity's equals to decide whether a matched row must be rebound.
         */
        override fun areContentsTheSame(oldItem: LastSearchEntity, newItem: LastSearchEntity): Boolean {
            return oldItem == newItem
        }
    }
}
