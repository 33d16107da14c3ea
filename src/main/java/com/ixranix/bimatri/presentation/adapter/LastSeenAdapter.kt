/*
 * Shows recently viewed products with their image and name, updated through ListAdapter's DiffUtil
 * diffing keyed on entity id. A tap logs an analytics search event with the entity's id and name,
 * then passes the entity's productId to onItemClick if the caller has set it.
 */
package com.ixranix.bimatri.presentation.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.local.entity.LastSeenEntity
import com.ixranix.bimatri.databinding.ItemLastSeenBinding
import com.ixranix.bimatri.utils.FirebaseAnalyticsService

class LastSeenAdapter : ListAdapter<LastSeenEntity, LastSeenAdapter.VH>(DiffUtilLastSeen()) {
    /**
     * Set by the caller; while it is null, taps still log the analytics event but trigger nothing
     * else.
     */
    var onItemClick: ((productId: String) -> Unit)? = null

    /**
     * Declared inner so the holder can read the adapter's onItemClick when a row is tapped.
     */
    inner class VH(private val itemBinding: ItemLastSeenBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(lastSeenEntity: LastSeenEntity) {
            itemBinding.tvPName.text = lastSeenEntity.name
            Glide.with(itemView.context)
                .load(lastSeenEntity.image)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.img_placeholder_square)
                )
                .into(itemBinding.imgLastSeen)
            // Set again on every bind so the lambda captures the entity now shown, which keeps a
            // recycled holder from reporting its previous item.
            itemBinding.root.setOnClickListener {
                val bundle = Bundle()
                // A null id puts a null string under the item id key.
                bundle.putString(FirebaseAnalyticsService.Param.itemId, lastSeenEntity.id?.toString())
                bundle.putString(FirebaseAnalyticsService.Param.lastSeenProduct, lastSeenEntity.name)
                FirebaseAnalyticsService.logEvent(FirebaseAnalyticsService.Event.search, bundle)
                // Passes productId rather than id; id serves only as the diff key and the
                // analytics item id.
                onItemClick?.invoke(lastSeenEntity.productId)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(ItemLastSeenBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(currentList[position])
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    class DiffUtilLastSeen : DiffUtil.ItemCallback<LastSeenEntity>() {
        /**
         * Rows are matched by id; a change in any other field then causes a rebind through
         * areContentsTheSame.
         */
        override fun areItemsTheSame(oldItem: LastSeenEntity, newItem: LastSeenEntity): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LastSeenEntity, newItem: LastSeenEntity): Boolean {
            return oldItem == newItem
        }

    }
}
