/*
 * Lists Item entries as rows with a logo and a title, and keeps a selectedPosition that a click
 * handler outside the adapter updates; the inherited row click listener is attached when each row
 * is created.
 */
package com.selvifen.uitemplates.buysubscription

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.Item
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.databinding.ItemBuyTrisimBinding

class BuyTriSIMAdapter : BaseAdapter<Item>() {
    private var context : Context? = null
    private var mItemClickListener: OnItemClickListener? = null
    /**
     * Starts at 0 and changes either through the property setter or through selectedPosition(Int),
     * which assigns the same field.
     */
    var selectedPosition = 0
    fun setOnItemClickListener(aItemClickListener: OnItemClickListener) {
        mItemClickListener = aItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The context comes from the parent here, so it is null until the first row is created; a
        // holder is always bound after it is created, so the image loader gets it set.
        context = parent.context
        val binding = ItemBuyTrisimBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    fun selectedPosition(selectedPosition: Int){
        this.selectedPosition = selectedPosition
    }

    inner class ViewHolder(private val binding: ItemBuyTrisimBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val item = mItems[position] as Item
            AppImageUtils().loadImageResource(context, binding.ivLogo, item.icon, null, true)

            binding.tvTitle.text = item.title
        }
    }
}
