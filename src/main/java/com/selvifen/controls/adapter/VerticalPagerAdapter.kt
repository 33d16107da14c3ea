/*
 * Shows a list of strings as single-title rows in a RecyclerView. setData replaces the adapter's
 * own list with the given items and redraws every row.
 */
package com.selvifen.controls.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.controls.databinding.ItemVerticalPagerBinding

class VerticalPagerAdapter :
    RecyclerView.Adapter<VerticalPagerAdapter.ViewHolder>() {
    private val data = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemVerticalPagerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount() = data.size

    inner class ViewHolder(val binding: ItemVerticalPagerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.tvTitle.text = item
        }
    }

    /**
     * The list is cleared before the items are added, so passing the same list held internally
     * would leave it empty; each call redraws every row.
     */
    fun setData(dataList: List<String>) {
        data.clear()
        data.addAll(dataList)
        notifyDataSetChanged()
    }
}
